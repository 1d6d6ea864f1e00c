/* Stand-in for the host platform's API: saves into the stand-in's store, giving new records and entry rows an id. */
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.servicehelper.DBServiceHelper;
import kd.bos.servicehelper.MemoryStore;

public class SaveServiceHelper {

    public static DynamicObject[] save(DynamicObject[] records) {
        for (DynamicObject record : records) {
            giveIds(record);
            MemoryStore.put(record);
        }
        return records;
    }

    private static void giveIds(DynamicObject record) {
        Object pk = record.getPkValue();
        if (pk == null || "0".equals(pk.toString())) {
            record.set("id", DBServiceHelper.genGlobalLongId());
        }
        for (IDataEntityProperty property : record.getDynamicObjectType().getProperties()) {
            Object rows = record.get(property.getName());
            if (rows instanceof DynamicObjectCollection) {
                for (DynamicObject row : (DynamicObjectCollection) rows) {
                    giveIds(row);
                }
            }
        }
    }

    public static void update(DynamicObject[] records) {
        for (DynamicObject record : records) {
            MemoryStore.put(record);
        }
    }
}
