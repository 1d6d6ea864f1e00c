/* Stand-in for the host platform's API: the id of the bos_devportal_bizapp record with a number. */
package kd.bos.servicehelper.devportal;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class BizAppServiceHelp {

    public static String getAppIdByAppNumber(String number) {
        DynamicObject app = BusinessDataServiceHelper.loadSingle("bos_devportal_bizapp", new QFilter("number", "=", number).toArray());
        return app == null ? null : app.getPkValue().toString();
    }
}
