/*
 * Names the form id and field keys of the pmas_outbudget bill. These cover header fields, a tree
 * budget item entry, budget information with control settings, and the control info and real
 * budget entries. It has no Ori-prefixed or multi-currency keys, while its tree entry values match
 * those in BudgetConstant, so both forms' trees use the same column names. Entry keys are used
 * together with their EntryEntityId_ constant, and the inherited ID_ENTITY_PK names the primary
 * key. All members are static final strings with no state.
 */
package kd.pmgt.pmbs.common.model.pmas;

import kd.pmgt.pmbs.common.model.BaseConstant;

public class OutBudgetConstant extends BaseConstant{
    /**
     * Form identifier of this bill, kept apart from the field keys.
     */
    public static final String formBillId = "pmas_outbudget";
    public static final String Billno = "billno";//单据编号
    public static final String Billstatus = "billstatus";//状态
    public static final String Creator = "creator";//创建人
    public static final String Modifier = "modifier";//修改人
    public static final String Auditor = "auditor";//审核人
    public static final String Auditdate = "auditdate";//审核日期
    public static final String Modifytime = "modifytime";//修改时间
    public static final String Createtime = "createtime";//创建时间
    public static final String Org = "org";//所属组织
    public static final String Name = "name";//名称
    public static final String Project = "project";//项目
    public static final String Version = "version";//版本
    /**
     * Listed as the annual budget year. It is a header key, not an entry key.
     */
    public static final String Year= "year";//年度预算年份
    //预算项分录
    public static final String EntryEntityId_treeentryentity = "treeentryentity";//预算项分录
    public static final String Treeentryentity_Seq = "seq";//序号
    public static final String Treeentryentity_Pid = "pid";//父id
    /**
     * Value in mixed case, unlike the other keys; it must be used exactly as written here.
     */
    public static final String Treeentryentity_IsGroupNode = "isGroupNode";//是否组节点
    public static final String Treeentryentity_Budgetitemname = "budgetitemname";//预算项名称
    public static final String Treeentryentity_Budgetitemnum = "budgetitemnum";//预算项编号
    public static final String Treeentryentity_Budgetamount = "budgetamount";//预算金额
    public static final String Treeentryentity_Itemtotalamount = "itemtotalamount";//金额合计
    public static final String Treeentryentity_Budgetitem = "budgetitem";//预算项
    public static final String Treeentryentity_Descriptionentry = "descriptionentry";//备注
    public static final String Treeentryentity_Siamount = "siamount";//初始概算
    public static final String Treeentryentity_Viamount = "viamount";//中间概算
    public static final String Treeentryentity_Vichangeamount = "vichangeamount";//审批表变更金额
    public static final String Treeentryentity_Projectbudgetitem = "projectbudgetitem";//项目预算项
    public static final String Treeentryentity_Sichangeamount = "sichangeamount";//初步概算变更金额
    /**
     * Stage flags on tree rows. Here there is a single name per value, while BudgetConstant has
     * two.
     */
    public static final String Treeentryentity_Isprev = "isprev";//初步概算
    public static final String Treeentryentity_Ispres = "ispres";//初始概算
    public static final String Treeentryentity_Istotal = "istotal";//是否汇总行
    public static final String Treeentryentity_Parentbugamt = "parentbugamt";//上级可分配
    public static final String Treeentryentity_Splitsumamt = "splitsumamt";//累计金额
    public static final String Treeentryentity_Parentprobudget = "parentprobudget";//上级项目外预算

    //预算信息
    public static final String Sourcetype = "sourcetype";//预算来源
    public static final String Issys = "issys";//是否系统级
    public static final String Type = "type";//预算类别
    public static final String Description = "description";//预算说明
    public static final String Isvalid = "isvalid";//是否生效
    public static final String Currency = "currency";//币种
    public static final String Totalamount = "totalamount";//预算总金额
    public static final String Group = "group";//集团

    public static final String Budgetstage = "budgetstage";//预算阶段
    public static final String Presamount = "presamount";//初始概算
    public static final String Prevamount = "prevamount";//初步概算
    public static final String Schangeamount = "schangeamount";//初步概算累计审批表变更金额
    public static final String Vchangeamount = "vchangeamount";//审批表累计变更金额
    /**
     * budgetctrl, budgetcontrolmode and projectcostcontrol are three separate keys for control
     * settings. budgetcontrolmode has the same value as the one in ApprovalAmtModifyConstant.
     */
    public static final String Budgetctrl = "budgetctrl";//预算控制
    /**
     * Header keys for the linked project. They have the same values as the Budgetperiod,
     * Budgetpronumber and Budgetproname keys in ProjFundSourceConstant.
     */
    public static final String Budgetperiod = "budgetperiod";//进度比例
    public static final String Budgetproname = "budgetproname";//项目名称
    public static final String Budgetpronumber = "budgetpronumber";//项目编号
    public static final String Budgetpro = "budgetpro";//项目
    public static final String Budgetcontrolmode = "budgetcontrolmode"; //控制模式
    public static final String Projectcostcontrol = "projectcostcontrol";//项目成本管控控制模式

    /**
     * Entry key for control info rows. The Controlinfoentry_ keys below address its columns.
     */
    public static final String EntryEntityId_controlinfoentry = "controlinfoentry";//建设内容及总承办情况概要
    public static final String Controlinfoentry_Seq = "seq";//序号
    public static final String Controlinfoentry_Undertakeorg = "undertakeorg";//承办部门
    public static final String Controlinfoentry_Undertakeperiod = "undertakeperiod";//进度比例
    /**
     * beforeamt, beforeratio, currentamt, currentratio and differenceamt are listed as the amount
     * and share before and after a change, plus their difference.
     */
    public static final String Controlinfoentry_Beforeratio = "beforeratio";//变更前占比(%)
    public static final String Controlinfoentry_Currentamt = "currentamt";//变更后金额
    public static final String Controlinfoentry_Currentratio = "currentratio";//变更后占比(%)
    public static final String Controlinfoentry_Beforeamt = "beforeamt";//变更前金额
    public static final String Controlinfoentry_Differenceamt = "differenceamt";//金额变化
    public static final String Controlinfoentry_Entryproname = "entryproname";//项目名称
    public static final String Controlinfoentry_Entrypronumber = "entrypronumber";//项目编号
    public static final String Controlinfoentry_Entryproid = "entryproid";//项目id
    public static final String Controlinfoentry_Controlinfocommon = "controlinfocommon";//实体id
    /**
     * Listed as a per-row flag for rows added in this bill.
     */
    public static final String Controlinfoentry_Thisnew = "thisnew";//是否新增
    /**
     * The ctrl-prefixed keys are listed as name, id and project id of the already-controlled
     * budget that a row refers to.
     */
    public static final String Controlinfoentry_Ctrlbudgetitemname = "ctrlbudgetitemname";//已管控项目外预算名称
    public static final String Controlinfoentry_Ctrlbudgetitem = "ctrlbudgetitem";//已管控项目外预算ID
    public static final String Controlinfoentry_Ctrlprobudgetitem = "ctrlprobudgetitem";//已管控项目外预算项目id
    /**
     * Header key placed between the entry groups. Here it is described as a split type, whereas
     * ApprovalAmtModifyConstant describes the same value as whether the bill is already split.
     */
    public static final String Splittype = "splittype";//拆分类型

    /**
     * Entry key for real budget rows. These column values are the same as the realbudgetentry keys
     * in ApprovalAmtModifyConstant.
     */
    public static final String EntryEntityId_realbudgetentry = "realbudgetentry";//实际使用项目外预算概要
    public static final String Realbudgetentry_Seq = "seq";//序号
    public static final String Realbudgetentry_Realprobudgetname = "realprobudgetname";//对应项目外预算
    public static final String Realbudgetentry_Realbudgetitem = "realbudgetitem";//项目外预算项目
    public static final String Realbudgetentry_Realundertakeorg = "realundertakeorg";//承办部门
    public static final String Realbudgetentry_Realundertakeperiod = "realundertakeperiod";//进度比例
    public static final String Realbudgetentry_Realproname = "realproname";//项目名称
    public static final String Realbudgetentry_Realpronumber = "realpronumber";//项目编号
    public static final String Realbudgetentry_Realproid = "realproid";//项目id
    public static final String Realbudgetentry_Realundertakeamt = "realundertakeamt";//本期承办金额
    /**
     * realbeforeamt, realdifferenceamt and usedamt are listed as used, remaining and actual-use
     * amounts for each row.
     */
    public static final String Realbudgetentry_Realbeforeamt = "realbeforeamt";//已使用金额
    public static final String Realbudgetentry_Realdifferenceamt = "realdifferenceamt";//剩余金额
    public static final String Realbudgetentry_Usedamt = "usedamt";//实际使用金额

    /**
     * Header key for the project approval date. BudgetConstant has the same value.
     */
    public static final String Projectapplydate = "projectapplydate";//项目批复日期
}
