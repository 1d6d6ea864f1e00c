/*
 * How a budget-control registration row takes its value: from a field of the source bill, from a
 * formula, or from a constant. The codes equal the constant names.
 */
package kd.pmgt.pmbs.common.enums.budgetreg;

import kd.pmgt.pmbs.common.enums.MultiLangEnumBridge;
import kd.sdk.annotation.SdkDeprecated;

public enum IdentifyValueEnum {
    SOURCEBILLFIELD("SOURCEBILLFIELD", new MultiLangEnumBridge("单据字段", "IdentifyValueEnum_0", "pmgt-pmbs-common")),
    FORMULA("FORMULA", new MultiLangEnumBridge("公式", "IdentifyValueEnum_1", "pmgt-pmbs-common")),
    CONSTANT("CONSTANT", new MultiLangEnumBridge("常量", "IdentifyValueEnum_2", "pmgt-pmbs-common"));

    private String value;
    private MultiLangEnumBridge bridge;

    IdentifyValueEnum(String value, MultiLangEnumBridge bridge) {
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
}
