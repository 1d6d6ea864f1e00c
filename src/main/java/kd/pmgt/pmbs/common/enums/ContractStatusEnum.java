/*
 * Contract status codes "01" to "05" for drafting, in approval, approved, running and closed, each
 * with a bridge for its display label. The codes are two-character strings with a leading zero.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 合同状态的枚举值
 * 拟稿中、审批中、已批准、执行中、关闭
 *
 */
public enum ContractStatusEnum {

    /**
     * 拟稿中
     */
    INDRAFT("01", new MultiLangEnumBridge("拟稿中", "ContractStatusEnum_0", "pmgt-pmbs-common")),

    /**
     * 审批中
     */
    INAUDIT("02", new MultiLangEnumBridge("审批中", "ContractStatusEnum_1", "pmgt-pmbs-common")),

    /**
     * 已批准
     */
    APPROVED("03", new MultiLangEnumBridge("已批准", "ContractStatusEnum_2", "pmgt-pmbs-common")),

    /**
     * 执行中
     */
    RUNNING("04", new MultiLangEnumBridge("执行中", "ContractStatusEnum_3", "pmgt-pmbs-common")),

    /**
     * 关闭
     */
    CLOSED("05", new MultiLangEnumBridge("关闭", "ContractStatusEnum_4", "pmgt-pmbs-common"));


    private String value;
    private MultiLangEnumBridge bridge;

    ContractStatusEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    @SdkDeprecated
    public String getValue() {
        return this.value;
    }

    public String getName() {
        return this.bridge.loadKDString();
    }

    /**
     * Compares value.toString() with each code, so "03" resolves to APPROVED. Integer 3 becomes
     * "3" and returns null, as does null input, so a numeric field must be formatted with the
     * leading zero before lookup.
     */
    public static ContractStatusEnum getEnumByValue(Object value) {
        if (value != null) {
            for (ContractStatusEnum enums : ContractStatusEnum.values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }
        }
        return null;
    }

}
