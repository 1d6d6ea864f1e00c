/* Stand-in for the host platform's API: a flex field of a given flex type. */
package kd.bos.metadata.entity.businessfield;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.metadata.entity.EntityItem;

public class FlexField extends EntityItem<FlexField> {
    private final int flexType;

    public FlexField(String key, LocaleString name, int flexType) {
        super(key, name);
        this.flexType = flexType;
    }

    public int getFlexType() {
        return flexType;
    }
}
