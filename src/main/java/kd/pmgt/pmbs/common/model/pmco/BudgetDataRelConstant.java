/*
 * Names the keys of the budget cost registration bill. Its header holds project, year, stage,
 * currency and budget figures, plus the total occupied and total incurred amounts. One entry holds
 * rows that each point at a business document by type, number, name and primary key and record an
 * amount in their own currency. Keys prefixed Entryentity_ are resolved against the rows of
 * EntryEntityId_entryentity, the others against the header.
 */
package kd.pmgt.pmbs.common.model.pmco;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * @description: 预算成本登记单
 */
public class BudgetDataRelConstant extends BaseConstant {

    /**
     * Form identifier these keys are used against.
     */
    public static final String formBillId="budget_data_rel";


    public static final String Billno = "billno";//'单据编号'
    public static final String Billstatus = "billstatus";//'单据状态'
    public static final String Creator = "creator";//'创建人'
    public static final String Modifier = "modifier";//'修改人'
    public static final String Auditor = "auditor";//'审核人'
    public static final String Auditdate = "auditdate";//'审核日期'
    public static final String Modifytime = "modifytime";//'更新时间'
    public static final String Createtime = "createtime";//'创建时间'
    public static final String Org = "org";//'组织'
    /**
     * Entry whose rows link this bill to business documents; every Entryentity_ key is looked up
     * inside it.
     */
    public static final String EntryEntityId_entryentity = "entryentity";//'分录'
    public static final String Entryentity_Seq = "seq";//'序号'
    /**
     * Each row records who last changed it and when, separately from the header's modifier and
     * modifytime.
     */
    public static final String Entryentity_Modifierfield = "modifierfield";//'修改人'
    public static final String Entryentity_Modifydatefield = "modifydatefield";//'修改日期'

    /**
     * Each row carries a budget registration reference and a control target next to the business
     * document fields below.
     */
    public static final String Entryentity_Budgetregist = "budgetregist"; //预算登记单
    public static final String Entryentity_Controltarget = "controltarget"; //控制对象
    public static final String Entryentity_Entrybillno = "entrybillno";//'业务单据单号'
    public static final String  Entryentity_Billtype = "billtype";//'单据类型'
    public static final String Entryentity_Entrybillname = "entrybillname";//'业务单据名称'
    /**
     * Of the document fields, only this one holds the document's primary key; number and name are
     * kept as separate values.
     */
    public static final String Entryentity_Entrybillpk = "entrybillpk";//'业务单据主键'
    /**
     * Row currency is its own key, apart from the header Currency.
     */
    public static final String Entryentity_Entrycurrency = "entrycurrency";//'币别'
    public static final String Entryentity_Amt = "amt";//'金额'
    public static final String Billname = "billname";//'单据名称'
    public static final String Project = "project";//'项目'
    public static final String Projcetbugamt = "projcetbugamt";//'项目总预算'
    public static final String Prooutbudgetsumamt = "prooutbudgetsumamt";//'项目外预算'
    public static final String Year = "year";//'年度'
    public static final String Proyearbudgetamt = "proyearbudgetamt";//'年度预算'
    public static final String Budgetstage = "budgetstage";//'预算阶段'
    public static final String Outamount = "outamount";//'项目外预算'
    /**
     * Occupyamt and Useamt are header totals, one value per bill, distinct from the per-row Amt.
     */
    public static final String Occupyamt = "occupyamt";//'总占用'
    public static final String Useamt = "useamt";//'总发生'
    public static final String Currency = "currency";//'币别'
    public static final String Createorg = "createorg";//'预算体系'
    public static final String Remark = "remark";//'备注'
}
