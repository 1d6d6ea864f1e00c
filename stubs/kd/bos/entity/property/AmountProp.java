/* Stand-in for the host platform's API: an amount field. */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class AmountProp extends DynamicProperty {

    public AmountProp(String name) {
        super(name);
    }
}
