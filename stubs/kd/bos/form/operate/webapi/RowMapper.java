/* Stand-in for the host platform's API: an imported row's source values, with the row above it. */
package kd.bos.form.operate.webapi;

import java.util.Map;

public class RowMapper {
    private final Map<String, Object> sourceObj;
    private final RowMapper parent;

    public RowMapper(Map<String, Object> sourceObj, RowMapper parent) {
        this.sourceObj = sourceObj;
        this.parent = parent;
    }

    public Map<String, Object> getSourceObj() {
        return sourceObj;
    }

    public RowMapper getParent() {
        return parent;
    }
}
