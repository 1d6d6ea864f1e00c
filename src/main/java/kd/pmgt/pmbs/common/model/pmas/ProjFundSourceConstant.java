/*
 * Names the form id and field keys of the pmas_projfundsource bill. These cover header fields, a
 * fund entry with per-source amounts, summary totals, annual approved and actual amounts, and
 * multi-currency settings. Fund entry keys are used together with EntryEntityId_fundentry, and all
 * the other keys are header keys. Most amounts have an Ori-prefixed original-currency twin. Only
 * static final strings are held, so there is no state or call order.
 */
package kd.pmgt.pmbs.common.model.pmas;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * pmas_projfundsource
 */
public class ProjFundSourceConstant extends BaseConstant {

    /**
     * Form identifier of the fund source bill.
     */
    public static final String formBillId = "pmas_projfundsource";
    public static final String Billno = "billno";//单据编号
    public static final String Billstatus = "billstatus";//状态
    public static final String Creator = "creator";//创建人
    public static final String Modifier = "modifier";//修改人
    public static final String Auditor = "auditor";//审核人
    public static final String Auditdate = "auditdate";//审核日期
    public static final String Modifytime = "modifytime";//修改时间
    public static final String Createtime = "createtime";//创建时间
    public static final String Org = "org";//所属组织
    public static final String Project = "project";//项目
    public static final String Billname = "billname";//名称
    public static final String Version = "version";//版本

    public static final String Description = "description";//备注
    public static final String Totalamount = "totalamount";//总金额
    public static final String OriTotalamount = "oritotalamount";//原币总金额
    /**
     * Header key listed as fund source. Fundentry_Sourcetype, with the value sourcetype, is a
     * different key inside the fund entry.
     */
    public static final String Type = "type";//资金来源
    public static final String Isvalid = "isvalid";//是否生效
    public static final String Year = "year";

    /**
     * Entry key for fund rows. The Fundentry_ keys address its columns.
     */
    public static final String EntryEntityId_fundentry = "fundentry";
    public static final String Fundentry_Seq = "seq";//seq
    public static final String Fundentry_Sourcetype = "sourcetype";//资金来源
    public static final String Fundentry_Amount = "amount";//投资计划金额
    public static final String Fundentry_OriAmount = "oriamount";//原币投资计划金额
    public static final String Fundentry_Note = "note";//备注
    /**
     * oldamount, diffamount and currententryamt are listed as the original estimate, the added
     * investment and the improved investment. Only oldamount and currententryamt have Ori twins.
     */
    public static final String Fundentry_Oldamount = "oldamount";//原概算投资
    public static final String Fundentry_OriOldamount = "orioldamount";//原币原概算投资
    public static final String Fundentry_Diffamount = "diffamount";//新增投资金额
    public static final String Fundentry_Formofinvest = "formofinvest";//投资形式
    /**
     * Per-row investment currency, separate from the header currency and oricurrency keys.
     */
    public static final String Fundentry_Investcurrency = "investcurrency";//投资币种
    public static final String Fundentry_Scale = "scale";//占比(%)
    public static final String Fundentry_Currententryamt = "currententryamt";//改善投资金额
    public static final String Fundentry_OriCurrententryamt = "oricurrententryamt";//原币改善投资金额

    public static final String Currency = "currency";

    public static final String Projkind = "projkind";//项目类型

    public static final String  Issys = "issys";//是否系统级分录
    /**
     * totaloldamount and totaldiffamount are listed as header totals that match the fund entry's
     * oldamount and diffamount columns.
     */
    public static final String  Totaloldamount = "totaloldamount";//合计总概算
    public static final String  OriTotaloldamount = "oritotaloldamount";//原币合计总概算
    public static final String  Totaldiffamount = "totaldiffamount";//合计改善投资
    public static final String	Budgetperiod = "budgetperiod";//进度比例
    public static final String	Budgetpronumber = "budgetpronumber";//项目编号
    public static final String  Budgetproname = "budgetproname";//项目名称
    /**
     * The constant name Approveamt does not match its value, yearbudgetapproveamt, so search by
     * value when tracing uses of this field.
     */
    public static final String  Approveamt = "yearbudgetapproveamt";//本年度投资计划批复金额（元）
    public static final String  OriApproveamt = "oriyearbudgetapproveamt";//原币本年度投资计划批复金额（元）

    public static final String CreateOrg = "createorg";//创建组织

    /**
     * Listed as the actual amount for the current period, with its original-currency twin on the
     * next line.
     */
    public static final String Curinvestamt = "curinvestamt";//本期实际金额（元）
    public static final String OriCurinvestamt = "oricurinvestamt";//原币本期实际金额（元）

    /**
     * Multi-currency header keys. Their values match the keys of the same names in
     * ApprovalAmtModifyConstant and BudgetConstant.
     */
    public static final String MultiCurrency = "multicurrency";//多币种
    public static final String OriCurrency = "oricurrency";//原币币种
    public static final String ExrateTable = "exratetable";//汇率表
    public static final String ExchangeDate = "exchangedate";//汇率日期
    public static final String ExchangeRate = "exchangerate";//汇率
    public static final String ConvertMode = "convertmode";//折算方式
}
