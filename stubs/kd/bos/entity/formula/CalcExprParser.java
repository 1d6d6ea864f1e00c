/*
 * Stand-in for the host platform's API: formulas handed on to Apache Commons JEXL, their
 * variables read from the active row (a dotted variable walks references), or, where the row holds
 * none, from the objects above it.
 */
package kd.bos.entity.formula;

import org.apache.commons.jexl3.JexlBuilder;
import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.JexlEngine;

import kd.bos.dataentity.entity.DynamicObject;

public class CalcExprParser {
    private static final JexlEngine JEXL = new JexlBuilder().create();

    public static String[] getExprVariables(String expression) {
        return JEXL.createScript(expression).getVariables().stream().map(path -> String.join(".", path)).toArray(String[]::new);
    }

    public static Object getExpressionValue(ExpressionParameter parameter) {
        DynamicObject row = parameter.activeRow;
        return JEXL.createExpression(parameter.expression).evaluate(new JexlContext() {
            @Override
            public Object get(String name) {
                Object value = null;
                for (DynamicObject at = row; value == null && at != null; at = at.getParent()) {
                    value = at.get(name);
                }
                return value;
            }

            @Override
            public void set(String name, Object value) {
                row.set(name, value);
            }

            @Override
            public boolean has(String name) {
                return get(name) != null;
            }
        });
    }
}
