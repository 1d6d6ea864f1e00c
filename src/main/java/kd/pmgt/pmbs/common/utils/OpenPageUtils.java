/*
 * Builds BillShowParameter objects for opening a bill form by primary key. The full overload sets
 * the form, bill status, operation status and show type, and the short overload delegates to it
 * for read-only viewing in a new main tab.
 */
package kd.pmgt.pmbs.common.utils;

import kd.bos.bill.BillOperationStatus;
import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.form.ShowType;
import kd.sdk.annotation.SdkDeprecated;

/**
 * @Description 打开页面工具类封装
 */
public class OpenPageUtils {

    @SdkDeprecated
    public static BillShowParameter buildBillShowParam(Object pkId, String formId, BillOperationStatus billStatus, OperationStatus operateStatus, ShowType showType) {
        // A new parameter object is created on each call, so callers can change it further before
        // showing the form.
        BillShowParameter billShowParameter = new BillShowParameter();
        billShowParameter.setPkId(pkId);
        billShowParameter.setFormId(formId);
        billShowParameter.setBillStatus(billStatus);
        billShowParameter.setStatus(operateStatus);
        // 弹出方式
        billShowParameter.getOpenStyle().setShowType(showType);
        return billShowParameter;
    }

    @SdkDeprecated
    public static BillShowParameter buildBillShowParam(Object pkId, String formId) {
        return buildBillShowParam(pkId, formId, BillOperationStatus.VIEW, OperationStatus.VIEW, ShowType.MainNewTabPage);
    }
}
