/* Stand-in for the host platform's API: keeps no control strategies, so its filter admits every record. */
package kd.bos.servicehelper.basedata;

import kd.bos.orm.query.QFilter;

public class BaseDataServiceHelper {

    public static QFilter getBaseDataFilter(String entity, Long orgId) {
        return new QFilter("id", "!=", null);
    }
}
