/*
 * Control strategy choice between self, code "1", and self plus subordinates, code "2", each with
 * a bridge for its label.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 管控策略  自身｜自身及下级
 * 自身：1
 * 自身及下级：2
 *
 */
public enum ControlStrategyEnum {

  /**
   * 自身
   */
  SELF("1", new MultiLangEnumBridge("自身", "ControlStrategyEnum_0", "pmgt-pmbs-common")),
  /**
   * 自身及下级
   */
  SELFANDSUB("2", new MultiLangEnumBridge("自身及下级", "ControlStrategyEnum_1", "pmgt-pmbs-common"));

  private String value;
  private MultiLangEnumBridge bridge;

  ControlStrategyEnum(String value, MultiLangEnumBridge bridge) {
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
   * Returns the constant whose code equals value.toString(): Integer 2 or "2" gives SELFANDSUB,
   * while null or any other code gives null.
   */
  public static ControlStrategyEnum getEnumByValue(Object value) {
    if (value != null) {
      for (ControlStrategyEnum enums : ControlStrategyEnum.values()) {
        if (StringUtils.equals(value.toString(), enums.getValue())) {
          return enums;
        }
      }
    }
    return null;
  }

}
