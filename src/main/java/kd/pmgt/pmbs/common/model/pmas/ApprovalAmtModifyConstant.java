/*
 * Names the form id and field keys of the pmas_approval_amtmodify bill, so callers read or write
 * its data through a constant instead of a literal string. The keys fall into header fields, three
 * entry tables (fund source, control info, real budget), each led by its EntryEntityId_ constant,
 * and trailing currency and split fields. Entry field keys only make sense inside the entry named
 * by their group's EntryEntityId_ key, and the inherited ID_ENTITY_PK gives the primary key. Every
 * member is a static final string, so there is no shared state and no call order.
 */
package kd.pmgt.pmbs.common.model.pmas;

import kd.pmgt.pmbs.common.model.BaseConstant;

public class ApprovalAmtModifyConstant extends  BaseConstant{

    /**
     * Form identifier of the bill itself. Unlike the other constants in this class, it is not a
     * field key.
     */
    public static final String formBillId = "pmas_approval_amtmodify";
    public static final String Billno = "billno";//单据编号
    public static final String Billstatus = "billstatus";//状态
    public static final String Creator = "creator";//创建人
    public static final String Modifier = "modifier";//修改人
    public static final String Auditor = "auditor";//审核人
    public static final String Auditdate = "auditdate";//审核日期
    public static final String Modifytime = "modifytime";//修改时间
    public static final String Createtime = "createtime";//创建时间
    public static final String Org = "org";//所属组织
    public static final String Kind = "kind";//单据类型
    public static final String Createorg = "createorg";//创建组织
    public static final String Project = "project";//项目
    public static final String Modifybillno = "modifybillno";//审批表变更编号
    public static final String Modifyname = "modifyname";//变更名称
    public static final String Projectbugamt = "projectbugamt";//项目总概算
    public static final String Prooutbudgetsumamt = "prooutbudgetsumamt";//项目外预算总金额
    public static final String Afterproamt = "afterproamt";//变更后项目总概算
    public static final String Proyearbudgetamt = "proyearbudgetamt";//项目年度预算总金额
    public static final String Afterproyearamt = "afterproyearamt";//审批表变更后项目年度预算金额
    public static final String Outamount = "outamount";//超预算金额
    public static final String Currency = "currency";//币种
    public static final String Year= "year";//年份

    /*资金来源分录*/
    public static final String EntryEntityId_fundsourceentry = "fundsourceentry";//资金来源概要
    /**
     * All three entry groups here use the same value, seq. It is unique only within one entry, so
     * it always has to be used together with that entry's key.
     */
    public static final String Fundsourceentry_Seq = "seq";//序号
    public static final String Fundsourceentry_FundSourcetype = "fundsourcetype";//资金来源
    public static final String Fundsourceentry_FundFormofinvest = "fundformofinvest";//投资形式
    public static final String Fundsourceentry_FundSumamount = "fundsumamount";//累计资金
    public static final String Fundsourceentry_OriSumamount = "orisumamount";//累计资金(原币)
    public static final String Fundsourceentry_FundOldamount = "fundoldamount";//审批表原资金来源金额(本次)
    public static final String Fundsourceentry_FundAmount = "fundamount";//当前资金来源(本次)
    /**
     * Per the field comments, this is the original-currency twin of fundamount. The currency keys
     * at the end of the class name the fields that relate the two amounts.
     */
    public static final String Fundsourceentry_OriAmount = "oriamount";//原币金额（本次）
    public static final String Fundsourceentry_FundEntrycurrency = "entrycurrency";//币种
    public static final String Fundsourceentry_FundScale = "fundscale";//占比
    public static final String Fundsourceentry_Funddescription = "funddescription";//备注
    public static final String Splitamount = "splitamount";//待拆分金额
    public static final String Splityearamount = "splityearamount";//待拆分年度预算
    public static final String Splitedamount = "splitedamount";//已拆分金额
    public static final String Splitedyearamount = "splitedyearamount";//已拆分年度预算

    /*资金来源建设内容情况*/
    public static final String EntryEntityId_controlinfoentry = "controlinfoentry";//建设内容总承办情况概要
    public static final String Controlinfoentry_Seq = "seq";//序号
    public static final String Controlinfoentry_Ctrloutitem = "ctrloutitem";//项目外预算项目
    public static final String Controlinfoentry_Ctrloutitemname = "ctrloutitemname";//项目外项目名称
    public static final String Controlinfoentry_Undertakeorg = "undertakeorg";//承办部门
    public static final String Controlinfoentry_Undertakeperiod = "undertakeperiod";//进度比例
    public static final String Controlinfoentry_Entryproname = "entryproname";//项目名称
    public static final String Controlinfoentry_Undertakeamt = "undertakeamt";//本期承办金额
    public static final String Controlinfoentry_Undertakeratio = "undertakeratio";//承办费用占比
    public static final String Controlinfoentry_Controlinfocommon = "controlinfocommon";//实体id
    public static final String Controlinfoentry_Entrypronumber = "entrypronumber";//项目编号
    public static final String Controlinfoentry_Entryproid = "entryproid";//项目id
    /**
     * Post-change amount that sits beside undertakeamt. differundertakeamt is listed as the change
     * between them.
     */
    public static final String Controlinfoentry_Afterundertakeamt = "afterundertakeamt";//项目外变更后本期承办金额（本次）
    public static final String Controlinfoentry_Differundertakeamt = "differundertakeamt";//金额变化
    public static final String Controlinfoentry_Isentryadd = "isentryadd";//项目外是否已加配分录

    /*实际使用项目外预算情况*/
    public static final String EntryEntityId_realbudgetentry = "realbudgetentry";//实际使用项目外预算概要
    public static final String Realbudgetentry_Seq = "seq";//序号
    public static final String Realbudgetentry_Realbudgetitem = "realbudgetitem";//项目外预算项目
    public static final String Realbudgetentry_Realprobudgetname = "realprobudgetname";//项目外项目名称
    public static final String Realbudgetentry_Realundertakeorg = "realundertakeorg";//承办部门
    public static final String Realbudgetentry_Realundertakeperiod = "realundertakeperiod";//进度比例
    public static final String Realbudgetentry_Realproname = "realproname";//项目名称
    public static final String Realbudgetentry_Realundertakeamt = "realundertakeamt";//本期承办金额

    /**
     * realbeforeamt, realdifferenceamt and usedamt are listed as used, remaining and actual-use
     * amounts. Their values share no common prefix, so search by value when renaming.
     */
    public static final String Realbudgetentry_Realbeforeamt = "realbeforeamt";//已使用金额
    public static final String Realbudgetentry_Realdifferenceamt = "realdifferenceamt";//剩余金额
    public static final String Realbudgetentry_Usedamt = "usedamt";//实际使用金额
    public static final String Realbudgetentry_Realpronumber = "realpronumber";//项目编号
    public static final String Realbudgetentry_Realproid = "realproid";//项目id

    /*其他字段*/
    public static final String Budgetcontrolmode = "budgetcontrolmode";//控制模式
    public static final String Splittype = "splittype";//是否已拆分
    /**
     * Multi-currency keys. oricurrency, exratetable, exchangedate, exchangerate and convertmode
     * name the fields that describe how original-currency amounts relate to the bill currency.
     */
    public static final String MultiCurrency = "multicurrency";//多币种
    public static final String OriCurrency = "oricurrency";//原币币种
    public static final String ExrateTable = "exratetable";//汇率表
    public static final String ExchangeDate = "exchangedate";//汇率日期
    public static final String ExchangeRate = "exchangerate";//汇率
    public static final String ConvertMode = "convertmode";//折换方式

}
