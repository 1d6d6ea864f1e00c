/*
 * Defines the keys of the contract settlement form: the header, its amount groups, three entries
 * and one sub-entry, plus AllProperty, one comma-separated list of header keys. Amounts form a
 * regular grid of three kinds: tax-inclusive, tax-exclusive and tax. Each kind appears in contract
 * currency and again, with a std prefix, in the standard currency, and each has eight figures for
 * the current period and cumulative totals. Entry keys carry their entry's name as a prefix:
 * Itementry_, Payitemdetailentry_, Listmodelentry_, and Listentry_ for the sub-entry. Keys without
 * a prefix are header fields, whatever their position in the class.
 */
package kd.pmgt.pmbs.common.model.pmct;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 *合同结算-实体属性常量
 */
public class ContractSettleTplConstant extends BaseConstant {

    /**
     * Form identifier these keys are resolved against; it is not part of AllProperty.
     */
    public static final String formBillId="pmct_contract_settle_tpl";//编号

    public static final String Billno="billno";//单据编号
    public static final String Billstatus="billstatus";//单据状态
    public static final String Creator="creator";//创建人
    public static final String Auditor="auditor";//审核人
    public static final String Modifier="modifier";//修改人
    public static final String Auditdate="auditdate";//审核时间
    public static final String Createtime="createtime";//创建时间
    public static final String Modifytime="modifytime";//修改时间

//    基本信息
    public static final String Billname="billname";//单据名称
    public static final String Contattr="contattr";//合同属性
    /**
     * The settling unit uses the generic org key; the business and financial accounting orgs have
     * keys of their own further down.
     */
    public static final String Org="org";//结算单位
    public static final String Project="project";//所属项目
    public static final String Period="period";//期间
    public static final String Begindate="begindate";//开始日期
    public static final String Enddate="enddate";//结束日期
    public static final String Conttotaloftaxamount="conttotaloftaxamount";//合同总金额
    /**
     * Header-level rate; the item entry and the list sub-entry each have rate keys of their own:
     * rate, itemrate and entrytaxrate.
     */
    public static final String Taxrate="taxrate";//税率
    public static final String Ismultirate="ismultirate";//是否多税率
    /**
     * Ismulticurrency, Currency, Stdcurrency and the exchange keys go together: amounts without
     * the std prefix are in Currency, those with it in Stdcurrency.
     */
    public static final String Ismulticurrency="ismulticurrency";//是否多币种
    public static final String Isonlist="isonlist";//是否清单汇总
    public static final String Description="description";//摘要
    public static final String Isvoucher="isvoucher";//是否凭证/付款通知单
    public static final String Currency="currency";//币别
    public static final String Stdcurrency="stdcurrency";//本位币
    /**
     * Exratetable, Exchangedate and Exchangerate hold the table, date and rate that link the two
     * currencies.
     */
    public static final String Exratetable="exratetable";//汇率表
    public static final String Exchangedate="exchangedate";//汇率日期
    public static final String Exchangerate="exchangerate";//汇率
    public static final String Radiofield="radiofield";//不变标签
    public static final String Radiofield1="radiofield1";//不变标签1
//    结算金额区域
    public static final String Showcurrency="showcurrency";//显示币别
//    含税金额
    public static final String Caloftaxamt="caloftaxamt";//本期结算结算含税金额
    public static final String Notcaloftaxamt="notcaloftaxamt";//本期暂结算结算含税金额
    public static final String Settleoftaxamount="settleoftaxamount";//本期应付含税金额
    public static final String Totalcaloftaxamt="totalcaloftaxamt";// 累计结算含税金额
    public static final String Totalnotcaloftaxamt="totalnotcaloftaxamt";//累计暂结算结算含税金额
    public static final String Totalsettleoftaxamount="totalsettleoftaxamount";//累计应付含税金额
    public static final String Totalplanpayoftaxamt="totalplanpayoftaxamt";//累计计划付款含税金额
    public static final String Totalrealpayoftaxamt="totalrealpayoftaxamt";//累计实际付款含税金额
//    标准币种
    public static final String Stdcaloftaxamt="stdcaloftaxamt";//本期结算结算含税金额std
    public static final String Stdnotcaloftaxamt="stdnotcaloftaxamt";//本期暂结算结算含税金额std
    public static final String Stdsettleoftaxamount="stdsettleoftaxamount";//本期应付含税金额std
    public static final String Stdtotalcaloftaxamt="stdtotalcaloftaxamt";// 累计结算含税金额std
    public static final String Stdtotalnotcaloftaxamt="stdtotalnotcaloftaxamt";//累计暂结算结算含税金额std
    public static final String Stdtotalsettleoftaxamount="stdtotalsettleoftaxamount";//累计应付含税金额std
    public static final String Stdtotalplanpayoftaxamt="stdtotalplanpayoftaxamt";//累计计划付款含税金额std
    public static final String Stdtotalrealpayoftaxamt="stdtotalrealpayoftaxamt";//累计实际付款含税金额std
//    不含税金额
    public static final String Calofamt="calofamt";//本期结算结算不含税金额
    public static final String Notcalofamt="notcalofamt";//本期暂结算结算不含税金额
    public static final String Settleamount="settleamount";//本期应付不含税金额
    public static final String Totalcalofamt="totalcalofamt";//累计结算不含税金额
    public static final String Totalnotcalofamt="totalnotcalofamt";//累计暂结算结算不含税金额
    public static final String Totalsettleofamount="totalsettleofamount";//累计应付不含税金额
    public static final String Totalplanpayofamt="totalplanpayofamt";//累计计划付款不含税金额
    public static final String Totalrealpayofamt="totalrealpayofamt";//累计实际付款不含税金额
//    标准币种
    public static final String Stdcalofamt="stdcalofamt";//本期结算结算不含税金额std
    public static final String Stdnotcalofamt="stdnotcalofamt";//本期暂结算结算不含税金额std
    public static final String Stdsettleamount="stdsettleamount";//本期应付不含税金额std
    public static final String Stdtotalcalofamt="stdtotalcalofamt";//累计结算不含税金额std
    public static final String Stdtotalnotcalofamt="stdtotalnotcalofamt";//累计暂结算结算不含税金额std
    public static final String Stdtotalsettleofamount="stdtotalsettleofamount";//累计应付不含税金额std
    public static final String Stdtotalplanpayofamt="stdtotalplanpayofamt";//累计计划付款不含税金额std
    public static final String Stdtotalrealpayofamt="stdtotalrealpayofamt";//累计实际付款不含税金额std
//    税额
    public static final String Caltaxamt="caltaxamt";//本期结算结算税额
    public static final String Notcaltaxamt="notcaltaxamt";//本期暂结算结算税额
    public static final String Taxamount="taxamount";//本期应付税额
    public static final String Totalcaltaxamt="totalcaltaxamt";//累计结算税额
    public static final String Totalnotcaltaxamt="totalnotcaltaxamt";//累计暂结算结算税额
    public static final String Totalsettletaxamount="totalsettletaxamount";//累计应付税额
    public static final String Totalplanpaytaxamt="totalplanpaytaxamt";//累计计划付款税额
    public static final String Totalrealpaytaxamt="totalrealpaytaxamt";//累计实际付款税额
//    标准币种
    public static final String Stdcaltaxamt="stdcaltaxamt";//本期结算结算税额
    public static final String Stdnotcaltaxamt="stdnotcaltaxamt";//本期暂结算结算税额
    public static final String Stdtaxamount="stdtaxamount";//本期应付税额
    public static final String Stdtotalcaltaxamt="stdtotalcaltaxamt";//累计结算税额
    public static final String Stdtotalnotcaltaxamt="stdtotalnotcaltaxamt";//累计暂结算税额
    public static final String Stdtotalsettletaxamount="stdtotalsettletaxamount";//累计应付税额
    public static final String Stdtotalplanpaytaxamt="stdtotalplanpaytaxamt";//累计计划税额
    public static final String Stdtotalrealpaytaxamt="stdtotalrealpaytaxamt";//累计实际付款税额
    /**
     * Imageno and the two accounting org keys are plain header fields and are part of AllProperty.
     */
    public static final String Imageno="imageno";//影像号
    public static final String Bizaccountorg="bizaccountorg";//业务核算组织
    public static final String Fiaccountorg="fiaccountorg";//财务核算组织
//    项目明细
//    拆分项目
    public static final String EntryEntityId_itementry="itementry";//支付项拆分
    public static final String Itementry_Seq="seq";//序号
    public static final String  Itementry_Payitem="payitem";//支付项
    public static final String Itementry_Oftaxamount="oftaxamount";//累计含税金额
    public static final String Itementry_Amount="amount";//累计不含税金额
    /**
     * Each row has two rate keys: itemrate for the tax item rate and rate for the rate itself.
     */
    public static final String Itementry_ItemRate="itemrate";//税目税率
    public static final String Itementry_Rate="rate";//税率
    public static final String Itementry_Taxamt="taxamt";//累计税额
    public static final String Itementry_Remark="remark";//项目备注
//  项目结算
    public static final String  EntryEntityId_payitemdetailentry ="payitemdetailentry";//支付项明细
    public static final String  Payitemdetailentry_Seq="seq"; //序号
    public static final String  Payitemdetailentry_Detailitem="detailitem";//拆分项目
    public static final String  Payitemdetailentry_Detailpayitem="detailpayitem";//支付项
    public static final String  Payitemdetailentry_Detailoftaxamt="detailoftaxamt";//累计含税金额
    public static final String  Payitemdetailentry_Detailtaxamt="detailtaxamt";//累计含税税额
    public static final String  Payitemdetailentry_Detailamt="detailamt";//累计不含税金额
    /**
     * Key for the common pay item detail marker, kept with the other detail columns.
     */
    public static final String  Payitemdetailentry_Common="common";//通用支付项明细关键字
    /**
     * referbillnumber, referbillid and referbilltype locate the referenced document, and
     * referentryid narrows the reference to one entry row in it.
     */
    public static final String  Payitemdetailentry_Referbillnumber="referbillnumber";//引用单据编码
    public static final String  Payitemdetailentry_Referbillid="referbillid";//引用单据id
    public static final String  Payitemdetailentry_Detailauditdate="detailauditdate";//审核日期
    public static final String  Payitemdetailentry_Referbilltype="referbilltype";//引用单据类型
    public static final String  Payitemdetailentry_Referentryid="referentryid";//引用单据分录id
    public static final String  Payitemdetailentry_ItemId="itemid";
//    表格清单实体
    public static final String EntryEntityId_listmodelentry="listmodelentry"; //清单模板实体分录标识
    public static final String Listmodelentry_Seq="seq";//序号
    public static final String Listmodelentry_Modelname="modelname";//清单名称
    public static final String Listmodelentry_Cmptype="cmptype";//清单制作方式
    public static final String Listmodelentry_Totalamount="totalamount";//累计不含税金额
    public static final String Listmodelentry_Totaltax="totaltax";//累计税额
    public static final String Listmodelentry_Totaloftaxamount="totaloftaxamount";//累计含税金额
    /**
     * Template reference for the row; the sub-entry rows beneath it hold the priced lines.
     */
    public static final String Listmodelentry_Listmodelid="listmodelid";//清单模板
//    分录表格
public static final String SubEntryEntityId_listentry="listentry";//清单分录,子分录
    public static final String Listentry_Seq="seq";//清单分录,序号
    public static final String Listentry_Listing="listing";//清单分录,关联清单
    public static final String  Listentry_Listingname="listingname";//清单分录,清单名称
    public static final String  Listentry_Materiel="materiel";//清单分录,清单物料
    public static final String Listentry_Measureunit="measureunit";//清单分录,计量单位
    public static final String Listentry_Totalqty="totalqty";//清单分录,预计工程量
    /**
     * The constant is named Entrylistrate but the key is "listrate", so match form fields by the
     * value, not the name.
     */
    public static final String Listentry_Entrylistrate="listrate";//清单分录,综合单价
    public static final String Listentry_Entrytaxrate="entrytaxrate";//清单分录,综合税率
    public static final String Listentry_Curtaxprice="curtaxprice";//清单分录,含税综合单价
    /**
     * preqty and preamout are cumulative provisional quantity and amount, thisqty to
     * thisoftaxmount cover this settlement, and lstqty and lstamount the cumulative settled
     * figures.
     */
    public static final String Listentry_Preqty="preqty";//清单分录,累计暂结算数量
    public static final String Listentry_Preamout="preamout";//清单分录,累计暂结算金额
    public static final String  Listentry_Thisqty="thisqty";//清单分录,本次结算成功数量
    public static final String Listentry_Thisamount="thisamount";//清单分录,本次暂结算
    public static final String Listentry_Thistax="thistax";//清单分录,本次税额
    public static final String Listentry_Thisoftaxmount="thisoftaxmount";//清单分录,本次含税金额
    public static final String Listentry_Lstqty="lstqty";//清单分录,累计结算数量
    public static final String Listentry_Lstamount="lstamount";//清单分录,累计结算金额
    public static final String  Listentry_Desc="desc";//清单分录,备注
    public static final String  Listentry_PayItemId="payitemid";
    /**
     * From here on the keys have no entry prefix and are header fields, as their place in
     * AllProperty shows.
     */
    public static final String Ismulticontract = "ismulticontract";//是否多合同提交
    /**
     * The _org_pro keys hold headquarters cumulative amounts for settled, provisional and payable,
     * first in contract currency and then, with std, in the standard currency.
     */
    public static final String Sumamountfield_org_pro = "sumamountfield_org_pro";//累计结算金额(总部)
    public static final String Sumnotcaloftaxamt_org_pro = "sumnotcaloftaxamt_org_pro";//累计暂结算金额(总部)
    public static final String Sumsettleoftaxamt_org_pro = "sumsettleoftaxamt_org_pro";//累计应付金额(总部)
    public static final String Stdsumamtfield_org_pro = "stdsumamtfield_org_pro";//累计结算金额(本位币_总部)
    public static final String Stdsumnotcalamt_org_pro = "stdsumnotcalamt_org_pro";//累计暂结算金额( 本位币_总部)
    public static final String Stdsumsettleamt_org_pro = "stdsumsettleamt_org_pro";//累计应付金额(本位币_总部)
    /**
     * Sum keys come in four blocks of three (settled, provisional, payable): contract-currency
     * amounts, standard-currency amounts, contract-currency tax and standard-currency tax.
     */
    public static final String Sumcalofamt = "sumcalofamt";//累计结算金额(合同币)
    public static final String Sumnotcalofamt = "sumnotcalofamt";//累计暂结算金额(合同币)
    public static final String Sumsettleofamt = "sumsettleofamt";//累计应付金额(合同币)
    public static final String Stdsumcalofamt = "stdsumcalofamt";//累计结算金额(本位币)
    public static final String Stdsumnotcalofamt = "stdsumnotcalofamt";//累计暂结算金额(本位币)
    public static final String Stdsumsettleofamt = "stdsumsettleofamt";//累计应付金额(本位币)
    public static final String Sumcaltaxamt = "sumcaltaxamt";//累计结算税额(合同币)
    public static final String Sumnotcaltaxamt = "sumnotcaltaxamt";//累计暂结算税额(合同币)
    public static final String Sumsettletaxamt = "sumsettletaxamt";//累计应付税额(合同币)
    public static final String Stdsumcaltaxamt = "stdsumcaltaxamt";//累计结算税额(本位币)
    public static final String Stdsumnotcaltaxamt = "stdsumnotcaltaxamt";//累计暂结算税额(本位币)
    public static final String Stdsumsettletaxamt = "stdsumsettletaxamt";//累计应付税额(本位币)
    /**
     * Isenterqty and Isadjustqty are header flags but are left out of AllProperty, so any field
     * list built from it lacks them.
     */
    public static final String Isenterqty = "isenterqty";//是否录入暂结算数量
    public static final String Isadjustqty = "isadjustqty";//是否调整清单数量

    /**
     * Joins 100 header keys with ", " in declaration order, from billno to stdsumsettletaxamt, so
     * it starts "billno, billstatus, creator, auditor, modifier". Entry keys, formBillId,
     * Isenterqty and Isadjustqty are not in it. Splitting on "," alone leaves a leading space on
     * every key but the first. Every part is a static final literal, so the whole is a constant
     * expression. A new header key is included only once it is added here by hand.
     */
    public static final String AllProperty = Billno + ", " + Billstatus + ", " + Creator + ", " + Auditor + ", " +
            Modifier + ", " + Auditdate + ", " + Createtime + ", " + Modifytime + ", " + Billname + ", " + Contattr + ", " +
            Org + ", " + Project + ", " + Period + ", " + Begindate + ", " + Enddate + ", " + Conttotaloftaxamount + ", " +
            Taxrate + ", " + Ismultirate + ", " + Ismulticurrency + ", " + Isonlist + ", " + Description + ", " + Isvoucher + ", " +
            Currency + ", " + Stdcurrency + ", " + Exratetable + ", " + Exchangedate + ", " + Exchangerate + ", " +
            Radiofield + ", " + Radiofield1 + ", " + Showcurrency + ", " + Caloftaxamt + ", " + Notcaloftaxamt + ", " +
            Settleoftaxamount + ", " + Totalcaloftaxamt + ", " + Totalnotcaloftaxamt + ", " + Totalsettleoftaxamount + ", " +
            Totalplanpayoftaxamt + ", " + Totalrealpayoftaxamt + ", " + Stdcaloftaxamt + ", " + Stdnotcaloftaxamt + ", " +
            Stdsettleoftaxamount + ", " + Stdtotalcaloftaxamt + ", " + Stdtotalnotcaloftaxamt + ", " +
            Stdtotalsettleoftaxamount + ", " + Stdtotalplanpayoftaxamt + ", " + Stdtotalrealpayoftaxamt + ", " +
            Calofamt + ", " + Notcalofamt + ", " + Settleamount + ", " + Totalcalofamt + ", " + Totalnotcalofamt + ", " +
            Totalsettleofamount + ", " + Totalplanpayofamt + ", " + Totalrealpayofamt + ", " + Stdcalofamt + ", " +
            Stdnotcalofamt + ", " + Stdsettleamount + ", " + Stdtotalcalofamt + ", " + Stdtotalnotcalofamt + ", " +
            Stdtotalsettleofamount + ", " + Stdtotalplanpayofamt + ", " + Stdtotalrealpayofamt + ", " + Caltaxamt + ", " +
            Notcaltaxamt + ", " + Taxamount + ", " + Totalcaltaxamt + ", " + Totalnotcaltaxamt + ", " +
            Totalsettletaxamount + ", " + Totalplanpaytaxamt + ", " + Totalrealpaytaxamt + ", " + Stdcaltaxamt + ", " +
            Stdnotcaltaxamt + ", " + Stdtaxamount + ", " + Stdtotalcaltaxamt + ", " + Stdtotalnotcaltaxamt + ", " +
            Stdtotalsettletaxamount + ", " + Stdtotalplanpaytaxamt + ", " + Stdtotalrealpaytaxamt + ", " + Imageno +
            ", " + Bizaccountorg + ", " + Fiaccountorg + ", " + Ismulticontract + ", " + Sumamountfield_org_pro + ", " +
            Sumnotcaloftaxamt_org_pro + ", " + Sumsettleoftaxamt_org_pro + ", " + Stdsumamtfield_org_pro + ", " +
            Stdsumnotcalamt_org_pro + ", " + Stdsumsettleamt_org_pro + ", " + Sumcalofamt + ", " + Sumnotcalofamt + ", " +
            Sumsettleofamt + ", " + Stdsumcalofamt + ", " + Stdsumnotcalofamt + ", " + Stdsumsettleofamt + ", " +
            Sumcaltaxamt + ", " + Sumnotcaltaxamt + ", " + Sumsettletaxamt + ", " + Stdsumcaltaxamt + ", " +
            Stdsumnotcaltaxamt + ", " + Stdsumsettletaxamt;
}
