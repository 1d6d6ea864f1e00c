/*
 * Lists six sources of a payment plan, from contract signing to performance events, with codes
 * equal to the constant names and labels held in MultiLangEnumBridge. The enum has only getters.
 * Since codes equal names, valueOf("CLAIM") gives CLAIM, but valueOf throws
 * IllegalArgumentException for an unknown code.
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum PayPlanSourceEnum {
    CONTRACT("CONTRACT",new MultiLangEnumBridge("合同签订","PayPlanSourceEnum_4","pmgt-pmbs-common")),
    REVISE("REVISE",new MultiLangEnumBridge("合同修订","PayPlanSourceEnum_5","pmgt-pmbs-common")),
    MODIFY("MODIFY",new MultiLangEnumBridge("合同变更","PayPlanSourceEnum_6","pmgt-pmbs-common")),
    ADDITION("ADDITION",new MultiLangEnumBridge("补充协议","PayPlanSourceEnum_10","pmgt-pmbs-common")),
    CLAIM("CLAIM",new MultiLangEnumBridge("合同索赔","PayPlanSourceEnum_8","pmgt-pmbs-common")),
    PERFORM("PERFORM",new MultiLangEnumBridge("履约事务","PayPlanSourceEnum_9","pmgt-pmbs-common"));

    /**
     * Both fields are final, so the code and label are fixed at construction.
     */
    private final String value;
    private final MultiLangEnumBridge bridge;

    PayPlanSourceEnum(String value, MultiLangEnumBridge bridge) {
        this.bridge = bridge;
        this.value = value;
    }

    @SdkDeprecated
    public String getValue() {
        return value;
    }

    @SdkDeprecated
    public String getName() {
        return bridge.loadKDString();
    }
}
