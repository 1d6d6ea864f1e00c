/*
 * Names the form id and field keys of the pmas_budget bill. These cover header fields and a
 * tree-shaped budget item entry whose rows point to a parent through pid. They also cover budget
 * summary amounts in local and original currency, project dates and multi-currency settings.
 * Callers pair EntryEntityId_treeentryentity with a Treeentryentity_ key to reach an entry column,
 * and use header keys directly. The class holds only static final strings, so there is no state or
 * call order to respect.
 */
package kd.pmgt.pmbs.common.model.pmas;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * pmas_budget
 */
public class BudgetConstant  extends  BaseConstant {

    /**
     * Form identifier of the budget bill, distinct from the field keys that follow.
     */
    public static final String formBillId = "pmas_budget";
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

    //预算项分录
    public static final String EntryEntityId_treeentryentity = "treeentryentity";//预算项分录
    public static final String Treeentryentity_Seq = "seq";//序号
    /**
     * pid and isGroupNode are listed as parent id and group-node flag, which is how rows of this
     * entry form a tree. isGroupNode keeps mixed case in its value, unlike the all-lowercase keys
     * around it.
     */
    public static final String Treeentryentity_Pid = "pid";//父id
    public static final String Treeentryentity_IsGroupNode = "isGroupNode";//是否组节点
    public static final String Treeentryentity_Budgetitemname = "budgetitemname";//预算项名称
    public static final String Treeentryentity_Budgetitemnum = "budgetitemnum";//预算项编号
    public static final String Treeentryentity_Budgetamount = "budgetamount";//预算金额
    /**
     * Ori-prefixed keys are listed as the original-currency twin of the key just before them;
     * budgetamount and oribudgetamount are one such pair.
     */
    public static final String Treeentryentity_OriBudgetamount = "oribudgetamount";//原币预算金额
    public static final String Treeentryentity_Itemtotalamount = "itemtotalamount";//金额合计
    public static final String Treeentryentity_OriItemtotalamount = "oriitemtotalamount";//原币金额合计
    public static final String Treeentryentity_Budgetitem = "budgetitem";//预算项
    public static final String Treeentryentity_Descriptionentry = "descriptionentry";//备注
    public static final String Treeentryentity_Siamount = "siamount";//初始概算
    public static final String Treeentryentity_Viamount = "viamount";//中间概算
    public static final String Treeentryentity_Vichangeamount = "vichangeamount";//审批表变更金额
    public static final String Treeentryentity_OriVichangeamount = "orivichangeamount";//原币审批表变更金额
    public static final String Treeentryentity_Sichangeamount = "sichangeamount";//初步概算变更金额
    public static final String Treeentryentity_OriSichangeamount = "orisichangeamount";//原币初步概算变更金额

    public static final String Treeentryentity_Projectbudgetitem = "projectbudgetitem";//项目预算项
    /**
     * These share their values with Treeentryentity_Isprev and Treeentryentity_Ispres below, so
     * either name reaches the same field. Changing one value without the other would make them
     * address different fields.
     */
    public static final String Treeentryentity_IsPrev = "isprev";//初步概算
    public static final String Treeentryentity_IsPres = "ispres";//初始概算
    /**
     * Flags a summary row within the tree entry, as opposed to an ordinary budget item row.
     */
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
    public static final String OriCurrency = "oricurrency";//原币币种
    public static final String Totalamount = "totalamount";//预算总金额
    public static final String OriTotalamount = "oritotalamount";//原币预算总金额
    public static final String Group = "group";//集团
    public static final String Budgetstage = "budgetstage";//预算阶段
    public static final String Presamount = "presamount";//初始概算
    public static final String OriPresamount = "oripresamount";//原币初始概算
    public static final String Prevamount = "prevamount";//初步概算
    public static final String OriPrevamount = "oriprevamount";//原币初步概算
    /**
     * schangeamount and vchangeamount are listed as accumulated change amounts for the two budget
     * stages, and each has an Ori twin.
     */
    public static final String Schangeamount = "schangeamount";//初步概算累计审批表变更金额
    public static final String OriSchangeamount = "orischangeamount";//原币初步概算累计审批表变更金额
    public static final String Vchangeamount = "vchangeamount";//审批表累计变更金额
    public static final String OriVchangeamount = "orivchangeamount";//原币审批表累计变更金额


    //预算阶段: 初始概算  初步概算
    public static final String Treeentryentity_Isprev = "isprev";//是否初步概算
    public static final String Treeentryentity_Ispres = "ispres";//是否初始概算

    public static final String Year = "year";//年度
    /**
     * Listed as the total of the annual split, with its original-currency twin on the next line.
     */
    public static final String TotalYearAmt = "totalyearamt";//年度拆分总金额
    public static final String OriTotalYearAmt = "oritotalyearamt";//原币年度拆分总金额

    public static final String CreateOrg = "createorg";//创建组织

    public static final String Projectapplydate = "projectapplydate";//项目批复日期
    public static final String Planbegindate = "planbegindate";//计划开工日期
    public static final String Planenddate = "planenddate";//计划竣工日期

    public static final String MultiCurrency = "multicurrency";//多币种
    public static final String ExrateTable = "exratetable";//汇率表
    public static final String ExchangeDate = "exchangedate";//汇率日期
    public static final String ExchangeRate = "exchangerate";//汇率
    public static final String ConvertMode = "convertmode";//折换方式

    /**
     * A comma-separated list of header keys. Some items carry a leading space (for example "
     * creator") and others do not, so a consumer that splits on commas must trim each part. It
     * lists only these keys and leaves out the Ori amounts, createorg, the multi-currency keys and
     * every entry key.
     */
    @Deprecated
    public static final String AllProperty = "projectapplydate,planbegindate,planenddate," +
            "billno, billstatus, creator, modifier, auditor, auditdate, modifytime, createtime, " + "org, name, project, version, sourcetype, issys, type, description, isvalid, " +
            "currency, totalamount, group, budgetstage, presamount, prevamount, schangeamount," +
            " vchangeamount,year";

}
