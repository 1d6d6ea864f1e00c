/* Stand-in for the host platform's API: saves into the stand-in's store, giving new records an id. */
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.DBServiceHelper;
import kd.bos.servicehelper.MemoryStore;

public class SaveServiceHelper {

    public static DynamicObject[] save(DynamicObject[] records) {
        for (DynamicObject record : records) {
            Object pk = record.getPkValue();
            if (pk == null || "0".equals(pk.toString())) {
                record.set("id", DBServiceHelper.genGlobalLongId());
            }
            MemoryStore.put(record);
        }
        return records;
    }

    public static void update(DynamicObject[] records) {
        for (DynamicObject record : records) {
            MemoryStore.put(record);
        }
    }
}
