/*
 * Holds the string keys for the pmbs_bgbilllist form. The header keys cover the rule JSON and its
 * text, the trigger condition formula and its description, the control target and the init status.
 * Keys for the budget control entry and the budget operation entry follow, grouped by Java name
 * prefix, and after them come keys for the cost control target's text and tab controls. Every
 * member is a public static final String literal, so it is a compile-time constant that the
 * compiler copies into each class that reads it. A changed value reaches those callers only after
 * they are recompiled. No state is held and no call order is needed.
 */
package kd.pmgt.pmbs.common.model.pmbs;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * @描述: 成本预算回写单据清单常量
 */
public class BgBillListConstant extends BaseConstant {
    /**
     * Form id for the whole bill list; like the other form ids in BgControlBizRegConstant and
     * BgStructOfBillConstant, its value starts with pmbs_, while the field keys below carry no
     * such prefix.
     */
    public static final String formBillId = "pmbs_bgbilllist";

    public static final String Formulajson = "formulajson";//规则json
    public static final String Formulatranslation = "formulatranslation";//规则说明
    public static final String Conditionformula = "conditionformula";//触发条件公式
    public static final String Conditiondesc = "conditiondesc";//触发条件描述
    public static final String Controltarget = "controltarget";//控制对象
    /**
     * The Java name ControlInitStatus and the value initstatus differ, which is the same pairing
     * as in BgStructOfBillConstant; code that matches keys by text must use initstatus.
     */
    public static final String ControlInitStatus = "initstatus";//初始化状态

    /**
     * The Budgetmappingentry_ and Budgetopentity_ prefixes exist only in the Java names. For
     * example, Budgetmappingentry_Identify is just identify, the same literal as
     * BgControlBizRegConstant.Identify.
     */
    public static final String EntryEntityId_budgetcontrolentry = "budgetcontrolentry";//预算控制项目扩展单据分录标识
    public static final String Budgetmappingentry_Identify = "identify";//映射标识
    public static final String Budgetmappingentry_Fieldformula = "fieldformula"; //表达公式
    public static final String Budgetmappingentry_Fieldformulatranslation = "fieldformulatranslation"; //表达式转译
    public static final String Budgetmappingentry_Defaultvaluetranslation = "defaultvaluetranslation"; //默认值转译
    public static final String Budgetmappingentry_Defaultvalue = "defaultvalue"; //默认值
    public static final String Budgetmappingentry_Valuemodel = "valuemodel";//取值模式
    public static final String Budgetmappingentry_Budgetcontrolpk = "budgetcontrolpk";//控制维度标识
    public static final String Budgetmappingentry_Budgetcontroldimname = "budgetcontroldimname";//控制维度名称
    public static final String Budgetmappingentry_Budgetcontroldimnum = "budgetcontroldimnum";//控制维度编码
    public static final String Budgetmappingentry_Sourcefieldname = "sourcefieldname";//勾稽表字段名称
    public static final String Budgetmappingentry_Sourcefieldnumber = "sourcefieldnumber";//勾稽表字段编码
    public static final String Budgetmappingentry_Budgetmapping = "budgetmapping";//对应预算勾稽
    public static final String Budgetmappingentry_Application = "application";//所属业务
    public static final String Budgetmappingentry_Bill = "bill";//所属单据
    public static final String Budgetmappingentry_Isentryfield = "isentryfield";//是否分录
    /**
     * Entry id for the operation entry; the Budgetopentity_ keys after it all hold unprefixed
     * literals such as budgetoppk and bizopnumber.
     */
    public static final String EntryEntityId_budgetopentity="budgetopentity";
    public static final String Budgetopentity_Budgetoppk="budgetoppk";//参与预算勾稽表对应主键字段
    public static final String Budgetopentity_Budgetopaction="budgetopaction";//参与预算勾稽表对应项目规则
    public static final String Budgetopentity_Budgetopactionnum="budgetopactionnum";//参与预算勾稽表动作编码
    public static final String Budgetopentity_Bizopname="bizopname";//动作name
    public static final String Budgetopentity_Bizopnumber="bizopnumber";//动作编码
    public static final String Budgetopentity_Opapplication="opapplication";//业务
    public static final String Budgetopentity_Opbill="opbill";//业务单据
    /**
     * Holds the same literal, version, as BgControlBizRegConstant.Version, but the two are
     * separate constants, so changing one leaves the other as it was.
     */
    public static final String Budgetopentity_Version="version";//版本

    /** 成本管控目标相关 开始 */
    /** 成本管控目标占用周度查询*/
    public static final String OCCUPY_WEEK_TEXT = "occupyweektext";
    /** 成本管控目标占用较强查询*/
    public static final String OCCUPY_STRONG_TEXT = "occupystrongtext";
    /** 成本管控目标使用周度查询*/
    public static final String USAGE_WEEK_TEXT = "usageweektext";
    /** 成本管控目标使用较强查询*/
    public static final String USAGE_STRONG_TEXT = "usagestrongtext";
    /** 成本管控目标查询说明*/
    public static final String TREE_VIEW_MESSAGE = "treeviewmessage";
    /** 成本管控目标占用周度tab*/
    public static final String OCCUPY_WEEK_TAB = "occupyweektab";
    /** 成本管控目标占用强度tab*/
    public static final String OCCUPY_STRONG_TAB = "occupystrongtab";
    /** 成本管控目标使用周度tab*/
    public static final String USAGE_WEEK_TAB = "usageweektab";
    /** 成本管控目标使用强度tab*/
    public static final String USAGE_STRONG_TAB = "usagestrongtab";
    /** 成本管控目标 启用自定义文本描述 */
    public static final String ENABLE_CUSTOM_MSG = "enablecustommsg";
    /** 缓存启用自定义文本框是否被修改 */
    public static final String CACHE_ENABLE_MODIFY_MSG = "cacheenablemodifymsg";
    /** 成本管控目标相关 结束 */
}
