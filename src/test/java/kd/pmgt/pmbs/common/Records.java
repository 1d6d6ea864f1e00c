package kd.pmgt.pmbs.common;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/** Builds records the way the host's part would, through the stand-in. */
public final class Records {

    private Records() {
    }

    /** A record of the entity with the given field/value pairs. */
    public static DynamicObject of(String entity, Object... fieldsAndValues) {
        DynamicObject record = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            record.set((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return record;
    }

    /** The same, saved in the store. */
    public static DynamicObject saved(String entity, Object... fieldsAndValues) {
        DynamicObject record = of(entity, fieldsAndValues);
        SaveServiceHelper.save(new DynamicObject[]{record});
        return record;
    }

    /** A new row of the record's entry with the given field/value pairs. */
    public static DynamicObject row(DynamicObject record, String entry, Object... fieldsAndValues) {
        DynamicObject row = record.getDynamicObjectCollection(entry).addNew();
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            row.set((String) fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        return row;
    }

    /** The form's data model over the given data, as the host hands it to a plug-in. */
    public static IDataModel model(DynamicObject data) {
        return new IDataModel() {
            @Override
            public IDataEntityType getDataEntityType() {
                return data.getDataEntityType();
            }

            @Override
            public DynamicObject getDataEntity(boolean includeEntry) {
                return data;
            }
        };
    }
}
