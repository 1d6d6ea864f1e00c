/* Stand-in for the host platform's API: a currency field. */
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class CurrencyProp extends DynamicProperty {

    public CurrencyProp(String name) {
        super(name);
    }
}
