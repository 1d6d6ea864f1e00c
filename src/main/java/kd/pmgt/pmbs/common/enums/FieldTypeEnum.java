/*
 * Catalogues seven field data types, DATETYPE through ASSISTDATATYPE, under the two-digit codes
 * "01" to "07". Each constant carries a MultiLangEnumBridge that getName reads for the label.
 * getEnumByValue reverses getValue by scanning values() in declaration order.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public enum FieldTypeEnum {
    DATETYPE("01",new MultiLangEnumBridge("日期型","FieldTypeEnum_0","pmgt-pmbs-common")),
    NUMBERTYPE("02",new MultiLangEnumBridge("数值型","FieldTypeEnum_1","pmgt-pmbs-common")),
    TEXTTYPE("03",new MultiLangEnumBridge("文本型","FieldTypeEnum_2","pmgt-pmbs-common")),
    BOOLEANTYPE("04",new MultiLangEnumBridge("布尔型","FieldTypeEnum_3","pmgt-pmbs-common")),
    TIMETYPE("05",new MultiLangEnumBridge("时间型","FieldTypeEnum_4","pmgt-pmbs-common")),
    LONGTEXTTYPE("06",new MultiLangEnumBridge("长文本","FieldTypeEnum_5","pmgt-pmbs-common")),
    ASSISTDATATYPE("07",new MultiLangEnumBridge("辅助资料","FieldTypeEnum_6","pmgt-pmbs-common"));

    /**
     * The two-digit code keeps its leading zero, and that padded form is the only one
     * getEnumByValue accepts.
     */
    private String value;

    private MultiLangEnumBridge bridge;

    private FieldTypeEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }
    @SdkDeprecated
    public String getValue() {
        return value;
    }
    public String getName() {
        return bridge.loadKDString();
    }
    /**
     * Matches on value.toString(), so "03" gives TEXTTYPE, while Integer 3 becomes "3" and returns
     * null. A null argument also returns null without being touched.
     */
    public static FieldTypeEnum getEnumByValue(Object value){
        if(value != null){
            for(FieldTypeEnum enums:FieldTypeEnum.values()){
                if(StringUtils.equals(value.toString(),enums.getValue())){
                    return enums;
                }
            }

        }
        return null;

    }

}
