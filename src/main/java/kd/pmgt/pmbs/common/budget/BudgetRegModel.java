/*
 * One budget-control registration row as BudgetParam reads it: the dimension type, how the value
 * is taken (identify), the field path or formula, the preset value, and the values taken from the
 * bill. Values from a field path or formula are set through setFieldRegValue and constants through
 * setFieldValue; getFieldValue returns whichever was set last.
 */
package kd.pmgt.pmbs.common.budget;

import java.util.List;

import kd.pmgt.pmbs.common.enums.budgetreg.BillFieldTypeEnum;

public class BudgetRegModel {
    private BillFieldTypeEnum fieldType;
    private String identify;
    private String fieldRegKey;
    private String formula;
    private Object defaultValue;
    private List<Object> fieldValue;

    public BillFieldTypeEnum getFieldType() {
        return fieldType;
    }

    public void setFieldType(BillFieldTypeEnum fieldType) {
        this.fieldType = fieldType;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getFieldRegKey() {
        return fieldRegKey;
    }

    public void setFieldRegKey(String fieldRegKey) {
        this.fieldRegKey = fieldRegKey;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public List<Object> getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(List<Object> fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setFieldRegValue(List<Object> fieldRegValue) {
        this.fieldValue = fieldRegValue;
    }
}
