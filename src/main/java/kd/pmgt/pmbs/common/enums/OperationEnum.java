/*
 * Names five document operations by lowercase codes: save, submit, unsubmit, audit and unaudit.
 * getValue returns the code, getName returns the label from the constant's MultiLangEnumBridge,
 * and getEnumByValue maps a code back to its constant.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public enum OperationEnum {
    SAVE("save",new MultiLangEnumBridge("保存","OperationEnum_1","pmgt-pmbs-common")),
    SUBMIT("submit",new MultiLangEnumBridge("提交","OperationEnum_2","pmgt-pmbs-common")),
    UNSUBMIT("unsubmit",new MultiLangEnumBridge("撤销","OperationEnum_3","pmgt-pmbs-common")),
    AUDIT("audit",new MultiLangEnumBridge("审核","OperationEnum_4","pmgt-pmbs-common")),
    UNAUDIT("unaudit",new MultiLangEnumBridge("反审核","OperationEnum_5","pmgt-pmbs-common")),
    ;
    private String value;
    private MultiLangEnumBridge bridge;
    OperationEnum(String value,MultiLangEnumBridge bridge) {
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
     * A null argument or a code outside the five returns null. On a match it returns at once,
     * checking in declaration order, so the first constant whose code equals value.toString()
     * wins.
     */
    public static OperationEnum getEnumByValue(Object value) {
        if (value != null) {
            for (OperationEnum enums : values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }

        }
        return null;
    }
}
