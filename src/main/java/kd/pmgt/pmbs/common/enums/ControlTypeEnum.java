/*
 * Maps the stored codes "0" and "1" to an organization or project control type and back. getValue
 * gives the code, getName asks the constant's MultiLangEnumBridge for its label, and
 * getEnumByValue scans values() to turn a stored code back into a constant.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public enum ControlTypeEnum {
    ORG("0",new MultiLangEnumBridge("组织","ControlTypeEnum_0","pmgt-pmbs-common")),
    PROJECT("1",new MultiLangEnumBridge("项目","ControlTypeEnum_1","pmgt-pmbs-common")),
    ;
    private String value;
    private MultiLangEnumBridge bridge;
    ControlTypeEnum(String value,MultiLangEnumBridge bridge) {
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
     * A null argument or an unmatched code returns null. The argument is turned into text first,
     * so Integer 1 and "1" both give PROJECT.
     */
    public static ControlTypeEnum getEnumByValue(Object value) {
        if (value != null) {
            for (ControlTypeEnum enums : values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }

        }
        return null;

    }

}
