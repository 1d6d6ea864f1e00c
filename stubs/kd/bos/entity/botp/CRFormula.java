/* Stand-in for the host platform's API: a formula, read from {"expression":"..."}. */
package kd.bos.entity.botp;

public class CRFormula {
    private String expression;

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }
}
