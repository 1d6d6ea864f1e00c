/*
 * Two control types, TAKEOPERATION for occupy and EXECOPERATION for use, whose stored codes equal
 * their constant names. Because of that, valueOf and getEnumByValue accept the same strings. The
 * difference is that valueOf throws on unknown input, while getEnumByValue returns null.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @description 预算控制类型：占用、使用
 *
 */
public enum BudgetControlTypeEnum {

  // 占用
  TAKEOPERATION("TAKEOPERATION", new MultiLangEnumBridge("占用", "BudgetControlTypeEnum_0", "pmgt-pmbs-common")),
  // 使用
  EXECOPERATION("EXECOPERATION", new MultiLangEnumBridge("使用", "BudgetControlTypeEnum_1", "pmgt-pmbs-common"));

  private String value;
  private MultiLangEnumBridge bridge;

  BudgetControlTypeEnum(String value, MultiLangEnumBridge bridge) {
    this.value = value;
    this.bridge = bridge;
  }

  @SdkDeprecated
  public String getValue() {
    return this.value;
  }

  @SdkDeprecated
  public String getName() {
    return this.bridge.loadKDString();
  }

  @SdkDeprecated
  public static BudgetControlTypeEnum getEnumByValue(Object value) {
    if (value != null) {
      for (BudgetControlTypeEnum enums : BudgetControlTypeEnum.values()) {
        if (StringUtils.equals(value.toString(), enums.getValue())) {
          return enums;
        }
      }
    }
    return null;
  }
}
