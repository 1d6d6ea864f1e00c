/*
 * Enumerates six project completion states stored as codes "1" to "6", each paired with a bridge
 * for its display label. Three cover unfinished work (not started, in progress, overdue), two
 * cover finished work (on time, late), and one marks expected delay. Nothing here groups them, so
 * callers decide which codes count as complete.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @description 项目完工状态的枚举值
 *
 */
public enum CompletionStatusEnum {

  /**
   * 未开始
   */
  UNSTART("1", new MultiLangEnumBridge("未开始", "CompletionStatusEnum_0", "pmgt-pmbs-common")),

  /**
   * 进行中
   */
  PROGRESSING("2", new MultiLangEnumBridge("进行中", "CompletionStatusEnum_1", "pmgt-pmbs-common")),

  /**
   * 已逾期
   */
  OVERDUE("3", new MultiLangEnumBridge("已逾期", "CompletionStatusEnum_2", "pmgt-pmbs-common")),

  /**
   * 按时完成
   */
  ONTIMECOMPLETE("4", new MultiLangEnumBridge("按时完成", "CompletionStatusEnum_3", "pmgt-pmbs-common")),

  /**
   * 逾期完成
   */
  OVERDUECOMPLETE("5", new MultiLangEnumBridge("逾期完成", "CompletionStatusEnum_4", "pmgt-pmbs-common")),

  /**
   * 预计逾期
   */
  ESTIMATEDELAY("6", new MultiLangEnumBridge("预计逾期", "CompletionStatusEnum_5", "pmgt-pmbs-common"));


  private String value;
  private MultiLangEnumBridge bridge;

  CompletionStatusEnum(String value, MultiLangEnumBridge bridge) {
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
  public static CompletionStatusEnum getEnumByValue(Object value) {
    if (value != null) {
      for (CompletionStatusEnum enums : CompletionStatusEnum.values()) {
        if (StringUtils.equals(value.toString(), enums.getValue())) {
          return enums;
        }
      }
    }
    return null;
  }

}
