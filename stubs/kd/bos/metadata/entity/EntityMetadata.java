/* Stand-in for the host platform's API: an entity's designer metadata. */
package kd.bos.metadata.entity;

public class EntityMetadata {
    private final MainEntity rootEntity;

    public EntityMetadata(MainEntity rootEntity) {
        this.rootEntity = rootEntity;
    }

    public MainEntity getRootEntity() {
        return rootEntity;
    }
}
