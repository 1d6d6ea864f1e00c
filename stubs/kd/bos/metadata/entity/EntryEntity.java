/* Stand-in for the host platform's API: an entry in designer metadata, with its items. */
package kd.bos.metadata.entity;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.LocaleString;

public class EntryEntity extends EntityItem<EntryEntity> {
    private final List<EntityItem<?>> items = new ArrayList<>();

    public EntryEntity(String key, LocaleString name) {
        super(key, name);
    }

    public List<EntityItem<?>> getItems() {
        return items;
    }
}
