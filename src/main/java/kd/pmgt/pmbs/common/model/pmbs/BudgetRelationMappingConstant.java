/*
 * Lists the string keys for the pmbs_budgetrelationmap bill. The header keys cover number, status,
 * audit, organization, project, control type and creating organization. Next come the
 * budgetmappingdetail entry id and its row keys, and then two keys that have no entry prefix. All
 * values are compile-time String literals that are inlined into callers.
 */
package kd.pmgt.pmbs.common.model.pmbs;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * 预算关系映射表常量
 */
public class BudgetRelationMappingConstant extends BaseConstant {
    public static final String formBillId = "pmbs_budgetrelationmap";
    public static final String Billno = "billno";	//单据编号
    public static final String Billstatus = "billstatus"; 	//单据状态
    public static final String Creator = "creator";	//创建人
    public static final String Modifier = "modifier";	//最后修改人
    public static final String Auditor = "auditor"; 	//审核人
    public static final String Auditdate = "auditdate";	//审核日期
    public static final String Modifytime = "modifytime";  	//修改时间
    public static final String Createtime = "createtime"; 	//创建时间
    public static final String Org = "org";	//所属组织
    public static final String Project = "project"; 	//上级项目
    public static final String Controltype = "controltype"; 	//控制方式
    public static final String Createorg = "createorg";	//创建组织

    public static final String EntryEntityId_budgetmappingdetail = "budgetmappingdetail";	//预算关系映射分录
    public static final String Budgetmappingdetail_Seq = "seq"; 	//序号
    public static final String Budgetmappingdetail_Pid = "pid"; 	//上级预算
    /**
     * isGroupNode is the only value here with a capital letter. It equals
     * OutBudgetPerformMonitorConstant.Budgetentry_IsGroupNode letter for letter, which Java string
     * equality needs.
     */
    public static final String Budgetmappingdetail_IsGroupNode = "isGroupNode";    //是否分组节点
    public static final String Budgetmappingdetail_Buagetname ="buagetname"; //成本预算名称
    public static final String Budgetmappingdetail_Budgetnumber = "budgetnumber"; 	//预算编码
    public static final String Budgetmappingdetail_Budgetitem = "budgetitem";	//成本项
    public static final String Budgetmappingdetail_Probudget = "probudget"; 	//新增立项预算
    /**
     * Description and Budgettype come after the entry keys but have no Budgetmappingdetail_ prefix
     * in their Java names.
     */
    public static final String Description = "description"; 	//变更申请描述
    public static final String Budgettype = "budgettype";	//预算化数据类型
}
