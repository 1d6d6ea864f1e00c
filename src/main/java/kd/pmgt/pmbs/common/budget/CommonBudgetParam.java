/*
 * The bill and operation data shared by budget occupation and update calls. BudgetParam fills
 * these fields from the business bill.
 */
package kd.pmgt.pmbs.common.budget;

import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.metadata.entity.operation.Operation;

public class CommonBudgetParam {
    /**
     * The operation that triggers the budget action, and its key.
     */
    public Operation op;
    public String operation;
    public String budgetAction;
    public String billNo;
    public String billName;
    public DynamicObject creator;
    public Date createTime;
    public DynamicObject auditor;
    public Date auditTime;
    public Long billId;
    /**
     * Entity number of the business bill.
     */
    public String entityNumber;
}
