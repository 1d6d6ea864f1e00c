/*
 * Gathers the string keys of the budget base-data import form: its form identifier, the header
 * fields that fix project, year, currency, stage and budget totals, and the columns of one tree
 * entry whose rows carry per-item budgets and initial amounts. Keys named Treeentryentity_ belong
 * to the entry named by EntryEntityId_treeentryentity and are resolved against its rows. All other
 * keys are header fields. Nothing is computed here; the class only gives shared names to literal
 * keys.
 */
package kd.pmgt.pmbs.common.model.pmco;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * @description: 预算基础数据导入单
 */
public class BudgetDataInitConstant extends BaseConstant {

    /**
     * Form identifier these keys are used against; unlike the allocation and revenue bills, it
     * carries no pmco_ prefix.
     */
    public static final String formBillId="budget_data_init";

    public static final String Billno = "billno";//'单据编号'
    public static final String Billstatus = "billstatus";//'单据状态'
    public static final String Creator = "creator";//'创建人'
    public static final String Modifier = "modifier";//'修改人'
    public static final String Auditor = "auditor";//'审核人'
    public static final String Auditdate = "auditdate";//'审核日期'
    public static final String Modifytime = "modifytime";//'更新时间'
    public static final String Createtime = "createtime";//'创建时间'
    public static final String Org = "org";//'组织'
    public static final String Project = "project";//'项目'
    public static final String Year = "year";//'年度'
    public static final String Currency = "currency";//'币别'
    public static final String Budgetstage = "budgetstage";//'预算阶段'
    public static final String Createorg = "createorg";//'预算体系'
    public static final String Projcetbugamt = "projcetbugamt";//'项目总预算'
    /**
     * Prooutbudgetsumamt and Outamount carry the same label yet are separate keys, so each reaches
     * its own field.
     */
    public static final String Prooutbudgetsumamt = "prooutbudgetsumamt";//'项目外预算'
    public static final String Proyearbudgetamt = "proyearbudgetamt";//'年度预算'
    public static final String Outamount = "outamount";//'其中：项目外预算'
    /**
     * 初始占用金额
     */
    public static final String Initoccupyamt = "initoccupyamt";
    /**
     * 初始金额
     */
    public static final String Inituseamt = "inituseamt";
    /**
     * Initoccupyamt, Inituseamt and this key are header fields; the Treeentryentity_ keys with the
     * entry stem, such as entryinituseamt, hold the per-row values.
     */
    public static final String InitYearuseamt = "inityearuseamt";//初始年度占用
    public static final String EntryEntityId_treeentryentity = "treeentryentity";
    /**
     * The key is read inside an entry row, so it does not clash with any header key of this form.
     */
    public static final String Treeentryentity_Seq = "seq";//'序号'
    /**
     * Together with isGroupNode and leaf, this key gives the tree shape of the entry: which row is
     * a row's parent, and whether a row groups others or ends a branch.
     */
    public static final String Treeentryentity_Pid = "pid";//'父节点'
    public static final String Treeentryentity_IsGroupNode = "isGroupNode";
    public static final String  Treeentryentity_Probudgetitem = "probudgetitem";//'预算成本项目'
    public static final String Treeentryentity_Budgetamt = "budgetamt";//'项目预算'
    public static final String Treeentryentity_Yearbudgetamt = "yearbudgetamt";//'年度预算'
    public static final String Treeentryentity_Entryinitoccupyamt = "entryinitoccupyamt";//'初始占用金额'
    public static final String Treeentryentity_Entryinituseamt = "entryinituseamt";//'初始发生金额'
    public static final String Treeentryentity_Entryinityearuseamt = "entryinityearuseamt";//'初始年度余额'
    public static final String Treeentryentity_Entryremark = "entryremark";//'备注'

    public static final String Treeentryentity_Leaf = "leaf";//'子单据体树叶节点'
    public static final String Remark = "remark";//'备注'
}
