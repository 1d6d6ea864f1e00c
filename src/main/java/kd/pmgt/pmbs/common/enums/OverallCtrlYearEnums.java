/*
 * Three control levels, from no control through reminder to strict control, whose codes are
 * identical to the constant names. getName reads the label through the constant's
 * MultiLangEnumBridge. getEnumByValue maps the stored code back to a constant.
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

import org.apache.commons.lang3.StringUtils;

public enum OverallCtrlYearEnums {
    UN_CTRL("UN_CTRL",new MultiLangEnumBridge("不受控","OverallCtrlYearEnums_0","pmgt-pmbs-common")),
    REMIND_CTRL("REMIND_CTRL",new MultiLangEnumBridge("提醒控制","OverallCtrlYearEnums_1","pmgt-pmbs-common")),
    STRICT_CTRL("STRICT_CTRL",new MultiLangEnumBridge("严格控制","OverallCtrlYearEnums_2","pmgt-pmbs-common"));
    private MultiLangEnumBridge bridge;
    private String value;
    OverallCtrlYearEnums(String value,MultiLangEnumBridge bridge) {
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
     * Because each code equals its name, a known code such as "REMIND_CTRL" gives the same
     * constant as valueOf. Null or unknown input returns null instead of throwing. Matching is
     * case-sensitive, so "remind_ctrl" fails.
     */
    public static OverallCtrlYearEnums getEnumByValue(Object value){
        if(value != null){
            for(OverallCtrlYearEnums enums: OverallCtrlYearEnums.values()){
                if(StringUtils.equals(value.toString(),enums.getValue())){
                    return enums;
                }
            }

        }
        return null;

    }

}
