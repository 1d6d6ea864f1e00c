/*
 * Holds the string keys for the pmbs_inrevrecognition form. The header keys cover number, name,
 * status, enable, audit fields and the master version. The inrevfetchentry entry id follows, with
 * row keys for form metadata, fetch method, amount and currency field name and number, the rule
 * JSON and its text, the owning structure and the trigger condition. All are compile-time String
 * literals, and no state is held.
 */
package kd.pmgt.pmbs.common.model.pmbs;

import kd.pmgt.pmbs.common.model.BaseConstant;

public class InRevRecognitionConstant extends BaseConstant {
    public static final String formBillId = "pmbs_inrevrecognition";
    public static final String Number = "number";//单据字段编码
    public static final String Name = "name";//单据字段名称
    public static final String Status = "status";//状态
    public static final String Creator = "creator";//创建人
    public static final String Modifier = "modifier";//最后修改人
    public static final String Enable = "enable";//启用
    public static final String Createtime = "createtime";//创建时间
    public static final String Modifytime = "modifytime";//最后修改时间
    public static final String Masterid = "masterid";//主版本

    //获取规则，公式分录
    public static final String  EntryEntityId_inrevfetchentry = "inrevfetchentry";
    /**
     * seq is also a row key in BudgetRelationMappingConstant and OutBudgetPerformMonitorConstant;
     * the Inrevfetchentry_ prefix exists only in the Java name.
     */
    public static final String Inrevfetchentry_Seq = "seq";//序号
    public static final String Inrevfetchentry_Formmeta = "formmeta";//字段表单
    public static final String Inrevfetchentry_Fetchmethod = "fetchmethod";//获取方式
    public static final String Inrevfetchentry_Amtsourcefieldname = "amtsourcefieldname";//单据金额字段名称
    public static final String Inrevfetchentry_Amtsourcefieldnumber = "amtsourcefieldnumber";//单据金额来源字段编码
    public static final String Inrevfetchentry_Currencyfieldnumber = "currencyfieldnumber";//单据币别字段编码
    public static final String Inrevfetchentry_Currencyfieldname = "currencyfieldname";//单据币别字段名称
    /**
     * formulajson, formulatranslation and conditionformula hold the same literals as the header
     * keys in BgBillListConstant, but here they are grouped with the fetch entry.
     */
    public static final String Inrevfetchentry_Formulajson = "formulajson";//规则json
    public static final String Inrevfetchentry_Formulatranslation = "formulatranslation";//规则说明
    /**
     * structbillid, structnumber and structname are three separate keys for a single owning
     * structure: its id, number and name.
     */
    public static final String Inrevfetchentry_Structbillid = "structbillid";//所属结构ID
    public static final String Inrevfetchentry_Structnumber = "structnumber";//所属预算内部勾稽业务域结构 number
    public static final String Inrevfetchentry_Structname = "structname";//所属预算内部勾稽业务域结构 name
    public static final String Inrevfetchentry_Conditionformula = "conditionformula";//触发条件表达式
}
