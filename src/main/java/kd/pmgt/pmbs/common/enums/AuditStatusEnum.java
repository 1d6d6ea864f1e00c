/*
 * Maps the stored audit status strings "auditing", "audited" and "rejected" to constants, each
 * with a bridge supplying its display name. getEnumByValue resolves a stored string back to its
 * constant.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 审批状态
 */
public enum AuditStatusEnum{

    /**
     * 审核中
     */
    AUDITING("auditing", new MultiLangEnumBridge("审核中", "AuditStatusEnum_0", "pmgt-pmbs-common")),

    /**
     * 已审核
     */
    AUDITED("audited", new MultiLangEnumBridge("已审核", "AuditStatusEnum_1", "pmgt-pmbs-common")),

    /**
     * 已驳回
     */
    REJECTED("rejected", new MultiLangEnumBridge("已驳回", "AuditStatusEnum_2", "pmgt-pmbs-common"));

    private  String value;
    private  MultiLangEnumBridge bridge;

    /**
     * The private modifier changes nothing, since enum constructors can only be called for the
     * declared constants.
     */
    private AuditStatusEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    @SdkDeprecated
    public String getValue(){
        return this.value;
    }

    public String getName() {
        return this.bridge.loadKDString();
    }

    /**
     * Compares value.toString() with each lowercase code in turn, so getEnumByValue("rejected")
     * returns REJECTED. Null input or an unmatched string returns null.
     */
    public static AuditStatusEnum getEnumByValue(Object value) {
        if (value != null) {
            for (AuditStatusEnum enums : AuditStatusEnum.values()) {
                if (StringUtils.equals(value.toString(), enums.getValue())) {
                    return enums;
                }
            }
        }
        return null;
    }


}
