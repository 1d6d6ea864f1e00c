/* Stand-in for the host platform's API: a control of a form layout (key, parent id, index). */
package kd.bos.metadata.form;

public class ControlAp<T> {
    private final String key;
    private final String parentId;
    private final int index;

    public ControlAp(String key, String parentId, int index) {
        this.key = key;
        this.parentId = parentId;
        this.index = index;
    }

    public String getKey() {
        return key;
    }

    public String getParentId() {
        return parentId;
    }

    public int getIndex() {
        return index;
    }
}
