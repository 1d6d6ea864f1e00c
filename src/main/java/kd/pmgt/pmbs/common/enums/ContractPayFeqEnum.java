/*
 * Payment frequency options for a contract: one-off, by node, monthly, or as the contract
 * specifies. Codes equal the constant names and are compared through commons-lang3 StringUtils.
 * Both fields are final, fixed when each constant is built.
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

import org.apache.commons.lang3.StringUtils;

/**
 * 合同付款频率（ 一次性:onetime  按节点:node  按月: monthly 合同约定appointment）
 */

public enum ContractPayFeqEnum {
    ONETIME("ONETIME", new MultiLangEnumBridge("一次性", "ContractPayFeqEnum_0", "pmgt-pmbs-common")),
    NODE("NODE", new MultiLangEnumBridge("按节点", "ContractPayFeqEnum_1", "pmgt-pmbs-common")),
    MONTHLY("MONTHLY", new MultiLangEnumBridge("按月", "ContractPayFeqEnum_2", "pmgt-pmbs-common")),
    APPOINTMENT("APPOINTMENT", new MultiLangEnumBridge("合同约定", "ContractPayFeqEnum_3", "pmgt-pmbs-common"));

    private final MultiLangEnumBridge bridge;
    private final String value;

    ContractPayFeqEnum(String value, MultiLangEnumBridge bridge) {
        this.bridge = bridge;
        this.value = value;
    }

    @SdkDeprecated
    public String getValue() {
        return this.value;
    }

    @SdkDeprecated
    public String getName() {
        return this.bridge.loadKDString();
    }

    @SdkDeprecated
    public static ContractPayFeqEnum getEnumByValue(Object value) {
        if (value != null) {
            for (ContractPayFeqEnum enums : ContractPayFeqEnum.values()) {
                if (StringUtils.equals(String.valueOf(value), enums.getValue())) {
                    return enums;
                }
            }
        }
        return null;
    }
}
