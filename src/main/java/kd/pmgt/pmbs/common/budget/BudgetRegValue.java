/*
 * Mutable holder that gathers the inputs for one budget check. It carries the control target and
 * action, the platform Operation that triggered it, the budget source type, and the project,
 * budget and currency records. It also holds the business date, the amount, and the bill and entry
 * ids. Callers fill it through setters, and nothing here validates input or supplies defaults
 * except enableCustomMsg, which starts false. Custom message texts travel in a BudgetCustomText
 * that is set separately from that flag.
 */
package kd.pmgt.pmbs.common.budget;

import java.math.BigDecimal;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.metadata.entity.operation.Operation;
import kd.pmgt.pmbs.common.enums.BudgetSourceTypeEnum;

public class BudgetRegValue {

    /**
     * Plain String rather than an enum, so nothing here checks it against BudgetControlTargetEnum
     * codes such as "1" to "3".
     */
    private String controlTarget;
    private Operation operation;
    private String budgetAction;
    private BudgetSourceTypeEnum budgetTypeValue;
    private DynamicObject projectValue;
    private DynamicObject budgetValue;
    private DynamicObject currencyValue;
    private Date bizDateValue;
    private BigDecimal amountValue;

    /**
     * Wrapper Long ids, so an unset bill or entry reads back as null rather than zero; unboxing
     * them without a check throws.
     */
    private Long billId;
    private Long entryId;

    /**
     * Defaults to false and is independent of budgetCustomText: setBudgetCustomText leaves this
     * flag unchanged, so both must be set.
     */
    private boolean enableCustomMsg = false;
    private BudgetCustomText budgetCustomText;

    public boolean isEnableCustomMsg() {
        return enableCustomMsg;
    }

    public void setEnableCustomMsg(boolean enableCustomMsg) {
        this.enableCustomMsg = enableCustomMsg;
    }

    public BudgetCustomText getBudgetCustomText() {
        return budgetCustomText;
    }

    public void setBudgetCustomText(BudgetCustomText budgetCustomText) {
        this.budgetCustomText = budgetCustomText;
    }

    public String getBudgetAction() {
        return budgetAction;
    }

    public void setBudgetAction(String budgetAction) {
        this.budgetAction = budgetAction;
    }

    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public String getControlTarget() {
        return controlTarget;
    }

    public void setControlTarget(String controlTarget) {
        this.controlTarget = controlTarget;
    }

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public Long getEntryId() {
        return entryId;
    }

    public void setEntryId(Long entryId) {
        this.entryId = entryId;
    }

    public DynamicObject getProjectValue() {
        return projectValue;
    }

    public void setProjectValue(DynamicObject projectValue) {
        this.projectValue = projectValue;
    }

    public DynamicObject getBudgetValue() {
        return budgetValue;
    }

    public void setBudgetValue(DynamicObject budgetValue) {
        this.budgetValue = budgetValue;
    }

    public DynamicObject getCurrencyValue() {
        return currencyValue;
    }

    public void setCurrencyValue(DynamicObject currencyValue) {
        this.currencyValue = currencyValue;
    }

    public BigDecimal getAmountValue() {
        return amountValue;
    }

    public void setAmountValue(BigDecimal amountValue) {
        this.amountValue = amountValue;
    }

    public Date getBizDateValue() {
        return bizDateValue;
    }

    /**
     * Keeps the caller's Date instance itself, so later changes to that object show up through
     * getBizDateValue.
     */
    public void setBizDateValue(Date bizDateValue) {
        this.bizDateValue = bizDateValue;
    }

    public BudgetSourceTypeEnum getBudgetTypeValue() {
        return budgetTypeValue;
    }

    public void setBudgetTypeValue(BudgetSourceTypeEnum budgetTypeValue) {
        this.budgetTypeValue = budgetTypeValue;
    }
}
