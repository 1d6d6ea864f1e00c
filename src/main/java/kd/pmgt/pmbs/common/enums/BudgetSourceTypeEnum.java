/*
 * Classifies a budget as IN, OUT or TOTAL, with codes equal to the constant names and a bridge
 * providing each label. BudgetRegValue holds one of these as its budget type.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @description 预算类型：IN-收入，OUT-支出，TOTAL-总体
 *
 */
public enum BudgetSourceTypeEnum {

  /** 收入预算 */
  IN("IN", new MultiLangEnumBridge("收入", "BudgetSourceTypeEnum_0", "pmgt-pmbs-common")),
  /** 支出预算 */
  OUT("OUT", new MultiLangEnumBridge("支出", "BudgetSourceTypeEnum_1", "pmgt-pmbs-common")),
  /** 总体预算 */
  TOTAL("TOTAL", new MultiLangEnumBridge("总体", "BudgetSourceTypeEnum_2", "pmgt-pmbs-common"));

  private String value;
  private MultiLangEnumBridge bridge;

  BudgetSourceTypeEnum(String value, MultiLangEnumBridge bridge) {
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

  /**
   * Because codes equal names, both the string "OUT" and the constant OUT itself resolve to OUT.
   * Null or any other string returns null rather than throwing, as valueOf would.
   */
  public static BudgetSourceTypeEnum getEnumByValue(Object value) {
    if (value != null) {
      for (BudgetSourceTypeEnum enums : BudgetSourceTypeEnum.values()) {
        if (StringUtils.equals(value.toString(), enums.getValue())) {
          return enums;
        }
      }
    }
    return null;
  }

}
