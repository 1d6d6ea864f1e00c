/*
 * Lists the three ways an amount can be split, keyed by the codes "1" to "3", each with a
 * multilingual label. getEnumByValue maps a stored code back to its constant.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;

/**
 * @desc:拆分类型
 */
public enum SplitTypeEnum {
    TOTALAMTSPLIT("1", new MultiLangEnumBridge("按总金额分摊","SplitTypeEnum_0","pmgt-pmbs-common")),
    BUDGETAMTSPLIT("2", new MultiLangEnumBridge("按预算项金额分摊。","SplitTypeEnum_1","pmgt-pmbs-common")),
    SUMSPLIT("3",new MultiLangEnumBridge("先分摊后汇总","SplitTypeEnum_2","pmgt-pmbs-common"));

    private String value;
    private MultiLangEnumBridge bridge;

    SplitTypeEnum(String value, MultiLangEnumBridge bridge) {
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
     * Because value.toString() is what gets compared, an Integer 3 finds SUMSPLIT just as "3"
     * does. Null, or any code outside "1" to "3", returns null.
     */
    public static SplitTypeEnum getEnumByValue(Object value) {
        if(value != null){
            for(SplitTypeEnum enums : SplitTypeEnum.values()){
                if (StringUtils.equals(value.toString(), enums.getValue())){
                    return enums;
                }
            }
        }
        return null;
    }
}
