/*
 * Lists the two control strategies, strong control and reminder, keyed by the codes "strong" and
 * "weak". Each constant holds a MultiLangEnumBridge for its label, and getEnumByValue reverses
 * getValue by scanning values().
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

import org.apache.commons.lang3.StringUtils;

/**
 * 管控策略
 */
public enum CtrlStrategyEnum {

    /**
     * 强控
     */
    STRONG("strong",new MultiLangEnumBridge("强控","CtrlStrategyEnum_0","pmgt-pmbs-common")),
    /**
     * 提醒
     */

    WEAK("weak",new MultiLangEnumBridge("提醒","CtrlStrategyEnum_1","pmgt-pmbs-common"));
    /**
     * Both fields are final, so the code and label bridge are fixed when each constant is built.
     */
    private final String value;
    private final MultiLangEnumBridge bridge;

    CtrlStrategyEnum(String value, MultiLangEnumBridge bridge) {
        this.bridge = bridge;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @SdkDeprecated
    public String getName() {
        return bridge.loadKDString();
    }

    @SdkDeprecated
    public static CtrlStrategyEnum getEnumByValue(String value) {
        if (value != null) {
            for (CtrlStrategyEnum enums : values()) {
                if (StringUtils.equals(value, enums.getValue())) {
                    return enums;
                }
            }

        }
        return null;
    }

}
