/*
 * Collects the string keys for the pmbs_bgcontrolbizreg form: identity and audit fields, the field
 * table and flex dimension source keys, reference, mapping and version keys, and the condition
 * text and custom message keys. Each one is a compile-time String constant that is inlined into
 * its readers, so changing a value needs those readers to be recompiled.
 */
package kd.pmgt.pmbs.common.model.pmbs;

import kd.pmgt.pmbs.common.model.BaseConstant;

/**
 * @描述: 预算控制单据分录扩展单据字段常量
 */
public class BgControlBizRegConstant extends BaseConstant {
    public static final String formBillId = "pmbs_bgcontrolbizreg";
    public static final String Number = "number";  //编码
    public static final String Name = "name"; //名称
    public static final String Fieldalias = "fieldalias"; //别名
    public static final String Bizsystemid = "bizsystemid"; //业务系统id
    public static final String Bizsystemalias = "bizsystemalias"; //业务系统别名
    public static final String Bizunitid = "bizunitid"; //单据业务单元
    public static final String Bizunitalias = "bizunitalias"; //单据业务单元别名
    public static final String Type = "type"; //单据类型
    public static final String Isdefault = "isdefault"; //是否默认
    public static final String Isprefab = "isprefab"; //是否预置
    public static final String Creator = "creator"; //创建人
    public static final String Createtime = "createtime"; //创建时间
    public static final String Modifier = "modifier"; //修改人
    public static final String Modifytime = "modifytime"; //修改时间

    public static final String Fieldtable = "fieldtable"; //字段数据表
    public static final String Typename = "typename"; //类型名称
    /**
     * isentryfield here, together with budgetmapping, identify, fieldformula, defaultvalue and
     * valuemodel below, equals a Budgetmappingentry_ key in BgBillListConstant, so both classes
     * give the same string for these keys.
     */
    public static final String Isentryfield = "isentryfield"; //是否分录
    public static final String Isflex = "isflex"; //是否核算维度
    public static final String Valuesource = "valuesource"; //取值来源
    /**
     * flexdatatable and fieldtable are different keys; each is only a field name, and this class
     * reads no table.
     */
    public static final String Flexdatatable = "flexdatatable"; //核算维度来源表（源）

    public static final String Referedstatus = "referedstatus"; //引用状态
    public static final String Budgetmapping = "budgetmapping"; //对应预算勾稽
    public static final String Version = "version"; //版本

    public static final String Identify = "identify"; //映射标识
    public static final String Fieldformula = "fieldformula"; //表达公式
    public static final String Defaultvalue = "defaultvalue"; //默认值
    public static final String Valuemodel = "valuemodel";//取值模式

    /** 单据的关联设置条件描述 */
    public static final String OCCUPY_WEEK_TEXT = "occupyweektext";
    /**
     * These condition text literals equal the same-named constants in BgBillListConstant and
     * BgStructOfBillConstant; changing one of them here does not update the others.
     */
    public static final String OCCUPY_STRONG_TEXT = "occupystrongtext";
    public static final String USAGE_WEEK_TEXT = "usageweektext";
    public static final String USAGE_STRONG_TEXT = "usagestrongtext";
    /** 自定义文本描述 */
    public static final String ENABLE_CUSTOM_MSG = "enablecustommsg";
}
