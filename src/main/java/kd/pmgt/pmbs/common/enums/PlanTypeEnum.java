/*
 * Five plan types coded "1" to "5": main, special, department and personal plans, plus decomposed
 * tasks. Labels come from each constant's MultiLangEnumBridge through getName. getEnumByValue maps
 * a stored code back to its constant.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public enum PlanTypeEnum {
    MAINPLAN("1",new MultiLangEnumBridge("主项计划","PlanTypeEnum_0","pmgt-pmbs-common")),

    MAJORPLAN("2",new MultiLangEnumBridge("专项计划","PlanTypeEnum_1","pmgt-pmbs-common")),

    DEPTPLAN("3",new MultiLangEnumBridge("部门计划","PlanTypeEnum_2","pmgt-pmbs-common")),

    PRIVATEPLAN("4",new MultiLangEnumBridge("个人计划","PlanTypeEnum_3","pmgt-pmbs-common")),

    DEPTFENJIEPLAN("5",new MultiLangEnumBridge("分解任务","PlanTypeEnum_4","pmgt-pmbs-common")),

    ;
    private String value;
    private MultiLangEnumBridge bridge;
    PlanTypeEnum(String value,MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge=bridge;
    }
    @SdkDeprecated
    public String getValue() {
        return value;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    /**
     * Converts the value with toString, so Long 5 gives DEPTFENJIEPLAN. Null, "0" or "6" returns
     * null. The scan stops at the first code that matches.
     */
    public static PlanTypeEnum getEnumByValue(Object value) {
        if (value != null) {
            for (PlanTypeEnum enums : values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }

        }
        return null;

    }

}
