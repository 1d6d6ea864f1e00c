/* Stand-in for the host platform's API: an item of an entity's designer metadata (key, name). */
package kd.bos.metadata.entity;

import kd.bos.dataentity.entity.LocaleString;

public class EntityItem<T> {
    private final String key;
    private final LocaleString name;

    public EntityItem(String key, LocaleString name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public LocaleString getName() {
        return name;
    }
}
