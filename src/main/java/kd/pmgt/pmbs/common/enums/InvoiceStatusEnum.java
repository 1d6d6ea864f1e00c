/*
 * Maps invoice status codes to constants, each named with its code as a suffix, e.g. CANCEL_2 for
 * "2". getName reads the label from the constant's MultiLangEnumBridge. getEnumByValue reverses
 * getValue with a commons-lang3 StringUtils.equals scan over values().
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

import org.apache.commons.lang3.StringUtils;

public enum InvoiceStatusEnum {
    /**
     * Codes run 0 to 4, then 6, 7, 8 and 99. "5" has no constant, so it looks up to null.
     */
    NORMAL_0("0",new MultiLangEnumBridge("正常","InvoiceStatusEnum_0","pmgt-pmbs-common")),
    NOCONTORL_1("1",new MultiLangEnumBridge("失控","InvoiceStatusEnum_4","pmgt-pmbs-common")),
    CANCEL_2("2",new MultiLangEnumBridge("作废","InvoiceStatusEnum_2","pmgt-pmbs-common")),
    REDPUNCHING_3("3",new MultiLangEnumBridge("红冲","InvoiceStatusEnum_3","pmgt-pmbs-common")),
    ERROR_4("4",new MultiLangEnumBridge("异常","InvoiceStatusEnum_5","pmgt-pmbs-common")),
    REDING_6("6",new MultiLangEnumBridge("红字发票待确认","InvoiceStatusEnum_6","pmgt-pmbs-common")),
    PARTRED_7("7",new MultiLangEnumBridge("部分红冲","InvoiceStatusEnum_7","pmgt-pmbs-common")),
    ALLRED_8("8",new MultiLangEnumBridge("全额红冲","InvoiceStatusEnum_8","pmgt-pmbs-common")),
    OTHER_99("99",new MultiLangEnumBridge("其他","InvoiceStatusEnum_1","pmgt-pmbs-common"));

    private MultiLangEnumBridge bridge;
    private String value;
    InvoiceStatusEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    public String getName() {
        return bridge.loadKDString();
    }
    @SdkDeprecated
    public String getValue() {
        return value;
    }

    /**
     * Accepts any object and compares its toString case-sensitively, so Integer 99 gives OTHER_99
     * and null gives null. Code "6" is REDING_6 here but CANCEL_6 in OutInvoiceStatusEnum, so a
     * code must be read with the enum it was stored for.
     */
    public static InvoiceStatusEnum getEnumByValue(Object value){
        if(value != null){
            for(InvoiceStatusEnum enums: InvoiceStatusEnum.values()){
                if(StringUtils.equals(value.toString(),enums.getValue())){
                    return enums;
                }
            }

        }
        return null;

    }

}
