/*
 * Bill types written on generated bills; NEW marks a bill created new rather than changed.
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum BillTypeEnum {
    NEW("NEW", new MultiLangEnumBridge("新增", "BillTypeEnum_0", "pmgt-pmbs-common"));

    private String value;
    private MultiLangEnumBridge bridge;

    BillTypeEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    public String getName() {
        return bridge.loadKDString();
    }
}
