/* Stand-in for the host platform's API: a flex type and the table its values are kept in. */
package kd.bos.entity.flex;

public class FlexType {
    private final String flexDataTable;

    public FlexType(String flexDataTable) {
        this.flexDataTable = flexDataTable;
    }

    public String getFlexDataTable() {
        return flexDataTable;
    }
}
