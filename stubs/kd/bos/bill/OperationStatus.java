/* Stand-in for the host platform's API: the operation status of a form. */
package kd.bos.bill;

public enum OperationStatus {
    VIEW
}
