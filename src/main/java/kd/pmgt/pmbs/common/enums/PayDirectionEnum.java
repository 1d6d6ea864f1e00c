/*
 * Two payment directions, income and expense, with the codes "in" and "out". Each constant holds a
 * MultiLangEnumBridge for its label. getEnumByValue is the reverse of getValue.
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

import org.apache.commons.lang3.StringUtils;

/**
 * 支付方向
 */
public enum PayDirectionEnum {
    IN("in",
            new MultiLangEnumBridge(
                    "收入",
                    "PayDirectionEnum_0",
                    "pmgt-pmbs-common")),
    OUT("out",
            new MultiLangEnumBridge(
                    "支出",
                    "PayDirectionEnum_1",
                    "pmgt-pmbs-common"));

    private String value;
    private MultiLangEnumBridge bridge;
    PayDirectionEnum(String value,MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge=bridge;
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    @SdkDeprecated
    public String getName() {
        return bridge.loadKDString();
    }

    @SdkDeprecated
    public static PayDirectionEnum getEnumByValue(Object value) {
        if (value != null) {
            for (PayDirectionEnum enums : values()) {
                if (StringUtils.equalsIgnoreCase(value.toString(), enums.getValue())) {
                    return enums;
                }
            }

        }
        return null;

    }

}
