/*
 * A two-state task completion flag whose lowercase codes "incomplete" and "complete" are held
 * apart from the uppercase constant names. Each state also has a multilingual label.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 任务完成状态
 *
 */
public enum TaskCompleteStateEnum {
    
    /** incomplete: 未完成**/
    INCOMPLETE("incomplete",new MultiLangEnumBridge("未完成", "TaskCompleteStateEnum_0",  "pmgt-pmbs-common")),
    /** complete: 已完成**/
    COMPLETE("complete",new MultiLangEnumBridge("已完成","TaskCompleteStateEnum_1", "pmgt-pmbs-common"));
    
    private String value;
    private MultiLangEnumBridge bridge;


    TaskCompleteStateEnum(String value, MultiLangEnumBridge bridge) {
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

    @SdkDeprecated
    public static TaskCompleteStateEnum getEnumByValue(Object value) {
        if (value != null){
            for (TaskCompleteStateEnum enums : TaskCompleteStateEnum.values()){
                if (StringUtils.equals(value.toString(), enums.getValue())){
                    return enums;
                }
            }
        }
        return null;
    }

}
