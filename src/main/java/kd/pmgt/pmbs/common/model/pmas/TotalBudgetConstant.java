/*
 * Names the string keys of the pmas_totalbudget form: its header fields and the columns of its
 * single treeentryentity entry, which carry the Treeentryentity_ prefix. Like
 * ProjectApprovalConstant, it holds only public static final String constants, and several of its
 * values match that class, such as billno, planbegindate and budgetstage. Because these are
 * compile-time constants, classes that use them see a changed value only after they are
 * recompiled.
 */
package kd.pmgt.pmbs.common.model.pmas;

import kd.pmgt.pmbs.common.model.BaseConstant;

public class TotalBudgetConstant extends BaseConstant {

    public static final String formBillId = "pmas_totalbudget";

    public static final String Billno = "billno";

    public static final String Billstatus = "billstatus";

    public static final String Creator = "creator";

    public static final String Modifier = "modifier";

    public static final String Auditor = "auditor";

    public static final String Auditdate = "auditdate";

    public static final String Modifytime = "modifytime";

    public static final String Createtime = "createtime";

    public static final String Org = "org";

    public static final String Name = "name";

    public static final String EntryEntityId_treeentryentity = "treeentryentity";

    public static final String Treeentryentity_Seq = "seq";

    /**
     * The pid and isGroupNode values match the keys of the budgetout and budgetin entries in
     * ProjectApprovalConstant; isGroupNode keeps its capital letters and must be passed exactly as
     * written.
     */
    public static final String Treeentryentity_Pid = "pid";

    public static final String Treeentryentity_IsGroupNode = "isGroupNode";

    public static final String Treeentryentity_Budgetitemname = "budgetitemname";

    public static final String Treeentryentity_Budgetitemnum = "budgetitemnum";

    public static final String Treeentryentity_Budgetamount = "budgetamount";

    /**
     * Budgetamount pairs with oribudgetamount, just as Totalamount pairs with oritotalamount and
     * ProApprovalAmt pairs with oriproapprovalamt further down.
     */
    public static final String Treeentryentity_OriBudgetamount = "oribudgetamount";

    public static final String Treeentryentity_Budgetitem = "budgetitem";

    public static final String Treeentryentity_Descriptionentry = "descriptionentry";

    public static final String Treeentryentity_Siamount = "siamount";

    public static final String Treeentryentity_Viamount = "viamount";

    public static final String Treeentryentity_Vichangeamount = "vichangeamount";

    public static final String Treeentryentity_Projectbudgetitem = "projectbudgetitem";

    public static final String Treeentryentity_Sichangeamount = "sichangeamount";

    public static final String Treeentryentity_Isprev = "isprev";

    public static final String Treeentryentity_Ispres = "ispres";

    public static final String Treeentryentity_Parentbugamt = "parentbugamt";

    public static final String Treeentryentity_Splitsumamt = "splitsumamt";

    public static final String Treeentryentity_Parentprobudget = "parentprobudget";

    /**
     * The header keys resume here; only the Treeentryentity_ prefix marks an entry column, not the
     * position of the constant in this class.
     */
    public static final String Project = "project";

    public static final String Version = "version";

    public static final String Sourcetype = "sourcetype";

    public static final String Issys ="issys";

    public static final String Type = "type";

    public static final String Description ="description";

    public static final String Isvalid = "isvalid";

    public static final String Currency = "currency";

    public static final String OriCurrency = "oricurrency";

    public static final String Totalamount = "totalamount";

    public static final String OriTotalamount = "oritotalamount";

    public static final String Group = "group";

    public static final String Budgetstage = "budgetstage";

    public static final String Presamount = "presamount";

    public static final String Prevamount = "prevamount";

    public static final String Schangeamount = "schangeamount";

    public static final String Vchangeamount = "vchangeamount";

    public static final String ProApprovalAmt = "proapprovalamt";

    public static final String OriProApprovalAmt = "oriproapprovalamt";

    /**
     * These three values are the same as the keys of the same names in ProjectApprovalConstant.
     */
    public static final String Projectapplydate = "projectapplydate";

    public static final String Planbegindate = "planbegindate";

    public static final String Planenddate = "planenddate";



}
