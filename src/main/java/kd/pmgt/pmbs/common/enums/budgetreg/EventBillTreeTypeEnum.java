/*
 * Node types of the bill-structure tree (pmbs_structofbill): a cloud node, or a bill node under it.
 */
package kd.pmgt.pmbs.common.enums.budgetreg;

public enum EventBillTreeTypeEnum {
    BILL("BILL"),
    CLOUD("CLOUD");

    private String number;

    EventBillTreeTypeEnum(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }
}
