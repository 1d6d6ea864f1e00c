/*
 * Lists the two exchange-rate conversion modes, each pairing a stored code with localized text.
 * getEnumByValue maps a code back to its constant, and getName resolves the text through the
 * bridge.
 */
package kd.pmgt.pmbs.common.enums.pmas;

import kd.bos.dataentity.utils.StringUtils;
import kd.pmgt.pmbs.common.enums.MultiLangEnumBridge;

/**
 * 汇率折算方式
 */
public enum ConvertModeEnum {
    /**
     * 直接汇率
     */
    EXCVAL("1",new MultiLangEnumBridge("直接汇率", "ConvertModeEnum_3", "pmgt-pmbs-common")),
    /**
     * 间接汇率
     */
    INDIRECTEXRATE("2",new MultiLangEnumBridge("间接汇率", "ConvertModeEnum_4", "pmgt-pmbs-common"));
    private String value;
    private MultiLangEnumBridge bridge;


    /**
     * 通过业务编码值 得到对应枚举类
     *
     * @param value Object value
     * @return ConvertModeEnum
     */
    public static ConvertModeEnum getEnumByValue(Object value) {
        // Compares the argument's toString() with each code, so Integer 2 and "2" both give
        // INDIRECTEXRATE. A null or unmatched value returns null, so callers must check for null.
        if (null != value) {
            for (ConvertModeEnum enums : ConvertModeEnum.values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }
        }
        return null;
    }
    public String getValue() {
        return value;
    }

    /**
     * Resolves the text through the bridge on every call rather than storing a string.
     */
    public String getName() {
        return bridge.loadKDString();
    }

    ConvertModeEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

}
