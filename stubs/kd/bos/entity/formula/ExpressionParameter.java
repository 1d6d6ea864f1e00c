/* Stand-in for the host platform's API: a formula with the row it is evaluated on. */
package kd.bos.entity.formula;

import kd.bos.dataentity.entity.DynamicObject;

public class ExpressionParameter {
    final String expression;
    final RowDataModel model;
    DynamicObject activeRow;
    int rowIndex;

    public ExpressionParameter(String expression, RowDataModel model) {
        this.expression = expression;
        this.model = model;
    }

    public void setActiveRow(DynamicObject activeRow) {
        this.activeRow = activeRow;
    }

    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
    }
}
