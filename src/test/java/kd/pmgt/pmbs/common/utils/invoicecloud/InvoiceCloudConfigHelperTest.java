/*
 * Checks how InvoiceCloudConfigHelper reads its settings from the store. The er_stdconfig record
 * invoicecloud.not_prod switches the environment and the service URLs. The record
 * invoicecloud.configpattern chooses between per-company configs and group-controlled configs.
 * getUserKey posts credentials over HTTPS. Each test saves records, changes or deletes them, and
 * calls the helper again, so the helper must read the current records on every call rather than
 * keep an earlier answer.
 */
package kd.pmgt.pmbs.common.utils.invoicecloud;

import static kd.pmgt.pmbs.common.Records.of;
import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import invoicecloud.UserKeyServer;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MemoryStore;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class InvoiceCloudConfigHelperTest {
    private final DynamicObject company = of("bos_org", "id", 10L, "name", new LocaleString("Acme"));
    private final DynamicObject otherOrg = of("bos_org", "id", 20L);

    @BeforeEach
    void clear() {
        // Empties the shared static store before each test, so records saved by one test cannot
        // decide the environment or config model of the next.
        MemoryStore.clear();
    }

    @Test
    void environmentAndUrlsFollowTheNotProdSetting() {
        assertFalse(InvoiceCloudConfigHelper.checkTest());
        assertEquals("prod", InvoiceCloudConfigHelper.getEnv());
        DynamicObject setting = saved("er_stdconfig", "key", "invoicecloud.not_prod", "value", "true");
        assertTrue(InvoiceCloudConfigHelper.checkTest());
        assertEquals("test", InvoiceCloudConfigHelper.getEnv());
        // Test mode inserts a /test segment right after the host, so .../m4/fpzs/web/v3 becomes
        // .../test/m4/fpzs/web/v3.
        assertEquals("https://www.piaozone.com/test/m4/fpzs/web/v3", InvoiceCloudConfigHelper.getViewUrl());
        assertEquals("https://www.piaozone.com/test/m4/fpzs/expense/invoice/detail/query", InvoiceCloudConfigHelper.getQueryByInvoiceSerialNoUrl());

        setting.set("value", "false");
        // The changed value counts only once it is written back; the next calls must then see
        // production again.
        SaveServiceHelper.update(new DynamicObject[]{setting});
        assertFalse(InvoiceCloudConfigHelper.checkTest());
        assertEquals("prod", InvoiceCloudConfigHelper.getEnv());
        assertEquals("https://www.piaozone.com/m4/fpzs/web/v3", InvoiceCloudConfigHelper.getViewUrl());
        assertEquals("https://www.piaozone.com/m4/fpzs/expense/invoice/detail/query", InvoiceCloudConfigHelper.getQueryByInvoiceSerialNoUrl());
    }

    @Test
    void perCompanyModelReadsTheCompanysEnabledConfig() {
        // With no configpattern record the model is null, not a default.
        assertNull(InvoiceCloudConfigHelper.getInvoiceControlModel());
        saved("er_stdconfig", "key", "invoicecloud.configpattern", "value", "1");
        assertEquals("1", InvoiceCloudConfigHelper.getInvoiceControlModel());
        // With no enabled config for the company, getConfigByAws throws and names the company
        // ("Acme", from its name field), while getConfigByInvoiceCloud on the next line gives an
        // empty list instead.
        KDBizException missing = assertThrows(KDBizException.class, () -> InvoiceCloudConfigHelper.getConfigByAws(company));
        assertTrue(missing.getMessage().contains("Acme"));
        assertTrue(InvoiceCloudConfigHelper.getConfigByInvoiceCloud(company).isEmpty());

        // Another org's enabled config and the company's disabled one must both be skipped,
        // leaving only the T10 record, whose taxregnum and firmname come back as taxNo and name.
        saved("er_bd_kdinvoicecloudcfg", "org", otherOrg, "enable", true, "taxregnum", "T20");
        saved("er_bd_kdinvoicecloudcfg", "org", company, "enable", false, "taxregnum", "OFF");
        saved("er_bd_kdinvoicecloudcfg", "org", company, "enable", true, "taxregnum", "T10", "firmname", "Acme Ltd", "client_id", "cid");
        assertEquals("cid", InvoiceCloudConfigHelper.getConfigByAws(company).getString("client_id"));
        List<Map<String, Object>> info = InvoiceCloudConfigHelper.getConfigByInvoiceCloud(company);
        assertEquals(1, info.size());
        assertEquals("T10", info.get(0).get("taxNo"));
        assertEquals("Acme Ltd", info.get(0).get("name"));
    }

    @Test
    void groupControlPicksByCreatorThenStrategySevenThenLatestChange() {
        // Pattern 2 reads er_bd_kdinvoicecloudcfgct by createorg and may fall back to configs
        // created by other orgs.
        saved("er_stdconfig", "key", "invoicecloud.configpattern", "value", "2");
        saved("er_bd_kdinvoicecloudcfgct", "id", 1L, "createorg", otherOrg, "ctrlstrategy", "5", "enable", true,
                "modifytime", new Date(3000L), "taxregnum", "A", "firmname", "FA", "client_id", "a");
        saved("er_bd_kdinvoicecloudcfgct", "id", 2L, "createorg", otherOrg, "ctrlstrategy", "7", "enable", true,
                "modifytime", new Date(1000L), "taxregnum", " ", "firmname", "FB", "client_id", "b");
        saved("er_bd_kdinvoicecloudcfgct", "id", 3L, "createorg", company, "ctrlstrategy", "5", "enable", true,
                "modifytime", new Date(2000L), "taxregnum", "C", "firmname", "FC", "client_id", "c");
        saved("er_bd_kdinvoicecloudcfgct", "id", 4L, "createorg", company, "enable", false, "client_id", "off");

        // Record 3 wins because the company created it, although record 1 changed later and record
        // 2 has strategy 7.
        DynamicObject config = InvoiceCloudConfigHelper.getConfigByAws(company);
        assertEquals("c", config.getString("client_id"));
        // The returned config joins the tax numbers and firm names of all three enabled records
        // with "=" in record order (A, blank, C). Record 2's blank tax number leaves an empty
        // slot, giving A==C, and disabled record 4 adds nothing.
        assertEquals("A==C", config.getString("taxregnum"));
        assertEquals("FA=FB=FC", config.getString("firmname"));
        assertEquals(3, InvoiceCloudConfigHelper.getConfigByInvoiceCloud(company).size());

        DeleteServiceHelper.delete("er_bd_kdinvoicecloudcfgct", new QFilter("id", "=", 3L).toArray());
        // Without the company's own record, strategy 7 (record 2) beats record 1, even though
        // record 1's modifytime of 3000 is later than 1000.
        assertEquals("b", InvoiceCloudConfigHelper.getConfigByAws(company).getString("client_id"));
        DeleteServiceHelper.delete("er_bd_kdinvoicecloudcfgct", new QFilter("id", "=", 2L).toArray());
        saved("er_bd_kdinvoicecloudcfgct", "id", 5L, "createorg", otherOrg, "ctrlstrategy", "5", "enable", true, "modifytime", new Date(500L), "client_id", "e");
        // With only strategy-5 records of other orgs left, the latest modifytime wins: record 1 at
        // 3000 over record 5 at 500.
        assertEquals("a", InvoiceCloudConfigHelper.getConfigByAws(company).getString("client_id"));

        // Leaves only disabled record 4, which both methods must ignore.
        DeleteServiceHelper.delete("er_bd_kdinvoicecloudcfgct", new QFilter("enable", "=", true).toArray());
        assertThrows(KDBizException.class, () -> InvoiceCloudConfigHelper.getConfigByAws(company));
        assertTrue(InvoiceCloudConfigHelper.getConfigByInvoiceCloud(company).isEmpty());
    }

    @Test
    void userKeyComesFromTheProductionOrTestServiceOverHttps() throws Exception {
        DynamicObject setting = saved("er_stdconfig", "key", "invoicecloud.not_prod", "value", "false");
        Map<String, Object> credentials = new HashMap<>();
        credentials.put("client_id", "acme");
        credentials.put("client_secret", "s3cret");
        StringBuilder logged = new StringBuilder();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.append(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // Captures what the helper logs through java.util.logging, so the test can check that the
        // call is logged without the secret.
        Logger.getLogger(InvoiceCloudConfigHelper.class.getName()).addHandler(handler);
        try (UserKeyServer server = UserKeyServer.start()) {
            server.trustIt();
            String key = InvoiceCloudConfigHelper.getUserKey(credentials);
            assertTrue(logged.indexOf("getUserKey") >= 0 && logged.indexOf("s3cret") < 0, logged.toString());
            // 64 lowercase hex characters, the length of a SHA-256 digest written in hex.
            assertTrue(key.matches("[0-9a-f]{64}"), key);
            assertEquals("/m4/fpzs/getUserKey", server.paths().get(0));

            credentials.put("client_secret", "other");
            setting.set("value", "true");
            SaveServiceHelper.update(new DynamicObject[]{setting});
            String testKey = InvoiceCloudConfigHelper.getUserKey(credentials);
            // A new secret in test mode must give another key and the /test path, so not_prod is
            // read again on this call.
            assertNotEquals(key, testKey);
            assertEquals("/test/m4/fpzs/getUserKey", server.paths().get(1));

            credentials.remove("client_secret");
            String error = InvoiceCloudConfigHelper.getUserKey(credentials);
            // A missing secret makes the service answer errcode 1001; getUserKey returns that as a
            // string ending in ::conn::error instead of throwing.
            assertTrue(error.endsWith("::conn::error") && error.contains("1001"), error);
        } finally {
            // The logger is shared across the JVM, so the handler is removed even when an
            // assertion fails.
            Logger.getLogger(InvoiceCloudConfigHelper.class.getName()).removeHandler(handler);
        }
    }
}
