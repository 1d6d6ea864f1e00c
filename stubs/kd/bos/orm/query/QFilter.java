/*
 * Stand-in for the host platform's API: a filter on a field path, joined with others by and().
 * A path walks references and entry rows (a record matches when any row does); a reference
 * compares by its primary key, and an empty reference's id as 0. YEAR(field) is the year of a
 * date. Numbers compare by value, dates as dates, booleans also against "1"/"0", the rest as text;
 * a missing value matches nothing but "!=".
 */
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

public class QFilter {
    private static final Pattern CONDITION = Pattern.compile("([\\w.()]+)\\s*(<=|>=|!=|<>|=|<|>)\\s*(.+)");
    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    /** Conditions "field op value" joined by "and"; each "?" takes the next parameter. */
    public static QFilter of(String expression, Object... params) {
        QFilter filter = null;
        int next = 0;
        for (String part : expression.trim().split("(?i)\\s+and\\s+")) {
            Matcher matcher = CONDITION.matcher(part.trim());
            if (!matcher.matches()) {
                throw new IllegalArgumentException(expression);
            }
            String text = matcher.group(3).trim();
            Object value = "?".equals(text) ? params[next++]
                    : text.startsWith("'") ? text.substring(1, text.length() - 1) : new BigDecimal(text);
            QFilter condition = new QFilter(matcher.group(1), matcher.group(2), value);
            filter = filter == null ? condition : filter.and(condition);
        }
        return filter;
    }

    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    /** The stand-in's evaluation: true when the record passes this filter and every one joined to it. */
    public boolean test(DynamicObject record) {
        boolean year = property.toUpperCase().startsWith("YEAR(");
        String path = year ? property.substring(5, property.length() - 1).trim() : property;
        if (!matches(record, path.split("\\."), 0, year)) {
            return false;
        }
        for (QFilter filter : ands) {
            if (!filter.test(record)) {
                return false;
            }
        }
        return true;
    }

    private boolean matches(Object current, String[] path, int i, boolean year) {
        if (current instanceof DynamicObjectCollection) {
            for (DynamicObject row : (DynamicObjectCollection) current) {
                if (matches(row, path, i, year)) {
                    return true;
                }
            }
            return false;
        }
        if (i < path.length && current instanceof DynamicObject) {
            return matches(((DynamicObject) current).get(path[i]), path, i + 1, year);
        }
        if (i == path.length - 1 && "id".equalsIgnoreCase(path[i])) {
            // an empty reference's id is 0; a reference kept as a bare id is its own id
            return compare(current == null ? 0L : current, year);
        }
        return compare(i == path.length ? current : null, year);
    }

    private boolean compare(Object actual, boolean year) {
        if (actual instanceof DynamicObject) {
            actual = ((DynamicObject) actual).getPkValue();
        }
        if (year && actual instanceof Date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date) actual);
            actual = calendar.get(Calendar.YEAR);
        }
        Object expected = value instanceof DynamicObject ? ((DynamicObject) value).getPkValue() : value;
        if ("in".equalsIgnoreCase(cp)) {
            Collection<?> options = expected instanceof Collection ? (Collection<?>) expected : Arrays.asList((Object[]) expected);
            for (Object option : options) {
                Integer order = order(actual, option);
                if (order != null && order == 0) {
                    return true;
                }
            }
            return false;
        }
        Integer order = order(actual, expected);
        switch (cp) {
            case "=":
                return order != null && order == 0;
            case "!=":
            case "<>":
                return order == null || order != 0;
            case "<":
                return order != null && order < 0;
            case "<=":
                return order != null && order <= 0;
            case ">":
                return order != null && order > 0;
            case ">=":
                return order != null && order >= 0;
            default:
                throw new IllegalArgumentException(cp);
        }
    }

    /** The order of two values, or null when only one of them is missing. */
    public static Integer order(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : null;
        }
        if (a instanceof Number && b instanceof Number) {
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Boolean || b instanceof Boolean) {
            return Boolean.compare(truth(a), truth(b));
        }
        return a.toString().compareTo(b.toString());
    }

    private static boolean truth(Object value) {
        return value instanceof Boolean ? (Boolean) value : "1".equals(value.toString()) || "true".equalsIgnoreCase(value.toString());
    }
}
