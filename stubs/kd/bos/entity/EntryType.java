/* Stand-in for the host platform's API: the item type of an entry; its parent is the owning type. */
package kd.bos.entity;

public class EntryType extends EntityType {

    public EntryType(String name) {
        super(name);
    }
}
