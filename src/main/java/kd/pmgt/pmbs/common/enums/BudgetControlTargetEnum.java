/*
 * Codes the budget control target as "1" for occupy, "2" for use and "3" for both, each with a
 * bridge that yields its display name. BUDGETOCCUPYANDUSE has its own third code rather than
 * combining the other two, so a check for "1" alone does not match it.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @description 预算控制目标：1-占用 2-使用 3-占用并使用
 *
 */
public enum BudgetControlTargetEnum {

  /**
   * 预算占用
   */
  BUDGETOCCUPY("1", new MultiLangEnumBridge("预算占用", "BudgetControlTargetEnum_0", "pmgt-pmbs-common")),
  /**
   * 预算使用
   */
  BUDGETUSE("2", new MultiLangEnumBridge("预算使用", "BudgetControlTargetEnum_1", "pmgt-pmbs-common")),
  /**
   * 预算占用并使用
   */
  BUDGETOCCUPYANDUSE("3", new MultiLangEnumBridge("预算占用并使用", "BudgetControlTargetEnum_2", "pmgt-pmbs-common"));

  private String value;
  private MultiLangEnumBridge bridge;

  BudgetControlTargetEnum(String value, MultiLangEnumBridge bridge) {
    this.value = value;
    this.bridge = bridge;
  }

  @SdkDeprecated
  public String getValue() {
    return this.value;
  }

  public String getName() {
    return this.bridge.loadKDString();
  }

  @SdkDeprecated
  public static BudgetControlTargetEnum getEnumByValue(Object value) {
    if (value != null) {
      for (BudgetControlTargetEnum enums : BudgetControlTargetEnum.values()) {
        if (StringUtils.equals(value.toString(), enums.getValue())) {
          return enums;
        }
      }
    }
    return null;
  }

}
