/*
 * Names the keys of the revenue recognition bill: header fields for accounting org, base currency,
 * project, period, confirmation method and the confirmed amount, and one entry whose rows each
 * point at a business document. Each row identifies that document by type, primary key, number and
 * name and holds its revenue amount, the amount confirmed before, the month's progress ratio and
 * the amount confirmed this month. Inrevrbillentry_ keys are resolved against the rows of
 * EntryEntityId_inrevrbillentry.
 */
package kd.pmgt.pmbs.common.model.pmco;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * @description:确认金额创建单据实体
 */
public class InRevRecognBillConstant extends BaseConstant {
    /**
     * EntityId and formId are different strings, one with the pmco_ prefix and one without, so the
     * two cannot stand in for each other.
     */
    public static final  String EntityId="inrevrecognbill";//实体
    public static final  String formId="pmco_inrevrecognbill";//实体

    public static final  String Billno="billno";//"单据编号"
    public static final  String Billstatus="billstatus";//"单据状态"
    public static final  String Creator="creator";//"创建人"
    public static final  String Modifier="modifier";//"修改人"
    public static final  String Auditor="auditor";//"审核人"
    public static final  String Auditdate="auditdate";//"审核日期"
    public static final  String Modifytime="modifytime";//"修改时间"
    public static final  String Createtime="createtime";//"创建时间"
    public static final  String Org="org";//"组织"
    /**
     * 收入确认单据分录
     */
    public static final  String EntryEntityId_inrevrbillentry="inrevrbillentry";
    /**
     * The key is read inside the entry row, so it does not clash with any header key of this form.
     */
    public static final  String Inrevrbillentry_Seq="seq";//"序号"
    public static final  String Inrevrbillentry_Modifierfield="modifierfield";//"修改人"
    public static final  String Inrevrbillentry_Modifydatefield="modifydatefield";//"修改日期"
    public static final  String Inrevrbillentry_Formmeta="formmeta";//"单据类型"
    /**
     * Document primary key, kept apart from the display number and name that follow.
     */
    public static final  String Inrevrbillentry_Entrybillpk="entrybillpk";//"业务单据主键"
    public static final  String Inrevrbillentry_Entrybillno="entrybillno";//"业务单据单号"
    public static final  String Inrevrbillentry_Entrybillname="entrybillname";//"业务单据名称"
    /**
     * Revamt, Hisrevamt, Ratio and Thisrevamt are per-row figures for one business document.
     */
    public static final  String Inrevrbillentry_Revamt="revamt";//"营业收入金额"
    public static final  String Inrevrbillentry_Hisrevamt="hisrevamt";//"历史确认营业收入金额"
    public static final  String Inrevrbillentry_Ratio="ratio";//"当月履约进度"
    public static final  String Inrevrbillentry_Thisrevamt="thisrevamt";//"当月确认营业收入金额"
    /**
     * Per-row currency, separate from the header Currencyfield.
     */
    public static final  String Inrevrbillentry_Entrycurrency="entrycurrency";//"币种"

    public static final  String Billname="billname";//"单据名称"
    public static final  String Accountorg="accountorg";//"核算组织"
    public static final  String Currencyfield="currencyfield";//"本位币"
    public static final  String Pro="pro";//"项目"
    /**
     * Labelled as the cumulative confirmed amount, so go by the label rather than the this- prefix
     * of the key.
     */
    public static final  String Thisconfirmamt="thisconfirmamt";//"累计确认营业收入金额"
    public static final  String Confirmtype="confirmtype";//"确认方式"
    /**
     * Header reference to a revenue recognition document, distinct from the per-row document keys.
     */
    public static final  String Inrevrecognition="inrevrecognition";//"收入确认单"
    /**
     * 期间
     */
    public static final  String Period="period";
    public static final  String Createorg="createorg";//"申请单位"

}
