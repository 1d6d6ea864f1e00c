/*
 * Checks how BudgetParam turns budget-control registration records and a bill into registration
 * models and one BudgetRegValue for each row or header that carries a project. Each test builds
 * records with Records in the in-memory store, then constructs BudgetParam from an optional
 * registration header, the registration rows, the bill, an operation and a budget action. It then
 * reads getBudgetRegModels, getBudgetRegValues or the copied bill fields. Before each test the
 * store is cleared, the contract bill and registration types are registered, and period 40,
 * currency 50 and project budget 1001 are saved; budget 1001 links project 1 to budget item 901,
 * and the lookups in the tests resolve against these records.
 */
package kd.pmgt.pmbs.common.budget;

import static kd.pmgt.pmbs.common.Records.model;
import static kd.pmgt.pmbs.common.Records.of;
import static kd.pmgt.pmbs.common.Records.row;
import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntryType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.AmountProp;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.exception.KDBizException;
import kd.bos.metadata.entity.operation.Operation;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.MemoryStore;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.pmgt.pmbs.common.enums.BudgetSourceTypeEnum;
import kd.pmgt.pmbs.common.utils.FieldRegisterListHepler;

class BudgetParamTest {
    /**
     * Project 1, named Bridge, is built but not saved; bills, budgets and mappings reference it,
     * and its name must appear in the several-budgets error message.
     */
    private final DynamicObject project = of("bd_project", "id", 1L, "name", "Bridge");
    private MainEntityType billType;

    /**
     * Formula and default value are stored as JSON holding an expression, e.g. default "50"
     * becomes {"expression":"50"}; a null argument leaves the field null.
     */
    private static DynamicObject reg(String type, String identify, String number, String formula, String defaultValue) {
        return of("pmbs_bgcontrolbizreg", "type", type, "identify", identify, "number", number,
                "fieldformula", formula == null ? null : "{\"expression\":\"" + formula + "\"}",
                "defaultvalue", defaultValue == null ? null : "{\"expression\":\"" + defaultValue + "\"}");
    }

    /**
     * Compares with compareTo so that scale is ignored: 22 and 22.0 from qty * price * (1 +
     * taxrate) count as equal, which assertEquals on BigDecimal would reject.
     */
    private static void assertAmount(String expected, BigDecimal actual) {
        assertEquals(0, new BigDecimal(expected).compareTo(actual), "was " + actual);
    }

    @BeforeEach
    void billTypeAndBaseData() {
        // The store is static state shared by all tests, so it is cleared first; otherwise budget
        // 1003 saved by one test would break the single-budget lookup of another.
        MemoryStore.clear();
        // A new bill type is built each time, so the properties that tests add to it (taxrate,
        // probudget, billname) do not carry into the next test.
        billType = new MainEntityType("pmct_outcontract");
        billType.addProperty(new DynamicProperty("billno"));
        billType.addProperty(new BasedataProp("pro", "bd_project"));
        billType.addProperty(new BasedataProp("period", "bd_period"));
        billType.addProperty(new AmountProp("amount"));
        EntryType entry = new EntryType("entryentity");
        entry.addProperty(new BasedataProp("project", "bd_project"));
        entry.addProperty(new BasedataProp("budgetitem", "pmbs_member"));
        entry.addProperty(new DynamicProperty("qty"));
        entry.addProperty(new DynamicProperty("price"));
        billType.addProperty(new EntryProp("entryentity", entry));
        EntityMetadataCache.register(billType);
        // Registration records need the budgetmapping reference property so that a BUDGET row can
        // point at mapping 70.
        MainEntityType regType = new MainEntityType("pmbs_bgcontrolbizreg");
        regType.addProperty(new BasedataProp("budgetmapping", "pmbs_budgetmapping"));
        EntityMetadataCache.register(regType);
        // The tests expect period 40's begin date as the business date, currency 50 to load with
        // number CNY, and budget 1001 to be the only project budget of project 1 for item 901.
        saved("bd_period", "id", 40L, "begindate", new Date(4000L));
        saved("bd_currency", "id", 50L, "number", "CNY");
        saved("pmas_projectbudget", "id", 1001L, "project", project, "budgetitem", of("pmas_budgetitem", "id", 901L));
    }

    /**
     * Four entry rows, traced: 101 has project 1 and member 801, which mapping 70 turns into item
     * 901 and so into budget 1001, amount 2*10=20; 102 has no project and gives no value; 103's
     * member 802 is mapped by the project mapping directly to budget 1002, amount 1*5=5; 104's
     * member 803 has no mapping and stays the budget value itself.
     */
    @Test
    void entryValuesFormulaConstantsAndMappingsMakeOneValuePerProjectRow() {
        DynamicObject member1 = of("pmbs_member", "id", 801L);
        DynamicObject member2 = of("pmbs_member", "id", 802L);
        DynamicObject member3 = of("pmbs_member", "id", 803L);
        DynamicObject mapping = of("pmbs_budgetmapping", "id", 70L, "enable", "1");
        row(mapping, "budgetmappingentry", "mappingvalue", member1, "budgetitem", of("pmas_budgetitem", "id", 901L));
        // Saved with its entry so that the registration's bare reference with id 70 can be
        // resolved from the store.
        SaveServiceHelper.save(new DynamicObject[]{mapping});
        // An approved mapping for project 1 (billstatus C), which the test expects to be consulted
        // for member 802.
        DynamicObject projectMapping = of("pmco_probudgetmapping", "project", project, "billstatus", "C");
        row(projectMapping, "entryentity", "mappingvalue", member2, "probudget", of("pmas_projectbudget", "id", 1002L));
        SaveServiceHelper.save(new DynamicObject[]{projectMapping});

        DynamicObject bill = new DynamicObject(billType);
        row(bill, "entryentity", "id", 101L, "project", project, "budgetitem", member1, "qty", new BigDecimal("2"), "price", new BigDecimal("10"));
        row(bill, "entryentity", "id", 102L, "budgetitem", member1, "qty", new BigDecimal("9"), "price", new BigDecimal("9"));
        row(bill, "entryentity", "id", 103L, "project", project, "budgetitem", member2, "qty", new BigDecimal("1"), "price", new BigDecimal("5"));
        row(bill, "entryentity", "id", 104L, "project", project, "budgetitem", member3, "qty", new BigDecimal("1"), "price", new BigDecimal("1"));
        DynamicObject budgetReg = reg("BUDGET", "SOURCEBILLFIELD", "entryentity.budgetitem", null, null);
        budgetReg.set("budgetmapping", of("pmbs_budgetmapping", "id", 70L));
        // Currency, period and budget type are constants: 50 and 40 are record ids that must
        // resolve to the saved currency and period, and OUT is a budget source code.
        DynamicObject[] regs = {
                reg("PROJECT", "SOURCEBILLFIELD", "entryentity.project", null, null), budgetReg,
                reg("AMOUNT", "FORMULA", null, "qty * price", null), reg("CURRENCY", "CONSTANT", null, null, "50"),
                reg("PERIOD", "CONSTANT", null, null, "40"), reg("BUDGETTYPE", "CONSTANT", null, null, "OUT")};
        // A null registration header gives no custom message settings, as the last test shows.
        BudgetParam param = new BudgetParam(null, regs, bill, new Operation("submit", new LocaleString("提交")), "TAKE");
        assertEquals("submit", param.operation);
        assertEquals("TAKE", param.budgetAction);

        List<BudgetRegModel> models = param.getBudgetRegModels();
        // Six registrations plus an ENTRYID model that BudgetParam appends last, hence 7.
        assertEquals(7, models.size());
        assertEquals("ENTRYID", models.get(6).getFieldType().getNumber());
        List<BudgetRegValue> values = param.getBudgetRegValues();
        // Row 102 drops out for lacking a project, so four rows give three values, in row order.
        assertEquals(3, values.size());
        assertEquals(1001L, values.get(0).getBudgetValue().getPkValue());
        assertEquals(1002L, values.get(1).getBudgetValue().getPkValue());
        assertSame(member3, values.get(2).getBudgetValue());
        assertAmount("20", values.get(0).getAmountValue());
        assertAmount("5", values.get(1).getAmountValue());
        // Entry ids are taken from the rows' id field, so each value can be traced back to rows
        // 101 and 103.
        assertEquals(Long.valueOf(101L), values.get(0).getEntryId());
        assertEquals(Long.valueOf(103L), values.get(1).getEntryId());
        for (BudgetRegValue value : values) {
            assertEquals(1L, value.getProjectValue().getPkValue());
            assertEquals("CNY", value.getCurrencyValue().getString("number"));
            assertEquals(new Date(4000L), value.getBizDateValue());
            assertEquals(BudgetSourceTypeEnum.OUT, value.getBudgetTypeValue());
        }
    }

    /**
     * The formula mixes entry fields with the header's taxrate 0.1: row 1 gives 2*10*1.1=22, row 3
     * gives 1*5*1.1=5.5, and row 2 again drops out for having no project.
     */
    @Test
    void entryFormulaReadsHeaderFieldsAndSavedRowsGiveTheirIds() {
        billType.addProperty(new DynamicProperty("taxrate"));
        DynamicObject bill = of("pmct_outcontract", "taxrate", new BigDecimal("0.1"));
        row(bill, "entryentity", "project", project, "qty", new BigDecimal("2"), "price", new BigDecimal("10"));
        row(bill, "entryentity", "qty", new BigDecimal("9"), "price", new BigDecimal("9"));
        row(bill, "entryentity", "project", project, "qty", new BigDecimal("1"), "price", new BigDecimal("5"));
        // Saving and reloading gives each entry row a primary key; the values must carry these
        // keys, and distinct ones, as entry ids.
        SaveServiceHelper.save(new DynamicObject[]{bill});
        bill = BusinessDataServiceHelper.loadSingle(bill.getPkValue(), billType);
        DynamicObject[] regs = {reg("PROJECT", "SOURCEBILLFIELD", "entryentity.project", null, null),
                reg("AMOUNT", "FORMULA", null, "qty * price * (1 + taxrate)", null)};

        List<BudgetRegValue> values = new BudgetParam(null, regs, bill, null, null).getBudgetRegValues();
        assertEquals(2, values.size());
        assertAmount("22", values.get(0).getAmountValue());
        assertAmount("5.5", values.get(1).getAmountValue());
        DynamicObjectCollection rows = bill.getDynamicObjectCollection("entryentity");
        assertEquals(rows.get(0).getPkValue(), values.get(0).getEntryId());
        assertEquals(rows.get(2).getPkValue(), values.get(1).getEntryId());
        assertNotEquals(values.get(0).getEntryId(), values.get(1).getEntryId());
    }

    /**
     * Here the registrations come from FieldRegisterListHepler.updateBudgetField over a settings
     * form rather than from reg(), so BUDGET has no mapping and the bill's probudget reference,
     * budget 1001, is used as it is; header values give a single value with amount 88.
     */
    @Test
    void registrationsWrittenWithoutMappingGiveTheBillsProjectBudget() {
        billType.addProperty(new BasedataProp("probudget", "pmas_projectbudget"));
        DynamicObject form = of("pmbs_bgcontrolbizregset", "controltarget", "1");
        DynamicObject application = of("bos_devportal_bizapp", "id", 3L, "name", "Contracts");
        DynamicObject unit = of("pmbs_structofbill", "id", 5L, "name", "Contract", "fieldtable", "pmct_outcontract");
        // Each pair is a dimension code and the bill field it reads; every row names the same
        // application and a bill unit whose fieldtable is the bill's entity.
        for (String[] dimension : new String[][]{{"PROJECT", "pro"}, {"BUDGET", "probudget"}, {"AMOUNT", "amount"}}) {
            row(form, "budgetcontrolentry", "budgetcontroldimnum", dimension[0], "identify", "SOURCEBILLFIELD",
                    "sourcefieldnumber", dimension[1], "application", application, "bill", unit);
        }
        FieldRegisterListHepler.updateBudgetField(model(form));
        DynamicObject bill = of("pmct_outcontract", "pro", project, "probudget", of("pmas_projectbudget", "id", 1001L), "amount", new BigDecimal("88"));

        // Reads back from the store the registrations that updateBudgetField wrote.
        DynamicObject[] regs = BusinessDataServiceHelper.load("pmbs_bgcontrolbizreg", "id", null);
        List<BudgetRegValue> values = new BudgetParam(null, regs, bill, null, null).getBudgetRegValues();
        assertEquals(1, values.size());
        assertEquals(1001L, values.get(0).getBudgetValue().getPkValue());
        assertAmount("88", values.get(0).getAmountValue());
    }

    /**
     * With a constant budget item 901, the budget is looked up among the project budgets of the
     * bill's project: exactly one (1001) succeeds, a second (1003) raises a business error naming
     * the project, and none raises a not-found error.
     */
    @Test
    void headerValuesAndConstantBudgetNeedExactlyOneProjectBudget() {
        saved("pmas_pro_approval", "pro", project, "projectcostcontrol", true);
        DynamicObject bill = new DynamicObject(billType);
        bill.set("pro", project);
        bill.set("amount", new BigDecimal("88"));
        bill.set("period", of("bd_period", "id", 40L));
        DynamicObject[] regs = {reg("PROJECT", "SOURCEBILLFIELD", "pro", null, null), reg("BUDGET", "CONSTANT", null, null, "901"),
                reg("AMOUNT", "SOURCEBILLFIELD", "amount", null, null), reg("PERIOD", "SOURCEBILLFIELD", "period", null, null)};

        List<BudgetRegValue> values = new BudgetParam(null, regs, bill, null, null).getBudgetRegValues();
        assertEquals(1, values.size());
        assertEquals(1001L, values.get(0).getBudgetValue().getPkValue());
        assertAmount("88", values.get(0).getAmountValue());
        // Header-level values carry entry id 0 because no entry row is involved.
        assertEquals(Long.valueOf(0L), values.get(0).getEntryId());
        // The bill's period is a bare reference with id 40 and no begin date, so the date 4000
        // must come from the saved period.
        assertEquals(new Date(4000L), values.get(0).getBizDateValue());

        saved("pmas_projectbudget", "id", 1003L, "project", project, "budgetitem", of("pmas_budgetitem", "id", 901L));
        // The same regs and bill are reused, and the error must arise while the param or its
        // models are built, before any values are read.
        KDBizException several = assertThrows(KDBizException.class, () -> new BudgetParam(null, regs, bill, null, null).getBudgetRegModels());
        assertTrue(several.getMessage().contains("多个项目预算项") && several.getMessage().contains("Bridge"));
        // Deleting by project 1 removes both 1001 and 1003, leaving no candidate.
        DeleteServiceHelper.delete("pmas_projectbudget", new QFilter("project", "=", 1L).toArray());
        KDBizException none = assertThrows(KDBizException.class, () -> new BudgetParam(null, regs, bill, null, null).getBudgetRegModels());
        assertTrue(none.getMessage().contains("无法找到"));
    }

    /**
     * getCommonBudgetUpdateParam returns the param itself, whose inherited public fields hold the
     * bill header copied at construction.
     */
    @Test
    void updateParameterCopiesBillHeaderAndCustomMessageComesFromRegistrationHeader() {
        DynamicObject bill = new DynamicObject(billType);
        bill.set("id", 9L);
        bill.set("billno", "HT-01");
        bill.set("creator", of("bos_user", "id", 7L));
        bill.set("createtime", new Date(1L));
        bill.set("auditor", of("bos_user", "id", 8L));
        bill.set("auditdate", new Date(2L));
        BudgetParam param = new BudgetParam(null, new DynamicObject[0], bill, null, null);
        assertSame(param, param.getCommonBudgetUpdateParam());
        assertEquals("HT-01", param.billNo);
        // Without a billname property the bill name falls back to the bill number.
        assertEquals("HT-01", param.billName);
        assertEquals(7L, param.creator.getPkValue());
        assertEquals(new Date(1L), param.createTime);
        assertEquals(8L, param.auditor.getPkValue());
        assertEquals(new Date(2L), param.auditTime);
        assertEquals(Long.valueOf(9L), param.billId);
        assertEquals("pmct_outcontract", param.entityNumber);
        // A null registration header means custom messages are off and the custom texts are empty
        // strings, not null.
        assertFalse(param.enableCustomMsg());
        assertEquals("", param.getBudgetCustomText().getUsageStrongText());

        // Once the bill type has billname, its value is used instead of billno.
        billType.addProperty(new DynamicProperty("billname"));
        bill.set("billname", "Steel contract");
        // The custom texts are copied from the registration header, whose enablecustommsg is set.
        DynamicObject regBill = of("pmbs_bgcontrolbizregbill", "enablecustommsg", true, "occupyweektext", "ow", "usagestrongtext", "us");
        param = new BudgetParam(regBill, new DynamicObject[0], bill, null, null);
        assertEquals("Steel contract", param.getCommonBudgetUpdateParam().billName);
        assertTrue(param.enableCustomMsg());
        assertEquals("ow", param.getBudgetCustomText().getOccupyWeekText());
        assertEquals("us", param.getBudgetCustomText().getUsageStrongText());
    }
}
