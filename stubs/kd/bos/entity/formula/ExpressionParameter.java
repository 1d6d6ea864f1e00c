/* Stand-in for the host platform's API: a formula with the row it is evaluated on (the row index is not needed here). */
package kd.bos.entity.formula;

import kd.bos.dataentity.entity.DynamicObject;

public class ExpressionParameter {
    final String expression;
    DynamicObject activeRow;

    public ExpressionParameter(String expression, RowDataModel model) {
        this.expression = expression;
    }

    public void setActiveRow(DynamicObject activeRow) {
        this.activeRow = activeRow;
    }

    public void setRowIndex(int rowIndex) {
    }
}
