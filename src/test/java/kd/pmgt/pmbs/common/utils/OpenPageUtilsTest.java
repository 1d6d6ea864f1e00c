/*
 * Checks that show parameters built from a primary key and a form id open that bill read-only in a
 * new main tab.
 */
package kd.pmgt.pmbs.common.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.bos.bill.BillOperationStatus;
import kd.bos.bill.BillShowParameter;
import kd.bos.bill.OperationStatus;
import kd.bos.form.ShowType;

class OpenPageUtilsTest {

    @Test
    void opensBillByKeyReadOnlyInNewTab() {
        // The bill status and the general operation status are both expected to be VIEW.
        BillShowParameter parameter = OpenPageUtils.buildBillShowParam(42L, "pmas_budget");
        assertEquals(42L, parameter.getPkId());
        assertEquals("pmas_budget", parameter.getFormId());
        assertEquals(BillOperationStatus.VIEW, parameter.getBillStatus());
        assertEquals(OperationStatus.VIEW, parameter.getStatus());
        assertEquals(ShowType.MainNewTabPage, parameter.getOpenStyle().getShowType());
    }
}
