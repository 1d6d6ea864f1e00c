/*
 * Tests creating and deleting project fund-source bills from a project approval and from an
 * investment-claim record. Before each test, MemoryStore is emptied, the fund-source code rule is
 * cleared, and project P01 named Bridge of kind 3 is saved. Without a rule, bill numbers are
 * derived from the project number. Results are read back by loading every fund source.
 */
package kd.pmgt.pmbs.common.utils;

import static kd.pmgt.pmbs.common.Records.of;
import static kd.pmgt.pmbs.common.Records.row;
import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.servicehelper.MemoryStore;
import kd.bos.servicehelper.coderule.CodeRuleServiceHelper;

class SynFunSourceHelperTest {
    /**
     * Replaced before each test. The claim test reuses this saved instance as the claim's project.
     */
    private DynamicObject project;
    private final DynamicObject org = of("bos_org", "id", 10L);

    private static Date date(String text) throws Exception {
        return new SimpleDateFormat("yyyy-MM-dd").parse(text);
    }

    /**
     * Loads every fund source with no filter. The assertions rely on creation order when they
     * index the result.
     */
    private static DynamicObject[] fundSources() {
        return QueryDataServiceUtils.loadDyn("pmas_projfundsource", "id", null);
    }

    @BeforeEach
    void project() {
        MemoryStore.clear();
        // With a null rule the first bill is numbered P01_FUND, from the project number.
        CodeRuleServiceHelper.setRule("pmas_projfundsource", null);
        project = saved("bd_project", "id", 1L, "number", "P01", "name", "Bridge", "group", of("bd_projectkind", "id", 3L));
    }

    /**
     * Builds an approval with the given header amounts and two fund rows. Row one has sum 300,
     * original sum 30, current 100 and original current 10. Row two has 200, 20, 50 and 5.
     */
    private DynamicObject approval(String sourceAmount, String sourceSumAmount) {
        DynamicObject bill = of("pmas_pro_approval", "pro", of("bd_project", "id", 1L), "org", org,
                "sourceamount", new BigDecimal(sourceAmount), "sourcesumamount", new BigDecimal(sourceSumAmount));
        row(bill, "fundsourceentry", "sumamount", new BigDecimal("300"), "orisumamount", new BigDecimal("30"),
                "amount", new BigDecimal("100"), "oriamount", new BigDecimal("10"), "funddescription", "bank");
        row(bill, "fundsourceentry", "sumamount", new BigDecimal("200"), "orisumamount", new BigDecimal("20"),
                "amount", new BigDecimal("50"), "oriamount", new BigDecimal("5"), "funddescription", "own");
        return bill;
    }

    @Test
    void createsFundSourceFromProjectApproval() throws Exception {
        // Source amount 0 with sum 500 gives a total of 500, an original total of 50 (30 + 20) and
        // a current investment of 150 (100 + 50). The year is cut back to January 1 of the given
        // date.
        SynFunSourceHelper.createFunSource(approval("0", "500"), date("2025-07-15"), "pmas_pro_approval");

        DynamicObject source = fundSources()[0];
        assertEquals("P01_FUND", source.getString("billno"));
        assertEquals("Bridge_资金来源", source.getString("billname"));
        assertEquals(3L, source.getLong("projkind_id"));
        assertEquals(date("2025-01-01"), source.getDate("year"));
        assertEquals("NEW", source.getString("type"));
        assertEquals(0, new BigDecimal("500").compareTo(source.getBigDecimal("totalamount")));
        assertEquals(0, new BigDecimal("50").compareTo(source.getBigDecimal("oritotalamount")));
        assertEquals(0, new BigDecimal("150").compareTo(source.getBigDecimal("curinvestamt")));
        // Each approval row becomes a fund row: sumamount maps to amount, amount to
        // currententryamt, and funddescription to note.
        DynamicObjectCollection rows = source.getDynamicObjectCollection("fundentry");
        assertEquals(2, rows.size());
        assertEquals(0, new BigDecimal("300").compareTo(rows.get(0).getBigDecimal("amount")));
        assertEquals(0, new BigDecimal("100").compareTo(rows.get(0).getBigDecimal("currententryamt")));
        assertEquals("own", rows.get(1).getString("note"));

        // Once a rule is set, the next bill number starts with the rule's prefix instead.
        CodeRuleServiceHelper.setRule("pmas_projfundsource", "FS-");
        SynFunSourceHelper.createFunSource(approval("500", "0"), date("2025-07-15"), "pmas_pro_approval");
        assertTrue(fundSources()[1].getString("billno").startsWith("FS-"));
    }

    @Test
    void createsFundSourceFromInvestmentClaim() throws Exception {
        // The current user 7 is expected as the auditor, while the creator 8 is taken from claim
        // bill 55.
        RequestContext.get().setCurrUserId(7L);
        // The budget project name is read from the project's approval record, not from the claim.
        saved("pmas_pro_approval", "pro", of("bd_project", "id", 1L), "budgetproname", "Budget P01");
        saved("pmim_investplanclaim", "id", 55L, "billstatus", "B", "creator", of("bos_user", "id", 8L));
        DynamicObject claim = of("pmim_invesclaimtrecord", "project", project, "specialorg", org,
                "entryinvestamt", new BigDecimal("300"), "billid", "55");
        row(claim, "investentry", "entryamt", new BigDecimal("100"), "currententryamt", new BigDecimal("60"), "comment", "loan");
        row(claim, "investentry", "entryamt", new BigDecimal("50"), "currententryamt", new BigDecimal("40"), "comment", "own");

        // Totals come from the claim rows rather than entryinvestamt 300: 100 + 50 = 150 total and
        // 60 + 40 = 100 current.
        SynFunSourceHelper.createFunSource(claim, date("2024-03-01"), "pmim_invesclaimtrecord");

        DynamicObject source = fundSources()[0];
        assertEquals(0, new BigDecimal("150").compareTo(source.getBigDecimal("totalamount")));
        assertEquals(0, new BigDecimal("100").compareTo(source.getBigDecimal("curinvestamt")));
        assertEquals("Budget P01", source.getString("budgetproname"));
        assertEquals(8L, source.getLong("creator_id"));
        assertEquals(7L, source.getLong("auditor"));
        assertEquals("loan", source.getDynamicObjectCollection("fundentry").get(0).getString("note"));
    }

    @Test
    void savesNothingWithoutEntriesOrAmountAndDeletesByProjectAndYear() throws Exception {
        // An approval without fund rows and one whose amounts are both zero each save nothing.
        SynFunSourceHelper.createFunSource(of("pmas_pro_approval", "pro", project, "sourceamount", BigDecimal.ONE), new Date(), "pmas_pro_approval");
        SynFunSourceHelper.createFunSource(approval("0", "0"), new Date(), "pmas_pro_approval");
        assertEquals(0, fundSources().length);

        SynFunSourceHelper.createFunSource(approval("500", "0"), date("2025-07-15"), "pmas_pro_approval");
        SynFunSourceHelper.createFunSource(approval("500", "0"), date("2024-07-15"), "pmas_pro_approval");
        // Deleting with a date in the later year removes only that year's bill and leaves the
        // earlier year's one.
        SynFunSourceHelper.deleteFunSource(project, date("2025-12-31"));
        DynamicObject[] left = fundSources();
        assertEquals(1, left.length);
        assertEquals(date("2024-01-01"), left[0].getDate("year"));
    }
}
