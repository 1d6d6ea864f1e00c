/*
 * Names where a contract payment item comes from: a payment plan, a performance matter or a
 * contract claim. Each has a code equal to its name and a bridge for its label. There is no
 * getEnumByValue here; Enum.valueOf accepts the same strings because codes equal names, but it
 * throws on unknown input.
 */
package kd.pmgt.pmbs.common.enums;

import kd.sdk.annotation.SdkDeprecated;

/**
 * @description 合同付款项来源的枚举值
 *
 */
public enum ContractPayItemSourceEnum {

  /**
   * 付款计划
   */
  PAYPLAN("PAYPLAN", new MultiLangEnumBridge("付款计划", "ContractPayItemSourceEnum_0", "pmgt-pmbs-common")),

  /**
   * 履约事务
   */
  PERFORMANCEISSUE("PERFORMANCEISSUE", new MultiLangEnumBridge("履约事务", "ContractPayItemSourceEnum_1", "pmgt-pmbs-common")),

  /**
   * 合同索赔
   */
  CLAIM("CLAIM", new MultiLangEnumBridge("合同索赔", "ContractPayItemSourceEnum_2", "pmgt-pmbs-common"));

  private final String value;
  private final MultiLangEnumBridge bridge;

  ContractPayItemSourceEnum(String value, MultiLangEnumBridge bridge) {
    this.bridge = bridge;
    this.value = value;
  }

  @SdkDeprecated
  public String getValue() {
    return this.value;
  }

  public String getName() {
    return this.bridge.loadKDString();
  }

}
