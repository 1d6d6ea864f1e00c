/*
 * Holds the string keys for the sys_configparam form: a project manager role code, an e-signature
 * address key, organization and person isolation switches with their values, the project range
 * switch, plugin state keys, and a set of feature switches. All are compile-time String constants
 * that are copied into readers, and the class holds no state.
 */
package kd.pmgt.pmbs.common.model.pmbs;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * 系统配置参数的常量类
 */
public class SysConfigParamConstant extends BaseConstant {

    public static final String formBillId = "sys_configparam";

    public static final String Pmrolenumber = "pmrolenumber";//项目经理角色编码
    public static final String Esignatureurl = "esignatureurl";//电子签章地址

    public static final String OpenOrgseparate = "openorgseparate";//启用组织隔离
    public static final String OpenPersonseparate = "openpersonseparate";//启用人员隔离
    /**
     * orgseparate and personseparate are different keys from their openorgseparate and
     * openpersonseparate switches.
     */
    public static final String Orgseparate = "orgseparate";//隔离组织
    public static final String Personseparate = "personseparate";//隔离人员

    //是控制项目申请范围的 false：取组织视图式的组织范围；true:取项目树的bop_project组织范围
    public static final String Pmgtprorange = "pmgtprorange";//是控制项目申请范围的

    /**
     * All three values start with ProjectSysParamPermListPlugin_, which sets them apart from every
     * bare field key in this class; the mode key and the mode changed key share the _mode stem.
     */
    public static final String IS_FIRST_INIT = "ProjectSysParamPermListPlugin_isFirstInit";
    public static final String FILTER_MODE_IS_CHANGE = "ProjectSysParamPermListPlugin_mode_isChange";
    public static final String FILTER_MODE = "ProjectSysParamPermListPlugin_mode";
    /** 是否团队范围 */
    public static final  String IS_TEAM_PERM = "isteamperm";
    /**
     * isteamperm and enableteamperm are two separate keys, even though both concern team scope.
     */
    public static final  String ENABLE_TEAM_PERM = "enableteamperm";
    /** 是否必须选择拟发生费用对应的成本科目 */
    public static final  String IS_MUST_INPUTCOSTITEM = "mustinputcostitem";
    /** 是否项目审批采用异步审核 */
    public static final  String IS_PRO_APPROVAL_ASYNC_AUDIT = "isproasyncaudit";
    /**默认会将组织"所有组织"赋参*/
    public static final String IS_CUSTOM_PRO_PERM = "customprojectperm";
    /** 是否启用立项预算控制到项目化预算 */
    public static final String IS_ENABLE_PROBUDGET_CTROL = "enableprobudgetctrol";
    /** 是否启用多币种支持 */
    public static final String IS_ENABLE_MULTI_CURRENCY = "MulticurrencySupport";
    /** 是否成本支出按照多条单据进行多次推送 */
    public static final String IS_MULTI_ENTRY_PUSH = "multientrypush";

}
