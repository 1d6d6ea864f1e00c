/*
 * Stand-in for the host platform's API: an entity type with its properties and parent. An entry
 * property added here makes this type the parent of the entry's item type.
 */
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.entity.property.EntryProp;

public class DynamicObjectType implements IDataEntityType {
    private final String name;
    private IDataEntityType parent;
    private final DataEntityPropertyCollection properties = new DataEntityPropertyCollection();

    public DynamicObjectType(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public IDataEntityType getParent() {
        return parent;
    }

    public DataEntityPropertyCollection getProperties() {
        return properties;
    }

    public <P extends DynamicProperty> P addProperty(P property) {
        property.parent = this;
        properties.add(property);
        if (property instanceof EntryProp) {
            ((EntryProp) property).getItemType().parent = this;
        }
        return property;
    }

    /** A property of this type, or of one of its entries at any depth; null when there is none. */
    public IDataEntityProperty findProperty(String name) {
        IDataEntityProperty found = properties.get(name);
        for (int i = 0; found == null && i < properties.size(); i++) {
            if (properties.get(i) instanceof EntryProp) {
                found = ((EntryProp) properties.get(i)).getItemType().findProperty(name);
            }
        }
        return found;
    }
}
