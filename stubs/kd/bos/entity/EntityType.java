/* Stand-in for the host platform's API: an entity type with a display name. */
package kd.bos.entity;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public class EntityType extends DynamicObjectType {
    private LocaleString displayName;

    public EntityType(String name) {
        super(name);
    }

    /** The property "id"; a main entity type declares it. */
    public IDataEntityProperty getPrimaryKey() {
        return getProperties().get("id");
    }

    public LocaleString getDisplayName() {
        return displayName;
    }

    public void setDisplayName(LocaleString displayName) {
        this.displayName = displayName;
    }
}
