/*
 * Serializable outcome of a budget check. It holds flags for exceeding the hard limit and the
 * reminder level, a message, and the ids of the bills involved.
 */
package kd.pmgt.pmbs.common.utils.budget;

import java.io.Serializable;
import java.util.Set;

/**
 * 校验结果对象
 */
public class BudgetValidateResult implements Serializable {

    /**
     * 是否超强控
     */
    private boolean outOfControl;

    /**
     * 是否超提醒
     */
    private boolean outOfRemind;

    /**
     * 结果描述
     */
    private String msg;

    /**
     * 单据id列表
     */
    private Set<String> billIds;

    /**
     * 单据id列表
     */
    public Set<String> getBillIds() {
        // Returns the stored set itself, not a copy; it is null until setBillIds is called.
        return billIds;
    }

    public void setBillIds(Set<String> billIds) {
        this.billIds = billIds;
    }

    /**
     * outOfControl and outOfRemind are set separately; nothing here keeps them consistent with
     * each other.
     */
    public boolean isOutOfControl() {
        return outOfControl;
    }

    public void setOutOfControl(boolean outOfControl) {
        this.outOfControl = outOfControl;
    }

    public boolean isOutOfRemind() {
        return outOfRemind;
    }

    public void setOutOfRemind(boolean outOfRemind) {
        this.outOfRemind = outOfRemind;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Plain text with no link to BudgetValidateBean's message; callers copy it in themselves.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
