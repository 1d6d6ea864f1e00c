/* Stand-in for the host platform's API: a bill plug-in; the host gives it its view and raises its events. */
package kd.bos.bill;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.datamodel.events.ImportDataEventArgs;
import kd.bos.entity.datamodel.events.QueryImportBasedataEventArgs;
import kd.bos.form.IFormView;

public abstract class AbstractBillPlugIn {
    private IFormView view;

    public void setView(IFormView view) {
        this.view = view;
    }

    public IDataModel getModel() {
        return view.getModel();
    }

    public void afterImportData(ImportDataEventArgs e) {
    }

    public void queryImportBasedata(QueryImportBasedataEventArgs e) {
    }
}
