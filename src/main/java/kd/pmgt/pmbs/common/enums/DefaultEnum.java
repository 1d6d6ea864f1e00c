/*
 * A yes/no flag stored as "1" for YES and "0" for NO, with each label held by a
 * MultiLangEnumBridge. getEnumByValue turns a stored flag back into a constant by scanning
 * values().
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 是否
 */
public enum DefaultEnum {
    YES("1",new MultiLangEnumBridge("是","DefaultEnum_0","pmgt-pmbs-common")),
    NO("0",new MultiLangEnumBridge("否","DefaultEnum_1","pmgt-pmbs-common")),
    ;
    private String value;
    private MultiLangEnumBridge bridge;
    DefaultEnum(String value,MultiLangEnumBridge bridge) {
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
     * Converts the argument with toString before comparing, so Integer 0 gives NO. Null returns
     * null, as does any other code, such as "2" or Boolean.TRUE, whose text is "true".
     */
    public static DefaultEnum getEnumByValue(Object value) {
        if (value != null) {
            for (DefaultEnum enums : values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }

        }
        return null;

    }

}
