/* Stand-in for the host platform's API: queries over the stand-in's store. */
package kd.bos.servicehelper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    public static DynamicObject queryOne(String entity, String fields, QFilter[] filters) {
        // The fields argument is ignored here and the whole stored record comes back, unlike the
        // platform's queryOne, which reads only the listed fields.
        return BusinessDataServiceHelper.loadSingle(entity, filters);
    }

    public static boolean exists(String entity, Object pk) {
        return MemoryStore.find(entity, pk) != null;
    }

    public static boolean exists(String entity, QFilter[] filters) {
        return !MemoryStore.select(entity, filters).isEmpty();
    }
}
