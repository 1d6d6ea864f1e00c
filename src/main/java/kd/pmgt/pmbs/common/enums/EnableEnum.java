/*
 * Enabled/disabled status stored as "1" and "0". Each constant pairs that code with a
 * MultiLangEnumBridge label, and getEnumByValue maps a stored code back to its constant.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public enum EnableEnum {
    ENABLE("1",new MultiLangEnumBridge("启用","EnableEnum_0","pmgt-pmbs-common")),
    DISABLE("0",new MultiLangEnumBridge("禁用","EnableEnum_1","pmgt-pmbs-common")),
    ;
    private String value;
    private MultiLangEnumBridge bridge;
    EnableEnum(String value,MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge=bridge;
    }
    @SdkDeprecated
    public String getValue() {
        return value;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    /**
     * Null returns null before any call is made on value. Otherwise value.toString() is matched
     * against each code in declaration order, and an unmatched code also returns null.
     */
    public static EnableEnum getEnumByValue(Object value) {
        if (value != null) {
            for (EnableEnum enums : values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }

        }
        return null;

    }

}
