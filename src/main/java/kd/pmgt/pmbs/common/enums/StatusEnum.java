/*
 * Holds the shared document states temporary save, submitted and audited under the one-letter
 * codes A, B and C. Each state has a multilingual label that getName resolves through its bridge.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 公共通用项目状态
 */
public enum StatusEnum {

    /** A:暂存**/
    TEMPSAVE("A", new MultiLangEnumBridge("暂存", "StatusEnum_0", "pmgt-pmbs-common")),
    /** B:提交**/
    UNCHECKED("B", new MultiLangEnumBridge("已提交", "StatusEnum_3","pmgt-pmbs-common")),
    /** C:审核**/
    CHECKED("C", new MultiLangEnumBridge("已审核", "StatusEnum_2", "pmgt-pmbs-common"));

    private String value;
    private MultiLangEnumBridge bridge;

    StatusEnum(String value, MultiLangEnumBridge bridge) {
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
     * Scans the three constants in declaration order, comparing value.toString() with each code:
     * "B" gives UNCHECKED. Null or an unknown letter returns null, so callers must handle a
     * missing match.
     */
    public static StatusEnum getEnumByValue(Object value){
        if(value != null){
            for(StatusEnum enums : StatusEnum.values()){
                if (StringUtils.equals(value.toString(), enums.getValue())){
                    return enums;
                }
            }
        }
        return null;
    }

}
