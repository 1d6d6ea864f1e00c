/*
 * Plan lifecycle states stored as "1" to "4": being drafted, under review, published and
 * historical published. getName returns the bridge label, and getEnumByValue turns a stored state
 * code back into a constant.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public enum PlanEnum {
    CREATEING("1",new MultiLangEnumBridge("编制中","PlanEnum_0","pmgt-pmbs-common")),
    CHECKING("2",new MultiLangEnumBridge("审核中","PlanEnum_1","pmgt-pmbs-common")),
    PUBLISHED("3",new MultiLangEnumBridge("已发布","PlanEnum_2","pmgt-pmbs-common")),
    HISTORY("4",new MultiLangEnumBridge("历史已发布","PlanEnum_3","pmgt-pmbs-common")),
    ;
    private String value;
    private MultiLangEnumBridge bridge;
    PlanEnum(String value,MultiLangEnumBridge bridge) {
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
     * No state uses "0", so a zero value returns null, as does null. Integer 3 becomes "3" and
     * gives PUBLISHED.
     */
    public static PlanEnum getEnumByValue(Object value) {
        if (value != null) {
            for (PlanEnum enums : values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }

        }
        return null;

    }

}
