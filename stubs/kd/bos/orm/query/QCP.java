/* Stand-in for the host platform's API: filter operator strings. */
package kd.bos.orm.query;

public class QCP {
    public static final String equals = "=";
    public static final String large_than = ">";
    public static final String large_than_or_equals = ">=";
    public static final String less_than_or_equals = "<=";
    public static final String in = "in";
}
