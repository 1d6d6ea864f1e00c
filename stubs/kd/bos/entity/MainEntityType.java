/* Stand-in for the host platform's API: a bill or base-data type with its primary key "id". */
package kd.bos.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.property.EntryProp;

public class MainEntityType extends EntityType {

    public MainEntityType(String name) {
        super(name);
        addProperty(new DynamicProperty("id"));
    }

    /** Header fields. */
    public Map<String, IDataEntityProperty> getFields() {
        return fields(this, false, new LinkedHashMap<>());
    }

    /** Header fields and the fields of every entry. */
    public Map<String, IDataEntityProperty> getAllFields() {
        return fields(this, true, new LinkedHashMap<>());
    }

    private static Map<String, IDataEntityProperty> fields(DynamicObjectType type, boolean deep, Map<String, IDataEntityProperty> result) {
        for (IDataEntityProperty property : type.getProperties()) {
            if (!(property instanceof EntryProp)) {
                result.put(property.getName(), property);
            } else if (deep) {
                fields(((EntryProp) property).getItemType(), true, result);
            }
        }
        return result;
    }
}
