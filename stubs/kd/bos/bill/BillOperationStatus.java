/* Stand-in for the host platform's API: the status a bill opens in. */
package kd.bos.bill;

public enum BillOperationStatus {
    VIEW
}
