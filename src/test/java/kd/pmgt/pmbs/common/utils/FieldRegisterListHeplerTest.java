/*
 * Covers the budget-control registration helper: checking and saving operation mappings, checking
 * and saving dimension field mappings, validating field kinds and property paths, and writing the
 * bill structure tree. Operation and dimension rows are built as entry rows on a settings form and
 * passed in as a collection or a data model. Results are read back from the store sorted by
 * number. Each test starts from an empty store with user 7 as the current user, and the saved
 * submit registration records that user as its creator.
 */
package kd.pmgt.pmbs.common.utils;

import static kd.pmgt.pmbs.common.Records.of;
import static kd.pmgt.pmbs.common.Records.row;
import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntryType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.property.AmountProp;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.CurrencyProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MemoryStore;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.pmgt.pmbs.common.Records;

class FieldRegisterListHeplerTest {
    /**
     * The application and bill placed on every generated row; the bill's id 5 and fieldtable
     * pmct_bill are what new registrations record as their bill unit and table.
     */
    private final DynamicObject application = of("bos_devportal_bizapp", "id", 3L, "name", "Contracts");
    private final DynamicObject opBill = of("pmbs_structofbill", "id", 5L, "number", "pmct_bill", "name", "Contract", "fieldtable", "pmct_bill");

    @BeforeEach
    void clear() {
        MemoryStore.clear();
        RequestContext.get().setCurrUserId(7L);
    }

    /**
     * Each array holds the operation number, the operation name, the budget action and the key of
     * an existing registration, where 0 means none.
     */
    private DynamicObjectCollection operationRows(Object[]... rows) {
        DynamicObject form = of("pmbs_bgcontrolbizregset");
        for (Object[] values : rows) {
            row(form, "budgetopentry", "opbill", opBill, "opapplication", application, "bizopnumber", values[0],
                    "bizopname", values[1], "budgetopactionnum", values[2], "budgetoppk", values[3]);
        }
        return form.getDynamicObjectCollection("budgetopentry");
    }

    private static DynamicObject[] registrations() {
        // Loads all registrations ordered by number, so array positions in the assertions follow
        // that order.
        return QueryDataServiceUtils.loadDyn("pmbs_bgcontrolbizreg", "id", null, "number");
    }

    @Test
    void operationMappingsMustAgreeAcrossRowsAndOtherBillUnitsOfTheTable() {
        // Two identical rows for the same operation do not conflict.
        FieldRegisterListHepler.checkBudgetOperation(operationRows(new Object[]{"submit", "Submit", "TAKEOPERATION", 0L},
                new Object[]{"submit", "Submit", "TAKEOPERATION", 0L}));
        // The same operation mapped to two different budget actions is rejected, and the message
        // names the bill and the operation.
        KDBizException conflict = assertThrows(KDBizException.class, () -> FieldRegisterListHepler.checkBudgetOperation(operationRows(
                new Object[]{"submit", "Submit", "TAKEOPERATION", 0L}, new Object[]{"submit", "Submit", "EXECOPERATION", 0L})));
        assertEquals("“Contract”单据“Submit”操作存在多个映射不同“预算扣减动作”的配置，请修改。", conflict.getMessage());

        // A stored registration for the same table and the same bill unit 5 does not clash with a
        // different action, while one stored for another bill unit, 99, on that table does.
        saved("pmbs_bgcontrolbizreg", "fieldtable", "pmct_bill", "bizunitid", 5L, "type", "EXECOPERATION", "number", "submit");
        FieldRegisterListHepler.checkBudgetOperation(operationRows(new Object[]{"submit", "Submit", "TAKEOPERATION", 0L}));
        saved("pmbs_bgcontrolbizreg", "fieldtable", "pmct_bill", "bizunitid", 99L, "type", "EXECOPERATION", "number", "submit");
        assertThrows(KDBizException.class, () -> FieldRegisterListHepler.checkBudgetOperation(operationRows(new Object[]{"submit", "Submit", "TAKEOPERATION", 0L})));
    }

    @Test
    void operationRowsAreSavedUpdatedOrDeleted() {
        // Two existing registrations whose keys the rows below reuse.
        long kept = (long) saved("pmbs_bgcontrolbizreg", "number", "audit", "type", "TAKEOPERATION").getPkValue();
        long dropped = (long) saved("pmbs_bgcontrolbizreg", "number", "unaudit", "type", "RETURNOPERATION").getPkValue();

        // Row keys decide the action: key 0 inserts submit, the audit key updates that record to
        // EXECOPERATION, and a blank number with the unaudit key deletes that record.
        FieldRegisterListHepler.updateBudgetOperation(operationRows(new Object[]{"submit", "Submit", "TAKEOPERATION", 0L},
                new Object[]{"audit", "Audit", "EXECOPERATION", kept}, new Object[]{"", "Unaudit", "RETURNOPERATION", dropped}));

        DynamicObject[] stored = registrations();
        assertEquals(2, stored.length);
        // Sorted by number, audit comes first and keeps its key.
        assertEquals(kept, stored[0].getPkValue());
        assertEquals("EXECOPERATION", stored[0].getString("type"));
        // The new submit registration takes the type name 占用 for TAKEOPERATION, takes its bill
        // unit and table from the row's bill, and records the current user as creator.
        assertEquals("submit", stored[1].getString("number"));
        assertEquals("占用", stored[1].getString("typename"));
        assertEquals(5L, stored[1].getLong("bizunitid"));
        assertEquals("pmct_bill", stored[1].getString("fieldtable"));
        assertEquals(7L, stored[1].getLong("creator"));
    }

    private static MainEntityType billType() {
        // Registers pmct_bill so the helper can resolve paths on it: header fields of several
        // kinds, an entry with a plain qty field, and a sub-entry holding subamount.
        MainEntityType bill = new MainEntityType("pmct_bill");
        bill.addProperty(new BasedataProp("pro", "bd_project"));
        bill.addProperty(new BasedataProp("org", "bos_org"));
        bill.addProperty(new AmountProp("amount"));
        bill.addProperty(new CurrencyProp("currency"));
        bill.addProperty(new BasedataProp("probudget", "pmas_projectbudget"));
        EntryType entry = new EntryType("entryentity");
        entry.addProperty(new DynamicProperty("qty"));
        EntryType subEntry = new EntryType("subentryentity");
        subEntry.addProperty(new AmountProp("subamount"));
        entry.addProperty(new EntryProp("subentryentity", subEntry));
        bill.addProperty(new EntryProp("entryentity", entry));
        EntityMetadataCache.register(bill);
        return bill;
    }

    private IDataModel model(String controlTarget, Object[]... rows) {
        // Each array holds the dimension, the identify kind, the source field number (also used as
        // its name), the default value and an existing registration key; controlTarget goes on the
        // head.
        DynamicObject data = of("pmbs_bgcontrolbizregset", "controltarget", controlTarget);
        for (Object[] values : rows) {
            row(data, "budgetcontrolentry", "budgetcontroldimnum", values[0], "identify", values[1], "sourcefieldnumber", values[2],
                    "sourcefieldname", values[2], "defaultvalue", values[3], "budgetcontrolpk", values[4], "application", application, "bill", opBill);
        }
        return Records.model(data);
    }

    @Test
    void dimensionMappingsAreCheckedTogetherThenAddedReplacedOrDeleted() {
        billType();
        // Under control target 2, project has a blank field, period is a constant with no default
        // and amount is a formula with no default, so all three are reported in one message;
        // budget, with a null field, is not listed.
        KDBizException missing = assertThrows(KDBizException.class, () -> FieldRegisterListHepler.updateBudgetField(model("2",
                new Object[]{"PROJECT", "SOURCEBILLFIELD", "", null, 0L}, new Object[]{"PERIOD", "CONSTANT", null, null, 0L},
                new Object[]{"AMOUNT", "FORMULA", null, null, 0L}, new Object[]{"BUDGET", "SOURCEBILLFIELD", null, null, 0L})));
        assertEquals("“维度映射：项目、期间、金额”为必填项，请配置对应字段。", missing.getMessage());
        // The check fails before anything is written.
        assertEquals(0, registrations().length);

        long amountPk = (long) saved("pmbs_bgcontrolbizreg", "number", "oldamount", "type", "AMOUNT").getPkValue();
        long budgetPk = (long) saved("pmbs_bgcontrolbizreg", "number", "probudget", "type", "BUDGET").getPkValue();
        // Under target 1, the project row is inserted, the amount row reuses the oldamount key and
        // replaces that record, the budget row with a blank field deletes its record, and the
        // period constant is stored with its default.
        FieldRegisterListHepler.updateBudgetField(model("1", new Object[]{"PROJECT", "SOURCEBILLFIELD", "pro", null, 0L},
                new Object[]{"AMOUNT", "SOURCEBILLFIELD", "amount", null, amountPk}, new Object[]{"BUDGET", "SOURCEBILLFIELD", "", null, budgetPk},
                new Object[]{"PERIOD", "CONSTANT", null, "{\"expression\":\"40\"}", 0L}));

        DynamicObject[] stored = registrations();
        assertEquals(Arrays.asList("amount", "pro"), Arrays.asList(stored[1].getString("number"), stored[2].getString("number")));
        assertEquals(amountPk, stored[1].getPkValue());
        // Sorted by number, the period row comes before amount and pro.
        assertEquals("PERIOD", stored[0].getString("type"));
        assertEquals("{\"expression\":\"40\"}", stored[0].getString("defaultvalue"));
        assertEquals(3, stored.length);
        // The budget record is gone, leaving three registrations.
        assertFalse(QueryServiceHelper.exists("pmbs_bgcontrolbizreg", budgetPk));
    }

    @Test
    void fieldKindsMustFitTheirDimensionsAndPathsMustExist() {
        MainEntityType bill = billType();
        DynamicObject entry = of("pmbs_bgcontrolbizregset");
        // Each pair is a dimension and a source field of a kind it accepts; the period row with
        // the org field passes too.
        String[][] fitting = {{"PROJECT", "pro"}, {"AMOUNT", "amount"}, {"CURRENCY", "currency"}, {"BUDGET", "probudget"}, {"PERIOD", "org"}};
        for (String[] pair : fitting) {
            row(entry, "budgetcontrolentry", "budgetcontroldimnum", pair[0], "sourcefieldnumber", pair[1]);
        }
        for (DynamicObject row : entry.getDynamicObjectCollection("budgetcontrolentry")) {
            FieldRegisterListHepler.checkType(row, "pmct_bill");
        }
        // The mismatches are a project dimension pointing at an organisation field, a plain entry
        // quantity as amount, an amount as currency, and a project field as budget.
        String[][] wrong = {{"PROJECT", "org"}, {"AMOUNT", "entryentity.qty"}, {"CURRENCY", "amount"}, {"BUDGET", "pro"}};
        for (String[] pair : wrong) {
            DynamicObject row = row(entry, "budgetcontrolentry", "budgetcontroldimnum", pair[0], "sourcefieldnumber", pair[1]);
            assertThrows(KDBizException.class, () -> FieldRegisterListHepler.checkType(row, "pmct_bill"), pair[0]);
        }
        // The same project-as-budget pair passes once a budget mapping is set on the row.
        DynamicObject mapped = row(entry, "budgetcontrolentry", "budgetcontroldimnum", "BUDGET", "sourcefieldnumber", "pro",
                "budgetmapping", of("pmbs_budgetmapping", "id", 70L));
        FieldRegisterListHepler.checkType(mapped, "pmct_bill");

        // findProperty follows dotted paths down through the entry and its sub-entry.
        assertEquals("pro", FieldRegisterListHepler.findProperty(bill.getProperties(), "pro").getName());
        assertEquals("qty", FieldRegisterListHepler.findProperty(bill.getProperties(), "entryentity.qty").getName());
        assertEquals("subamount", FieldRegisterListHepler.findProperty(bill.getProperties(), "entryentity.subentryentity.subamount").getName());
        // An unknown last segment throws, and the message names that segment.
        KDBizException unknown = assertThrows(KDBizException.class, () -> FieldRegisterListHepler.findProperty(bill.getProperties(), "entryentity.nosuch"));
        assertEquals("单据不存在“nosuch”字段。", unknown.getMessage());
    }

    @Test
    void billStructureGetsEachMissingCloudOnceThenBillNodesUnderTheirCloud() {
        // Cloud c1 already exists, and its key is expected as the parent of bills under c1.
        String cloud1 = saved("pmbs_structofbill", "number", "c1", "billtype", "CLOUD").getPkValue().toString();
        DynamicObject form = of("pmbs_structset");
        row(form, "apps", "number", "a1", "name", "App 1", "bizcloud", of("bos_devportal_bizcloud", "number", "c1", "name", "Cloud 1"));
        // App a2 is listed twice.
        for (int i = 0; i < 2; i++) {
            row(form, "apps", "number", "a2", "name", "App 2", "bizcloud", of("bos_devportal_bizcloud", "number", "c2", "name", "Cloud 2"));
        }
        row(form, "apps", "number", "a3", "name", "App 3", "bizcloud", of("bos_devportal_bizcloud", "number", "c2", "name", "Cloud 2"));
        row(form, "apps", "number", "a4", "name", "App 4", "bizcloud", of("bos_devportal_bizcloud", "number", "c1", "name", "Cloud 1"));
        Map<String, String> app2Cloud = new HashMap<>();
        app2Cloud.put("a1", "c1");
        app2Cloud.put("a2", "c2");
        app2Cloud.put("a3", "c2");
        app2Cloud.put("a4", "c1");

        // inside is the parent given to new clouds; a4 is in the last argument and gets no bill,
        // and c1, also in it, already exists, so only c2 is added as a cloud.
        FieldRegisterListHepler.append2DB("inside", form.getDynamicObjectCollection("apps"), app2Cloud, new HashSet<>(Arrays.asList("c1", "a4")));

        DynamicObject[] clouds = QueryDataServiceUtils.loadDyn("pmbs_structofbill", "id", new QFilter("billtype", "=", "CLOUD").toArray(), "number");
        // Cloud c2 is written once despite three app rows under it, with parent inside, its cloud
        // name, and isleaf 0.
        assertEquals(2, clouds.length);
        assertEquals("Cloud 2", clouds[1].getString("name"));
        assertEquals("inside", clouds[1].getString("parent"));
        DynamicObject[] bills = QueryDataServiceUtils.loadDyn("pmbs_structofbill", "id", new QFilter("billtype", "=", "BILL").toArray(), "number");
        // There are three bills, one per distinct app except a4: a1 under the existing cloud, a2
        // once under the new cloud, and a3 with its number as fieldtable and isleaf 1.
        assertEquals(3, bills.length);
        assertEquals(cloud1, bills[0].getString("parent"));
        assertEquals("a2", bills[1].getString("number"));
        assertEquals(clouds[1].getPkValue().toString(), bills[1].getString("parent"));
        assertEquals("a3", bills[2].getString("fieldtable"));
        assertEquals(1, bills[2].getInt("isleaf"));
        assertEquals(0, clouds[1].getInt("isleaf"));
    }
}
