/*
 * Declares the string keys for the pmbs_structofbill form, a tree of bill fields. They cover node
 * identity, status, enable and audit fields, tree position keys, the owning table and bill type,
 * the rule JSON, the control target and the init status, plus the condition and tree message text
 * keys. All are compile-time constants that are copied into their readers.
 */
package kd.pmgt.pmbs.common.model.pmbs;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * @描述: 成本预算-单据结构常量
 */
public class BgStructOfBillConstant extends BaseConstant {
    public static final String formBillId = "pmbs_structofbill";
    public static final String Number = "number";//单据字段编码
    public static final String Name = "name";//单据字段名称
    public static final String Status = "status";//状态
    public static final String Creator = "creator";//创建人
    public static final String Modifier = "modifier";//最后修改人
    public static final String Enable = "enable";//启用
    public static final String Createtime = "createtime";//创建时间
    public static final String Modifytime = "modifytime";//最后修改时间
    public static final String Masterid = "masterid";//主版本
    /**
     * longnumber, level, fullname, isleaf and parent are only key names; nothing in this class
     * builds or checks the tree.
     */
    public static final String Longnumber = "longnumber";//长编码
    public static final String Level = "level";//节点层次数
    public static final String Fullname = "fullname";//父节点全路径
    public static final String Isleaf = "isleaf";//是否末级
    public static final String Parent = "parent";//父节点
    public static final String Fieldtable = "fieldtable";//字段隶属表
    public static final String Isfromouter = "isfromouter";//外部单据
    public static final String Billtype = "billtype";//所属单据
    public static final String Formulajson = "formulajson";//规则json
    public static final String Controltarget = "controltarget";//控制对象
    /**
     * ControlInitStatus maps to initstatus, the same pairing as in BgBillListConstant.
     */
    public static final String ControlInitStatus = "initstatus";//初始化状态

    /** 单据的关联设置条件描述 */
    public static final String OCCUPY_WEEK_TEXT = "occupyweektext";
    /**
     * These literals equal the matching fields in BgBillListConstant and BgControlBizRegConstant.
     */
    public static final String OCCUPY_STRONG_TEXT = "occupystrongtext";
    public static final String USAGE_WEEK_TEXT = "usageweektext";
    public static final String USAGE_STRONG_TEXT = "usagestrongtext";

    /** 单据的树节点描述 */
    public static final String TREE_VIEW_MESSAGE = "treeviewmessage";
    /** 自定义文本描述 */
    public static final String ENABLE_CUSTOM_MSG = "enablecustommsg";
}
