/* Stand-in for the host platform's API: a form view, handed in by the host. */
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;

public interface IFormView {

    IDataModel getModel();

    IPageCache getPageCache();
}
