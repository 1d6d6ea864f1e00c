/*
 * Lists the eight states of a framework agreement, each stored as a single letter from "A" to "H"
 * with a bridge that provides its label. The letters follow declaration order. getEnumByValue maps
 * a stored letter back to its constant, and getName returns the label through the bridge.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @description 框架协议的状态
 *
 */
public enum AgreementStatusEnum {

  /**
   * 待生效
   */
  UNEFFECT("A", new MultiLangEnumBridge("待生效", "AgreementStatusEnum_0", "pmgt-pmbs-common")),
  /**
   * 生效中
   */
  EFFECTING("B", new MultiLangEnumBridge("生效中", "AgreementStatusEnum_1", "pmgt-pmbs-common")),
  /**
   * 已作废
   */
  CANCEL("C", new MultiLangEnumBridge("已作废", "AgreementStatusEnum_2", "pmgt-pmbs-common")),
  /**
   * 已过期
   */
  EXPIRE("D", new MultiLangEnumBridge("已过期", "AgreementStatusEnum_3", "pmgt-pmbs-common")),
  /**
   * 已中止
   */
  SUSPEND("E", new MultiLangEnumBridge("已中止", "AgreementStatusEnum_4", "pmgt-pmbs-common")),
  /**
   * 拟稿中
   */
  DRAFT("F", new MultiLangEnumBridge("拟稿中", "AgreementStatusEnum_5", "pmgt-pmbs-common")),
  /**
   * 已批准
   */
  APPROVAL("G", new MultiLangEnumBridge("已批准", "AgreementStatusEnum_6", "pmgt-pmbs-common")),
  /**
   * 审批中
   */
  PENDING("H", new MultiLangEnumBridge("审批中", "AgreementStatusEnum_7", "pmgt-pmbs-common"));

  /**
   * Stored code that getEnumByValue matches against. It must stay unique across constants, because
   * the lookup returns the first match.
   */
  private String value;
  private MultiLangEnumBridge bridge;

  AgreementStatusEnum(String value, MultiLangEnumBridge bridge) {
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
   * Linear scan over the constants using value.toString(), so any object whose string form is a
   * code works; a StringBuilder holding "H" resolves to PENDING. Null input or a code outside "A"
   * to "H" returns null, which callers must handle.
   */
  public static AgreementStatusEnum getEnumByValue(Object value) {
    if (value != null) {
      for (AgreementStatusEnum enums : AgreementStatusEnum.values()) {
        if (StringUtils.equals(value.toString(), enums.getValue())) {
          return enums;
        }
      }
    }
    return null;
  }

}
