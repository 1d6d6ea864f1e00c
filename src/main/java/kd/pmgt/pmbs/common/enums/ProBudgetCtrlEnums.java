/*
 * Three ways of controlling spending against a project budget: by overall budget, by yearly
 * budget, or by the cumulative yearly budget. Each code equals its constant name, and labels come
 * from the constant's MultiLangEnumBridge.
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

import org.apache.commons.lang3.StringUtils;

public enum ProBudgetCtrlEnums {
    CTRL_OVERALLBUDGET("CTRL_OVERALLBUDGET",new MultiLangEnumBridge("按总体预算控制","ProBudgetCtrlEnums_0","pmgt-pmbs-common")),
    CTRL_YEARBUDGET("CTRL_YEARBUDGET",new MultiLangEnumBridge("按年度预算控制","ProBudgetCtrlEnums_1","pmgt-pmbs-common")),
    CTRL_SUMYEARBUDGET("CTRL_SUMYEARBUDGET",new MultiLangEnumBridge("按年度预算累计值控制","ProBudgetCtrlEnums_2","pmgt-pmbs-common"));
    private MultiLangEnumBridge bridge;
    private String value;
    ProBudgetCtrlEnums(String value,MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

    @SdkDeprecated
    public static ProBudgetCtrlEnums getEnumByValue(Object value){
        if(value != null){
            for(ProBudgetCtrlEnums enums: values()){
                if(StringUtils.equals(value.toString(),enums.getValue())){
                    return enums;
                }
            }

        }
        return null;

    }

}
