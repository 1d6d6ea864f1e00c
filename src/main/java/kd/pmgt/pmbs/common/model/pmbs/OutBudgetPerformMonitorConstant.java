/*
 * Holds the string keys for the pmas_outbudgetperfmonitor form. The class groups them into a
 * budget entry, a perform bill entry, a contract perform entry, a set of total keys, and a
 * budgetperformbillentry entry for source bills. Each group starts with an entry id and goes on
 * with keys whose Java names share the entry's prefix. The values themselves have no prefix, so
 * seq appears four times. All members are compile-time String constants inlined into readers, with
 * no state and no call order.
 */
package kd.pmgt.pmbs.common.model.pmbs;

import kd.pmgt.pmbs.common.model.BaseConstant;

public class OutBudgetPerformMonitorConstant extends BaseConstant {

    /**
     * This value starts with pmas_, while the other form ids in this package start with pmbs_ or
     * sys_; callers receive the literal exactly as written.
     */
    public static final String formBillId = "pmas_outbudgetperfmonitor";
    public static final String EntryEntityId_budgetentry = "budgetentry";
    /**
     * Each entry group declares its own Seq constant, and all four equal seq, so the prefixed Java
     * name is the only thing that tells which entry a caller means.
     */
    public static final String Budgetentry_Seq ="seq";//序号
    public static final String Budgetentry_Pid = "pid";//上级预算
    /**
     * The value isGroupNode has a capital G and is identical to
     * BudgetRelationMappingConstant.Budgetmappingdetail_IsGroupNode.
     */
    public static final String Budgetentry_IsGroupNode = "isGroupNode";//是否分组节点
    public static final String Budgetentry_Name = "name";//成本预算名称
    public static final String Budgetentry_number = "number";//预算编码
    public static final String Budgetentry_Budgetamount = "budgetamount";//预算控制金额
    /**
     * The rates, amounts and remaining values in this entry are independent keys; this class keeps
     * no link between remindrate and remindamt, or between remainamt and remainrate.
     */
    public static final String Budgetentry_Remindrate = "remindrate";//提醒百分比
    public static final String Budgetentry_controlrate = "controlrate";//控制百分比
    public static final String Budgetentry_Remindamt = "remindamt";//提醒金额
    public static final String Budgetentry_Controlamt = "controlamt";//控制金额
    public static final String Budgetentry_Preoccupyamt = "preoccupyamt";//批复预占用金额
    public static final String Budgetentry_Occupyamt = "occupyamt";//占用金额
    public static final String Budgetentry_Performamt = "performamt";//执行金额
    public static final String Budgetentry_Remainamt = "remainamt";//剩余占用金额
    public static final String Budgetentry_Remainrate = "remainrate";//剩余占用比例
    public static final String Budgetentry_Budgetcurrency = "budgetcurrency";//预算原币
    public static final String Budgetentry_Checkbill = "checkbill";//查看动态执行
    public static final String Budgetentry_Actualpayamount = "actualpayamount";//累计实付金额
    public static final String Budgetentry_Incomeamount = "incomeamount";//累计实收金额
    public static final String Budgetentry_Remainincomeamt = "remainincomeamt";//剩余收款预算
    public static final String Budgetentry_Actualinrate = "actualinrate";//实收比例
    public static final String Budgetentry_Budgetusedamt = "budgetusedamt";  //预算已使用金额(实付金额)
    public static final String Budgetentry_Costamt = "costamt";//成本支出（估算）
    /**
     * isleaf is also the value of BgStructOfBillConstant.Isleaf; the two constants are declared
     * separately.
     */
    public static final String Budgetentry_Isleaf = "isleaf";//是否末级
    public static final String Budgetentry_UseRemainamt = "useremainamt";//预算剩余金额
    public static final String Budgetentry_UseRemainrate = "useremainrate";//预算剩余比例



    /**
     * Second entry. Its billtype, billno and billstatus values equal keys in other classes, such
     * as BgStructOfBillConstant.Billtype and BudgetRelationMappingConstant.Billno and Billstatus;
     * only the Performbillentry_ Java names keep them apart.
     */
    public static final String EntryEntityId_performbillentry = "performbillentry";
    public static final String Performbillentry_Seq ="seq";//序号
    public static final String Performbillentry_Performtype = "performtype";//执行依据类型
    public static final String Performbillentry_Billtype = "billtype";//单据类型
    public static final String Performbillentry_Billno = "billno";//单据编码
    public static final String Performbillentry_Billname = "billname";//单据名称
    public static final String Performbillentry_Billamt = "billamt";//单据金额
    public static final String Performbillentry_Billstatus = "billstatus";//单据状态
    public static final String Performbillentry_Billcreator = "billcreator";//创建人
    public static final String Performbillentry_Billcreatedate = "billcreatedate";//创建日期
    public static final String Performbillentry_Billauditor = "billauditor";//审核人
    public static final String Performbillentry_Billauditdate = "billauditdate";//审核日期
    public static final String Performbillentry_Billcurrency = "billcurrency";//单据币种
    public static final String Performbillentry_Billid = "billid";//单据ID

    /**
     * Third entry, for contracts. Its amounts come in submit and audit pairs, for example
     * contractsubmitamt with contractauditamt and settlesubmitamt with settleauditamt.
     */
    public static final String EntryEntityId_contperformentry = "contperformentry";
    public static final String Contperformentry_Seq ="seq";//序号
    public static final String Contperformentry_Contbillno = "contbillno";//合同编号
    public static final String Contperformentry_Contbillname = "contbillname";//合同名称
    public static final String Contperformentry_Contbillstatus = "contbillstatus";//合同状态
    public static final String Contperformentry_Procurrency = "procurrency";//合同原币
    public static final String Contperformentry_Occupyamount = "occupyamount";//合同占用金额
    public static final String Contperformentry_Contractsubmitamt = "contractsubmitamt";//总提交
    public static final String Contperformentry_Contractauditamt = "contractauditamt";//总审核
    public static final String Contperformentry_Settlesubmitamt = "settlesubmitamt";//结算提交
    public static final String Contperformentry_Settleauditamt = "settleauditamt";//结算审核
    public static final String Contperformentry_Applysubmitamt = "applysubmitamt";//付款申请提交
    public static final String Contperformentry_Applyauditamt = "applyauditamt";//付款申请审核
    public static final String Contperformentry_Paysubmitamt = "paysubmitamt";//付款提交
    public static final String Contperformentry_Payauditamt = "payauditamt";//付款审核
    /**
     * contractid and probudgetid are id keys that sit beside the amount keys in the same entry.
     */
    public static final String Contperformentry_Contractid = "contractid";//合同ID
    public static final String Contperformentry_Probudgetid = "probudgetid";//立项预算Id
    public static final String Contperformentry_Reqfundsubmitamt = "reqfundsubmitamt";//收款提交
    public static final String Contperformentry_Reqfundauditamt = "reqfundauditamt";//收款审核
    public static final String Contperformentry_Actualinsubmitamt = "actualinsubmitamt";//实收提交
    public static final String Contperformentry_Actualinauditamt = "actualinauditamt";//实收审核
    public static final String Contperformentry_Contbilltype = "contbilltype";//合同单据类型
    public static final String Contperformentry_Contcostsplitamt = "contcostsplitamt";//合同成本分摊

    //金额总计
    public static final String Fpro = "fpro";//本位币
    /**
     * These total keys carry no entry prefix in their Java names, and each value starts with
     * total, except Fremainrate, whose value starts with f like fpro.
     */
    public static final String Totalbudgetamt = "totalbudgetamt";//成本预算总额汇总
    public static final String Totaloccupyamt = "totaloccupyamt";//占用金额
    public static final String Totalbudgetusedamt = "totalbudgetusedamt";//预算已使用金额
    public static final String Totalperformamt = "totalperformamt";//总执行
    public static final String Totalactualpayamount = "totalactualpayamount";//累计实付金额
    public static final String Totalcostamt = "totalcostamt";//成本支出（估算）
    public static final String Fremainrate = "fremainrate";//剩余多少比例

    /**
     * currencyfield is a different key from the entry-level budgetcurrency, billcurrency,
     * procurrency and currency keys.
     */
    public static final String Currencyfield = "currencyfield"; //币别字段

    public static final String Budgetentry_Budgetsumamount = "budgetsumamount"; //提交使用后更新的字段，该字段为budgetentry 中的字段，无需在表中配置，保存时需要从预算总表中获取后自行更新
    /**
     * sumbudamt and budgetsumamount are different literals, even though both carry the
     * Budgetentry_ prefix.
     */
    public static final String Budgetentry_Sumbudamt = "sumbudamt"; //累计预算总额

    //生产期和施工期，预算依据分录
    public static final String Budgetperformbillentry =  "budgetperformbillentry";
    /**
     * Fourth entry. Its id constant is named Budgetperformbillentry, without the EntryEntityId_
     * prefix the other three use, while its row keys still use the Budgetperformbillentry_ prefix.
     */
    public static final String Budgetperformbillentry_Seq =  "seq";
    public static final String Budgetperformbillentry_Bizbillmark =  "bizbillmark";//单据标识
    public static final String Budgetperformbillentry_Bizbilltype =  "bizbilltype";//单据类型
    public static final String Budgetperformbillentry_Bizbillno =  "bizbillno";//单据编号
    public static final String Budgetperformbillentry_Bizbillname =  "bizbillname";//单据名称
    /**
     * Amounts come as two pairs: oricurrency with oriamount, and currency with amount.
     */
    public static final String Budgetperformbillentry_Oricurrency =  "oricurrency";//原币币种
    public static final String Budgetperformbillentry_Currency =  "currency";//币种
    public static final String Budgetperformbillentry_Oriamount =  "oriamount";//原币金额
    public static final String Budgetperformbillentry_Amount =  "amount";//金额
    public static final String Budgetperformbillentry_Bizuser =  "bizuser";//经办人
    public static final String Budgetperformbillentry_Optime =  "optime";//经办日期
    /**
     * bizbillid and Performbillentry_Billid's billid are different literals, so each entry names
     * its source bill id with its own key.
     */
    public static final String Budgetperformbillentry_Bizbillid =  "bizbillid";//单据ID

}
