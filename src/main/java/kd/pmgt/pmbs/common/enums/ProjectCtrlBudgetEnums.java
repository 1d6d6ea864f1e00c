/*
 * Defines the three budget control modes. Each mode pairs a stored code with a multilingual
 * display name: getEnumByValue turns a code back into its constant, and getName supplies the
 * display text.
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 控制方式
 */
public enum ProjectCtrlBudgetEnums {
    /**
     * Each code is spelled the same as its constant name, so getValue() and name() return the same
     * text for every mode.
     */
    UN_CTRL("UN_CTRL", new MultiLangEnumBridge("不受控","ProjectCtrlBudgetEnums_0","pmgt-pmbs-common")),
    REMIND_CTRL("REMIND_CTRL",new MultiLangEnumBridge("提醒控制", "ProjectCtrlBudgetEnums_1","pmgt-pmbs-common")),
    STRICT_CTRL("STRICT_CTRL",new MultiLangEnumBridge("严格控制", "ProjectCtrlBudgetEnums_2", "pmgt-pmbs-common"));


    private MultiLangEnumBridge bridge;
    private String value;

    ProjectCtrlBudgetEnums(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    @SdkDeprecated
    public String getName() {
        return bridge.loadKDString();
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    @SdkDeprecated
    public static ProjectCtrlBudgetEnums getEnumByValue(Object value) {
        // Compares value.toString() with each code using Apache Commons StringUtils.equals, which
        // is case-sensitive. A null argument or text that matches no code returns null:
        // "STRICT_CTRL" gives STRICT_CTRL, while "strict_ctrl" gives null.
        if(value != null){
            for(ProjectCtrlBudgetEnums enums : ProjectCtrlBudgetEnums.values()){
                if (StringUtils.equals(value.toString(), enums.getValue())){
                    return enums;
                }
            }
        }
        return null;
    }
}
