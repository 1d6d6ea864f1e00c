/*
 * Describes the columns and actions of a budget-registration bill, each with a display name, a
 * string number, a numeric index, a group type ("field" or "operation") and a necessary flag. The
 * static lookups find constants by index or number, or filter them by type, and they throw
 * KDBizException when nothing matches. Display text has two sources: the private loaders fill the
 * name field when the enum is initialized, while getName looks it up again through
 * BillFieldTypeEnumMulHelper on every call. The list builders route names through getName, so they
 * return the helper's text.
 */
package kd.pmgt.pmbs.common.enums.budgetreg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;
import kd.pmgt.pmbs.common.enums.budgetreg.EnumMulHelper.BillFieldTypeEnumMulHelper;
import kd.sdk.annotation.SdkDeprecated;

public enum BillFieldTypeEnum {

    /**
     * Constants built with four arguments keep necessary = true, and those that pass false are
     * flagged as not necessary. Index values run 1–7, 10–16 and 20–25, and the numbers between
     * them belong to no constant.
     */
    BUDGETTYPE(getBudgetType(), "BUDGETTYPE", 1, "field"),
    PROJECT(getProject(), "PROJECT", 2, "field"),
    BUDGET(getBudget(), "BUDGET", 3, "field", false),
    PERIOD(getPeriod(), "PERIOD", 4, "field", false),
    CURRENCY(getCurrency(), "CURRENCY", 5, "field"),
    AMOUNT(getAmount(), "AMOUNT", 6, "field"),
    ENTRYID(getEntryId(), "ENTRYID", 7, "field", false),
    BILL_NO(getBillNo(), "BILLNO", 10, "field", false),
    BILL_NAME(getBillName(), "BILLNAME", 11, "field", false),
    CREATOR(getCreator(), "CREATOR", 12, "field", false),
    CREATE_TIME(getCreateTime(), "CREATETIME", 13, "field", false),
    AUDITOR(getAuditor(), "AUDITOR", 14, "field", false),
    AUDIT_TIME(getAuditTime(), "AUDITDATE", 15, "field", false),
    CONTRACT(getContract(), "CONTRACT", 16, "field", false),

    /**
     * Every constant in the operation group uses the four-argument constructor, so all of them are
     * necessary.
     */
    TAKE_OPERATION(getTakeOperation(), "TAKEOPERATION", 20, "operation"),
    EXEC_OPERATION(getExecOperation(), "EXECOPERATION", 21, "operation"),
    TAKEANDEXEC_OPERATION(getTakeAndExecOperation(), "TAKEANDEXECOPERATION", 22, "operation"),
    RETURN_OPERATION(getReturnOperation(), "RETURNOPERATION", 23, "operation"),
    CLEAR_OPERATION(getClearOperation(), "CLEAROPERATION", 24, "operation"),
    RETURNANDCLEAR_OPERATION(getReturnAndClearOperation(), "RETURNANDCLEAROPERATION", 25, "operation"),
    ;
    /**
     * 现有字段
     */
    public static final String FIELD_TYPE = "field";
    /**
     * 操作，占用，执行，返还等操作
     */
    public static final String OPERATION_TYPE = "operation";
    /**
     * 占位
     */
    public static final String OTHER_TYPE = "other";

    /**
     * Holds the text loaded once, when the class is initialized; getName returns it only when its
     * switch has no case for the number.
     */
    private String name;

    /**
     * Lookup key for getNameByNumber, getEnumByNumber and the getName switch. It does not always
     * match the constant name: BILL_NO uses "BILLNO" and AUDIT_TIME uses "AUDITDATE".
     */
    private String number;

    /**
     * No two constants share an index, so a scan by index finds at most one match.
     */
    private int index;

    private String type;

    /**
     * The initializer runs before the constructor body, so the five-argument constructor's
     * assignment overrides this default.
     */
    private boolean necessary = true;

    /**
     * Each loader runs once, while its constant is being built. The key and the "pmgt-pmbs-common"
     * resource name select the text, and the Chinese literal is the default.
     */
    private static String getBudget() {
        return ResManager.loadKDString("预算项", "BillFieldTypeEnum_7", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getCurrency() {
        return ResManager.loadKDString("币别", "BillFieldTypeEnum_8", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getProject() {
        return ResManager.loadKDString("项目", "BillFieldTypeEnum_9", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getContract() {
        return ResManager.loadKDString("合同", "BillFieldTypeEnum_10", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getAmount() {
        return ResManager.loadKDString("金额", "BillFieldTypeEnum_11", "pmgt-pmbs-common", new Object[0]);
    }
    private static String getEntryId() {
        return ResManager.loadKDString("分录ID", "BillFieldTypeEnum_22", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getBillNo() {
        return ResManager.loadKDString("单据编码", "BillFieldTypeEnum_0", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getBillName() {
        return ResManager.loadKDString("单据名称", "BillFieldTypeEnum_1", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getCreator() {
        return ResManager.loadKDString("创建人", "BillFieldTypeEnum_2", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getCreateTime() {
        return ResManager.loadKDString("创建时间", "BillFieldTypeEnum_3", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getAuditor() {
        return ResManager.loadKDString("审核人", "BillFieldTypeEnum_4", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getAuditTime() {
        return ResManager.loadKDString("审核时间", "BillFieldTypeEnum_5", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getTakeOperation() {
        return ResManager.loadKDString("占用", "BillFieldTypeEnum_12", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getExecOperation() {
        return ResManager.loadKDString("执行", "BillFieldTypeEnum_13", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getReturnOperation() {
        return ResManager.loadKDString("返还", "BillFieldTypeEnum_14", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getClearOperation() {
        return ResManager.loadKDString("释放", "BillFieldTypeEnum_17", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getReturnAndClearOperation() {
        return ResManager.loadKDString("返还并释放", "BillFieldTypeEnum_18", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getTakeAndExecOperation() {
        return ResManager.loadKDString("占用并执行", "BillFieldTypeEnum_21", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getPeriod() {
        return ResManager.loadKDString("期间", "BillFieldTypeEnum_19", "pmgt-pmbs-common", new Object[0]);
    }

    private static String getBudgetType() {
        return ResManager.loadKDString("预算类型", "BillFieldTypeEnum_20", "pmgt-pmbs-common", new Object[0]);
    }

    /**
     * Leaves necessary at its default of true.
     */
    BillFieldTypeEnum(String name, String number, int index, String type) {
        this.name = name;
        this.number = number;
        this.index = index;
        this.type = type;
    }

    BillFieldTypeEnum(String name, String number, int index, String type, boolean necessary) {
        this.name = name;
        this.number = number;
        this.index = index;
        this.type = type;
        this.necessary = necessary;
    }

    /**
     * Walks values() in declaration order and collects getName() for each constant of the given
     * type, so the list holds the helper's text and not the stored name field.
     */
    public static List<String> getFieldNameByType(String type) {
        BillFieldTypeEnum[] values = BillFieldTypeEnum.values();
        List<String> fields = new ArrayList<>(values.length);
        for (BillFieldTypeEnum value : getEnumsByType(type)) {
            fields.add(value.getName());
        }
        return fields;
    }

    /**
     * Walks values() in declaration order and collects the raw number of each constant of the
     * given type, in the same order as getFieldNameByType.
     */
    public static List<String> getFieldNumByType(String type) {
        BillFieldTypeEnum[] values = BillFieldTypeEnum.values();
        List<String> fields = new ArrayList<>(values.length);
        for (BillFieldTypeEnum value : getEnumsByType(type)) {
            fields.add(value.getNumber());
        }
        return fields;
    }

    /**
     * Linear scan over values(). For example, 22 returns TAKEANDEXEC_OPERATION, while 8 or 17
     * match nothing and throw KDBizException.
     */
    public static BillFieldTypeEnum getBillFieldTypeEnumByIndex(int index) {
        for (BillFieldTypeEnum accountDataTypeEnum : BillFieldTypeEnum.values()) {
            if (accountDataTypeEnum.index == index) {
                return accountDataTypeEnum;
            }
        }
        throw new KDBizException("error account data type : " + index);
    }

    /**
     * The match uses case-sensitive equals on the number. "AUDITDATE" returns the audit-time name,
     * while "AUDIT_TIME" or null matches nothing and throws KDBizException.
     */
    public static String getNameByNumber(String number) {
        for (BillFieldTypeEnum accountDataTypeEnum : BillFieldTypeEnum.values()) {
            if (accountDataTypeEnum.getNumber().equals(number)) {
                return accountDataTypeEnum.getName();
            }
        }
        throw new KDBizException("error field number :" + number);
    }

    /**
     * Same case-sensitive number match as getNameByNumber, but it returns the constant itself and
     * throws when nothing matches.
     */
    public static BillFieldTypeEnum getEnumByNumber(String number) {
        for (BillFieldTypeEnum accountDataTypeEnum : BillFieldTypeEnum.values()) {
            if (accountDataTypeEnum.getNumber().equals(number)) {
                return accountDataTypeEnum;
            }
        }
        throw new KDBizException("error field number :" + number);
    }

    /**
     * StringUtils.equals compares the type, and the result keeps declaration order. "field"
     * returns 14 constants and "operation" returns 6. OTHER_TYPE, null or an unknown type returns
     * an empty list without throwing.
     */
    public static List<BillFieldTypeEnum> getEnumsByType(String type) {
        return Arrays.stream(BillFieldTypeEnum.values()).filter(it -> StringUtils.equals(it.getType(), type)).collect(Collectors.toList());
    }

    /**
     * Creates a new helper on each call and picks the helper method that matches the number. A
     * number with no case returns the name captured at initialization.
     */
    public String getName() {
        String number = this.number;
        String name = this.name;
        BillFieldTypeEnumMulHelper mulHelper = new BillFieldTypeEnumMulHelper();
        switch (number){
            case "BUDGETTYPE":
                name = mulHelper.getBudgetType();
                break;
            case "PROJECT":
                name = mulHelper.getProject();
                break;
            case "BUDGET":
                name = mulHelper.getBudget();
                break;
            case "PERIOD":
                name = mulHelper.getPeriod();
                break;
            case "CURRENCY":
                name = mulHelper.getCurrency();
                break;
            case "AMOUNT":
                name = mulHelper.getAmount();
                break;
            case "ENTRYID":
                name = mulHelper.getEntryId();
                break;
            case "BILLNO":
                name = mulHelper.getBillNo();
                break;
            case "BILLNAME":
                name = mulHelper.getBillName();
                break;
            case "CREATOR":
                name = mulHelper.getCreator();
                break;
            case "CREATETIME":
                name = mulHelper.getCreateTime();
                break;
            case "AUDITDATE":
                name = mulHelper.getAuditTime();
                break;
            case "CONTRACT":
                name = mulHelper.getContract();
                break;
            case "TAKEOPERATION":
                name = mulHelper.getTakeOperation();
                break;
            case "EXECOPERATION":
                name = mulHelper.getExecOperation();
                break;
            case "TAKEANDEXECOPERATION":
                name = mulHelper.getTakeAndExecOperation();
                break;
            case "RETURNOPERATION":
                name = mulHelper.getReturnOperation();
                break;
            case "CLEAROPERATION":
                name = mulHelper.getClearOperation();
                break;
            case "RETURNANDCLEAROPERATION":
                name = mulHelper.getReturnAndClearOperation();
                break;
        }
        return name;
    }

    @SdkDeprecated
    public String getNumber() {
        return number;
    }

    public String getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    /**
     * False for BUDGET, PERIOD, ENTRYID, the bill header fields from BILL_NO through AUDIT_TIME,
     * and CONTRACT; true for every other constant.
     */
    public boolean isNecessary() {
        return necessary;
    }
}
