/*
 * Names the kinds of project team adjustment: adding or moving out a member, changing a role,
 * setting or clearing the person in charge, and combinations such as adding and setting as
 * charger. Each code equals its constant name. Unlike the sibling enums this one has no lookup by
 * code, so valueOf on a stored code gives the same constant as scanning getValue would.
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

public enum TeamAdjustTypeEnum {
    IN("IN", new MultiLangEnumBridge("新增", "TeamAdjustTypeEnum_0", "pmgt-pmbs-common")),
    OUT("OUT", new MultiLangEnumBridge("调出", "TeamAdjustTypeEnum_1", "pmgt-pmbs-common")),
    ROLECHANGE("ROLECHANGE", new MultiLangEnumBridge("更换角色", "TeamAdjustTypeEnum_2", "pmgt-pmbs-common")),
    SETCHARGER("SETCHARGER",new MultiLangEnumBridge("设为负责人","TeamAdjustTypeEnum_3","pmgt-pmbs-common")),
    REMOVECHARGER("REMOVECHARGER",new MultiLangEnumBridge( "取消负责人","TeamAdjustTypeEnum_4","pmgt-pmbs-common")),
    /**
     * The combined kinds have their own codes, which are separate from the pairs of single kinds
     * they join.
     */
    IN_SETCHARGER("IN_SETCHARGER", new MultiLangEnumBridge("新增并设为负责人。", "TeamAdjustTypeEnum_15", "pmgt-pmbs-common")),
    RC_SETCHARGER("RC_SETCHARGER",new MultiLangEnumBridge("变更角色并设为负责人。","TeamAdjustTypeEnum_16","pmgt-pmbs-common")),
    RC_REMOVECHARGER("RC_REMOVECHARGER", new MultiLangEnumBridge("变更角色并取消负责人。", "TeamAdjustTypeEnum_17", "pmgt-pmbs-common")),
    APPLY_IN("APPLY_IN", new MultiLangEnumBridge("申请加入", "TeamAdjustTypeEnum_8", "pmgt-pmbs-common"));

    
    private String value;
    private MultiLangEnumBridge bridge;

    TeamAdjustTypeEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }
    
    @SdkDeprecated
    public String getValue() {
        return value;
    }
    /**
     * The label comes from the bridge's loadKDString on each call and is never kept in a field.
     */
    public String getName() {
        return bridge.loadKDString();
    }
}
