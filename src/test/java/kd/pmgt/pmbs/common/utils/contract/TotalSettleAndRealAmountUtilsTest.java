/*
 * Tests contract totals including tax: settled, received or paid, and applied. Contracts differ by
 * pay direction and by the multi-contract flag. Only bills with status C should count. A null
 * period takes all periods, and a supplier narrows multi-contract totals to that partner.
 */
package kd.pmgt.pmbs.common.utils.contract;

import static kd.pmgt.pmbs.common.Records.of;
import static kd.pmgt.pmbs.common.Records.row;
import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.MemoryStore;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class TotalSettleAndRealAmountUtilsTest {
    /**
     * End dates of 1000 and 2000 put jan before feb for cumulative totals.
     */
    private final DynamicObject jan = of("bd_period", "id", 1L, "enddate", new Date(1000L));
    private final DynamicObject feb = of("bd_period", "id", 2L, "enddate", new Date(2000L));
    private final DynamicObject supplier1 = of("bd_supplier", "id", 31L);
    private final DynamicObject supplier2 = of("bd_supplier", "id", 32L);
    /**
     * There are four contracts: in for receipts, out as a single contract, multi with the
     * multi-contract flag, and other, whose rows must never be counted for the first three.
     */
    private final DynamicObject in = of("pmct_contracttpl", "id", 11L, "paydirection", "in");
    private final DynamicObject out = of("pmct_contracttpl", "id", 12L, "paydirection", "out", "ismulticontract", false);
    private final DynamicObject multi = of("pmct_contracttpl", "id", 13L, "paydirection", "out", "ismulticontract", true);
    private final DynamicObject other = of("pmct_contracttpl", "id", 14L, "paydirection", "out");

    private static BigDecimal amount(long value) {
        return BigDecimal.valueOf(value);
    }

    /**
     * Compares with compareTo so that a scale difference, such as 100 against 100.00, does not
     * fail.
     */
    private static void assertAmount(long expected, BigDecimal actual) {
        assertEquals(0, amount(expected).compareTo(actual), "was " + actual);
    }

    private static void save(DynamicObject bill) {
        SaveServiceHelper.save(new DynamicObject[]{bill});
    }

    @BeforeEach
    void clear() {
        MemoryStore.clear();
    }

    @Test
    void settledTotalsAreCumulativeToThePeriodAndNarrowedByPartner() {
        saved("pmct_incontract_settle", "contract", in, "billstatus", "C", "paydirection", "in", "period", jan, "settleoftaxamount", amount(100));
        saved("pmct_incontract_settle", "contract", in, "billstatus", "C", "paydirection", "in", "period", feb, "settleoftaxamount", amount(250));
        // The status B bill of 999 is excluded, so jan gives 100 and feb gives 100 + 250 = 350.
        saved("pmct_incontract_settle", "contract", in, "billstatus", "B", "paydirection", "in", "period", jan, "settleoftaxamount", amount(999));
        saved("pmct_outcontract_settle", "contract", multi, "billstatus", "C", "paydirection", "out", "contpartb", supplier1, "settleoftaxamount", amount(40));
        saved("pmct_outcontract_settle", "contract", multi, "billstatus", "C", "paydirection", "out", "contpartb", supplier2, "settleoftaxamount", amount(60));

        assertAmount(100, TotalSettleAndRealAmountUtils.totalSettleOfTaxAmount(in, jan, null));
        assertAmount(350, TotalSettleAndRealAmountUtils.totalSettleOfTaxAmount(in, feb, null));
        // For multi, supplier1 narrows the total to 40 and no supplier sums both rows to 100. A
        // null contract gives 0, not null.
        assertAmount(40, TotalSettleAndRealAmountUtils.totalSettleOfTaxAmount(multi, null, supplier1));
        assertAmount(100, TotalSettleAndRealAmountUtils.totalSettleOfTaxAmount(multi, null, null));
        assertAmount(0, TotalSettleAndRealAmountUtils.totalSettleOfTaxAmount(null, null, null));
    }

    @Test
    void realTotalsAreStoredOrSummedOverThisContractsEntries() {
        // A total stored on the contract record is returned as it is.
        saved("pmct_contracttpl", "id", 11L, "totalrealoftaxamount", amount(77));
        assertAmount(77, TotalSettleAndRealAmountUtils.getTotalRealOfTaxAmount(in));

        DynamicObject income = of("pmct_incomeregister", "billstatus", "C", "period", jan);
        row(income, "entryentity", "entrycontract", in, "receiptoftaxamount", amount(100));
        row(income, "entryentity", "entrycontract", other, "receiptoftaxamount", amount(50));
        save(income);
        // Only rows pointing at this contract count, so the total is 100, not 150. The jan receipt
        // is included when totalling up to feb.
        assertAmount(100, TotalSettleAndRealAmountUtils.totalRealOfTaxAmount(in, feb, null));

        DynamicObject payment = of("pmct_paymentregister", "billstatus", "C");
        row(payment, "entryentity", "entrycontract", multi, "contpartb", supplier1, "thispaymentoftaxamount", amount(30));
        row(payment, "entryentity", "entrycontract", multi, "contpartb", supplier2, "thispaymentoftaxamount", amount(20));
        row(payment, "entryentity", "entrycontract", out, "contpartb", supplier1, "thispaymentoftaxamount", amount(10));
        row(payment, "entryentity", "entrycontract", out, "contpartb", supplier2, "thispaymentoftaxamount", amount(15));
        save(payment);
        // For multi, supplier1 gives 30, but with no supplier the expected total is 0. The single
        // out contract ignores the supplier and sums 10 + 15 = 25.
        assertAmount(30, TotalSettleAndRealAmountUtils.totalRealOfTaxAmount(multi, null, supplier1));
        assertAmount(0, TotalSettleAndRealAmountUtils.totalRealOfTaxAmount(multi, null, null));
        assertAmount(25, TotalSettleAndRealAmountUtils.totalRealOfTaxAmount(out, null, supplier1));
    }

    @Test
    void appliedTotalsTakeTheExactPeriodAndBothPaymentForms() {
        DynamicObject apply = of("pmct_paymentapply", "billstatus", "C", "period", jan);
        row(apply, "entryentity", "entrycontract", out, "applyoftaxamount", amount(10));
        row(apply, "entryentity", "entrycontract", other, "applyoftaxamount", amount(90));
        save(apply);
        DynamicObject single = of("pmct_applymentpay", "contract", out, "billstatus", "C", "period", jan, "supplier", supplier1);
        row(single, "paydetailentry", "curpayamtoftax", amount(30));
        row(single, "paydetailentry", "curpayamtoftax", amount(70));
        save(single);
        DynamicObject multiSingle = of("pmct_applymentpay", "contract", multi, "billstatus", "C", "period", jan, "supplier", supplier2);
        row(multiSingle, "paydetailentry", "curpayamtoftax", amount(5));
        save(multiSingle);
        DynamicObject incomeApply = of("pmct_incomeapply", "billstatus", "C");
        row(incomeApply, "entryentity", "entrycontract", in, "applyoftaxamount", amount(5));
        row(incomeApply, "entryentity", "entrycontract", other, "applyoftaxamount", amount(9));
        save(incomeApply);

        // Out in jan gives the apply row of 10 plus pay-form rows 30 + 70, which is 110, with
        // other's 90 excluded. Feb gives 0 because only the exact period counts.
        assertAmount(110, TotalSettleAndRealAmountUtils.totalApplyOfTaxAmount(out, jan, null));
        assertAmount(0, TotalSettleAndRealAmountUtils.totalApplyOfTaxAmount(out, feb, null));
        // The multi pay form belongs to supplier2, so supplier1 gets 0 and supplier2 gets 5. The
        // in contract takes its 5 from the income apply and not other's 9.
        assertAmount(0, TotalSettleAndRealAmountUtils.totalApplyOfTaxAmount(multi, null, supplier1));
        assertAmount(5, TotalSettleAndRealAmountUtils.totalApplyOfTaxAmount(multi, null, supplier2));
        assertAmount(5, TotalSettleAndRealAmountUtils.totalApplyOfTaxAmount(in, null, null));
    }
}
