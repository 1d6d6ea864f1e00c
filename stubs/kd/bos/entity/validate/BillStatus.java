/* Stand-in for the host platform's API: bill statuses (C: audited). */
package kd.bos.entity.validate;

public enum BillStatus {
    C
}
