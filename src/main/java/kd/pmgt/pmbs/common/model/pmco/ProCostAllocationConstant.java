/*
 * Names the keys of the project cost allocation bill. Its header holds project, period, currency,
 * cost dimension and the cumulative split cost. A detail entry assigns cost to a budget and cost
 * item per row. A further entity, costsourceentity, lists the source documents whose cost is being
 * split, with each source's total, already-split, now-split and remaining cost. Keys carry the
 * name of the entity they belong to as a prefix, and unprefixed keys are header fields.
 */
package kd.pmgt.pmbs.common.model.pmco;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * 项目发生成本分摊单
 *pmco_procostallocation
 */
public class ProCostAllocationConstant extends BaseConstant {


    /**
     * EntityId lacks the pmco_ prefix that formBillId has; they are different strings and not
     * interchangeable.
     */
    public static final  String EntityId="procostallocation";//实体
    public static final  String formBillId="pmco_procostallocation";//编号

    public static final  String Billno="billno";//单据编号
    public static final  String Billstatus="billstatus";//单据状态
    public static final  String Creator="creator";//创建人
    public static final  String Modifier="modifier";//修改人
    public static final  String Auditor="auditor";//审核人
    public static final  String Auditdate="auditdate";//审核日期
    public static final  String Modifytime="modifytime";//更新时间
    public static final  String Createtime="createtime";//创建时间
    public static final  String Org="org";//组织

    /**
     * Detail entry; every Procostalldetail_ key is looked up inside its rows.
     */
    public static final  String EntryEntityId_procostalldetail="procostalldetail";

    public static final  String Procostalldetail_Seq="seq";//序号
    public static final  String Procostalldetail_Modifierfield="modifierfield";//修改人
    public static final  String Procostalldetail_Modifydatefield="modifydatefield";//修改日期
    /**
     * Each detail row names a project budget and a cost item, and the amount split to them in this
     * bill.
     */
    public static final  String Procostalldetail_Probudget="probudget";//项目预算表
    public static final  String Procostalldetail_Costitem="costitem";//成本项目
    /**
     * Same label as Costsourceentity_Sourcesplitcost, but this one is the detail row's amount and
     * the other the source row's amount.
     */
    public static final  String Procostalldetail_Costamount="costamount";//本次拆分成本
    public static final  String Procostalldetail_Entrycomment="entrycomment";//说明

    /**
     * Keys prefixed Costsourceentity_ belong to this entity. Its seq repeats the value of
     * Procostalldetail_Seq, so which "seq" is meant depends on the row it is read from.
     */
    public static final  String SubEntryEntityId_costsourceentity="costsourceentity";
    public static final  String Costsourceentity_Seq="seq";//序号
    /**
     * Source id, number and name together identify the document that supplies the cost.
     */
    public static final  String Costsourceentity_Sourceid="sourceid";//源单主键
    public static final  String Costsourceentity_Sourcenumber="sourcenumber";//源单编号
    public static final  String Costsourceentity_Sourcename="sourcename";//源单名称
    public static final  String Costsourceentity_Sourcebudget="sourcebudget";//拆分成本项目
    /**
     * Per source row: sourceamount is the source cost, sourcesplitedcost the part already split,
     * sourcesplitcost the part split now and sourceremindcost what is left to split.
     */
    public static final  String Costsourceentity_Sourceamount="sourceamount";//源单成本
    public static final  String Costsourceentity_Sourcesplitedcost="sourcesplitedcost";//已拆分成本
    public static final  String Costsourceentity_Sourcesplitcost="sourcesplitcost";//本次拆分成本
    public static final  String Costsourceentity_Sourceremindcost="sourceremindcost";//待拆分成本
    public static final  String Billname="billname";//单据名称
    public static final  String Createorg="createorg";//申请单位
    /**
     * Header total of split cost, distinct from the per-row costamount.
     */
    public static final  String Costamountsum="costamountsum";//累计拆分成本
    public static final  String Period="period";//期间
    /**
     * The key is "curreney" as written and must match the form field exactly.
     */
    public static final  String Curreney="curreney";//币种
    public static final  String Description="description";//摘要
    public static final  String Project="project";//项目信息
    public static final  String Costdimension="costdimension";//成本维度

}
