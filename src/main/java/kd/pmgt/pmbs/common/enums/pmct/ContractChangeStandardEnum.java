/*
 * Lists the three document kinds a contract change can be measured against, each pairing a stored
 * code "0"–"2" with localized text. getEnumByValue maps a stored code back to its constant, and
 * getName resolves the text through the bridge.
 */
package kd.pmgt.pmbs.common.enums.pmct;

import kd.bos.dataentity.utils.StringUtils;
import kd.pmgt.pmbs.common.enums.MultiLangEnumBridge;

/**
 * 合同变更标准
 */
public enum ContractChangeStandardEnum {
    CONTRACTSETTLE("0",  new MultiLangEnumBridge("合同结算", "ContractChangeStandardEnum_0", "pmgt-pmbs-common")),
    CONTRACTAPPLY("1",  new MultiLangEnumBridge("合同应收/合同支付请款", "ContractChangeStandardEnum_3", "pmgt-pmbs-common")),
    CONTRACTINVOICE("2",  new MultiLangEnumBridge("合同发票", "ContractChangeStandardEnum_2", "pmgt-pmbs-common")),;

    private String value;
    private MultiLangEnumBridge bridge;

    ContractChangeStandardEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return bridge.loadKDString();
    }
    /**
     * Compares the argument's toString() with each code, so Integer 1 returns CONTRACTAPPLY and
     * "2" returns CONTRACTINVOICE. A null or unmatched value returns null instead of throwing.
     */
    public static ContractChangeStandardEnum getEnumByValue(Object value) {
        if (null != value) {
            for (ContractChangeStandardEnum enums : ContractChangeStandardEnum.values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }
        }
        return null;
    }
}
