/*
 * Enumerates the two scope choices for a framework agreement. Each constant pairs a stored code,
 * "A" or "B", with a MultiLangEnumBridge whose loadKDString supplies the display name.
 * getEnumByValue turns a stored code back into a constant.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @description 框架协议适用范围的枚举值
 *
 */
public enum AgreementAdapteScopeEnum {

  /**
   * 全集团
   */
  WHOLE("A", new MultiLangEnumBridge("全集团", "AgreementAdapteScopeEnum_0", "pmgt-pmbs-common")),

  /**
   * 特定范围设置
   */
  SPECIFY("B", new MultiLangEnumBridge("特定范围设置", "AgreementAdapteScopeEnum_1", "pmgt-pmbs-common"));

  private String value;
  private MultiLangEnumBridge bridge;

  AgreementAdapteScopeEnum(String value, MultiLangEnumBridge bridge) {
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
   * Compares value.toString() with each code in declaration order and returns the first match.
   * Null or an unknown code yields null: getEnumByValue("B") gives SPECIFY, while
   * getEnumByValue("C") gives null.
   */
  public static AgreementAdapteScopeEnum getEnumByValue(Object value) {
    if (value != null) {
      for (AgreementAdapteScopeEnum enums : AgreementAdapteScopeEnum.values()) {
        if (StringUtils.equals(value.toString(), enums.getValue())) {
          return enums;
        }
      }
    }
    return null;
  }

}
