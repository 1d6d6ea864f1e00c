/* Stand-in for the host platform's API: several references, kept as rows with an "fbasedataid" field. */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class MulBasedataProp extends DynamicProperty {
    private final String baseEntityId;
    private final DynamicObjectType itemType;

    public MulBasedataProp(String name, String baseEntityId) {
        super(name);
        this.baseEntityId = baseEntityId;
        this.itemType = new DynamicObjectType(name);
        itemType.addProperty(new BasedataProp("fbasedataid", baseEntityId));
    }

    public String getBaseEntityId() {
        return baseEntityId;
    }

    public DynamicObjectType getDynamicCollectionItemPropertyType() {
        return itemType;
    }
}
