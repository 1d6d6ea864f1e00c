/*
 * A second invoice status list, with codes 0, 3, 6, 7 and 99, each constant named with its code as
 * a suffix. Labels come from each constant's MultiLangEnumBridge through getName. getEnumByValue
 * maps a stored code back to its constant.
 */
package kd.pmgt.pmbs.common.enums;

import org.apache.commons.lang3.StringUtils;

public enum OutInvoiceStatusEnum {
    NORMAL_0("0",new MultiLangEnumBridge("正常","OutInvoiceStatusEnum_0","pmgt-pmbs-common")),
    REDPUNCHING_3("3",new MultiLangEnumBridge("红冲","OutInvoiceStatusEnum_1","pmgt-pmbs-common")),
    CANCEL_6("6",new MultiLangEnumBridge("作废","OutInvoiceStatusEnum_2","pmgt-pmbs-common")),
    CANCELING_7("7",new MultiLangEnumBridge("作废中","OutInvoiceStatusEnum_3","pmgt-pmbs-common")),
    OTHER_99("99",new MultiLangEnumBridge("其他","OutInvoiceStatusEnum_4","pmgt-pmbs-common"));

    private MultiLangEnumBridge bridge;
    private String value;
    OutInvoiceStatusEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

    /**
     * Uses null-safe, case-sensitive commons-lang3 equals on value.toString(), so Integer 7 yields
     * CANCELING_7, and null or an absent code such as "2" yields null. Code "6" means CANCEL_6
     * here but REDING_6 in InvoiceStatusEnum.
     */
    public static OutInvoiceStatusEnum getEnumByValue(Object value){
        if(value != null){
            for(OutInvoiceStatusEnum enums: OutInvoiceStatusEnum.values()){
                if(StringUtils.equals(value.toString(),enums.getValue())){
                    return enums;
                }
            }

        }
        return null;

    }

}
