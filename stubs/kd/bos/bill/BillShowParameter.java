/* Stand-in for the host platform's API: what is needed to open a bill form. */
package kd.bos.bill;

import kd.bos.form.OpenStyle;

public class BillShowParameter {
    private Object pkId;
    private String formId;
    private BillOperationStatus billStatus;
    private OperationStatus status;
    private final OpenStyle openStyle = new OpenStyle();

    public Object getPkId() {
        return pkId;
    }

    public void setPkId(Object pkId) {
        this.pkId = pkId;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public BillOperationStatus getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(BillOperationStatus billStatus) {
        this.billStatus = billStatus;
    }

    public OperationStatus getStatus() {
        return status;
    }

    public void setStatus(OperationStatus status) {
        this.status = status;
    }

    public OpenStyle getOpenStyle() {
        return openStyle;
    }
}
