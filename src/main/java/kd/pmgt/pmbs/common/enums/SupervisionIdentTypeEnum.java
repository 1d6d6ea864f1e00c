/*
 * Tells audit apart from unaudit for inspection recognition, using the codes "1" and "2". It can
 * resolve a code to its constant and give each constant's multilingual label.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 检查识别类型
 */
public enum SupervisionIdentTypeEnum {
    /** 1:审核**/
    AUDIT("1",new MultiLangEnumBridge ("审核","SupervisionIdentTypeEnum_0","pmgt-pmbs-common")),
    /** 2:反审核**/
    UNAUDIT("2",new MultiLangEnumBridge ("反审核","SupervisionIdentTypeEnum_1","pmgt-pmbs-common"));

    private String value;
    private MultiLangEnumBridge bridge;

    SupervisionIdentTypeEnum(String value, MultiLangEnumBridge bridge) {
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

    /**
     * Compares the argument's toString() with each code, so both "2" and Integer 2 give UNAUDIT.
     * Null or any other text returns null rather than throwing.
     */
    public static SupervisionIdentTypeEnum getEnumByValue(Object value) {
        if (value != null){
            for (SupervisionIdentTypeEnum enums : SupervisionIdentTypeEnum.values()){
                if (StringUtils.equals(value.toString(), enums.getValue())){
                    return enums;
                }
            }
        }
        return null;
    }
}
