/*
 * Kinds of contract-performance amount, keyed by lowercase codes: contract, settlement, payment,
 * receivable, actual paid, actual received and other. getName reads the label from the constant's
 * MultiLangEnumBridge. getEnumByValue maps a code back to its constant by scanning values().
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;

public enum PerformAmountTypeEnum {

    CONTRACT("contract",new MultiLangEnumBridge("合同金额","PerformAmountTypeEnum_0","pmgt-pmbs-common")),
    SETTLE("settle",new MultiLangEnumBridge("结算金额","PerformAmountTypeEnum_1","pmgt-pmbs-common")),
    PAY("pay",new MultiLangEnumBridge("付款金额","PerformAmountTypeEnum_2","pmgt-pmbs-common")),
    INCOME("income",new MultiLangEnumBridge("合同应收金额","PerformAmountTypeEnum_7","pmgt-pmbs-common")),
    /**
     * The code drops the underscore of the name: it is "actualpay", not "actual_pay".
     */
    ACTUAL_PAY("actualpay",new MultiLangEnumBridge("实付金额","PerformAmountTypeEnum_4","pmgt-pmbs-common")),
    ACTUAL_INCOME("actualincome",new MultiLangEnumBridge("实收金额","PerformAmountTypeEnum_5","pmgt-pmbs-common")),
    OTHER("other",new MultiLangEnumBridge("其他","PerformAmountTypeEnum_6","pmgt-pmbs-common"));


    private String value;

    private MultiLangEnumBridge bridge;

    PerformAmountTypeEnum(String value, MultiLangEnumBridge bridge) {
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
     * Compares value.toString() with each code, so "actualincome" gives ACTUAL_INCOME. The
     * constant name "ACTUAL_INCOME" does not match any code and returns null, as does a null
     * argument.
     */
    public static PerformAmountTypeEnum getEnumByValue(Object value){
        if(value != null){
            for(PerformAmountTypeEnum enums:PerformAmountTypeEnum.values()){
                if(StringUtils.equals(value.toString(),enums.getValue())){
                    return enums;
                }
            }

        }
        return null;

    }

}
