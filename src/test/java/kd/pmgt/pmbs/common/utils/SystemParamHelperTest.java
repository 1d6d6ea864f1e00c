/*
 * Tests reading app parameters for app 11, which is found by its number pmbs. Values are stored
 * per view type, org and account book. Reads cover the request org, an explicit org, an explicit
 * view type and a batch over several orgs. They also cover falling back to the level-1 org of view
 * 15 when the org is null or 0.
 */
package kd.pmgt.pmbs.common.utils;

import static kd.pmgt.pmbs.common.Records.of;
import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.MemoryStore;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

class SystemParamHelperTest {

    /**
     * Stores a single ctrlmode value under app id 11 for the given view type, org and account
     * book.
     */
    private static void parameter(String viewType, long orgId, long actBookId, String value) {
        Map<String, Object> values = new HashMap<>();
        values.put("ctrlmode", value);
        SystemParamServiceHelper.saveAppParameter(new AppParam("11", viewType, orgId, actBookId), values);
    }

    @Test
    void readsParametersForRequestOrgGivenOrgViewTypeAndBatch() {
        MemoryStore.clear();
        saved("bos_devportal_bizapp", "id", 11L, "number", "pmbs");
        RequestContext.get().setOrgId(200L);
        parameter("15", 200L, 0L, "strong");
        parameter("15", 300L, 0L, "weak");
        parameter("16", 300L, 0L, "none");
        // Org 400 has parameters but no ctrlmode key, so the batch read leaves it out. Org 500,
        // which has no parameters, is left out too.
        SystemParamServiceHelper.saveAppParameter(new AppParam("11", "15", 400L, 0L), Collections.singletonMap("other", "x"));

        // With no org given, request org 200 is used, giving strong.
        assertEquals("strong", SystemParamHelper.getSystemParameter("ctrlmode", "pmbs"));
        assertEquals("weak", SystemParamHelper.getSystemParameter("ctrlmode", "pmbs", 300L));
        // View type 16 selects the none value stored for org 300, instead of the weak value under
        // view 15.
        assertEquals("none", SystemParamHelper.getSystemParameter("ctrlmode", "pmbs", 300L, "16"));
        assertEquals("strong", SystemParamHelper.getAppParameter("ctrlmode", "pmbs"));

        // Result keys are org ids as strings, and only orgs with a value appear.
        Map<String, Object> batch = SystemParamHelper.getBatchSystemParameterByOrgIds("ctrlmode", "pmbs", Arrays.asList(200L, 300L, 400L, 500L), "15");
        Map<String, Object> expected = new HashMap<>();
        expected.put("200", "strong");
        expected.put("300", "weak");
        assertEquals(expected, batch);
    }

    @Test
    void appParamFallsBackToTheTopOrgOfViewFifteen() {
        MemoryStore.clear();
        saved("bos_devportal_bizapp", "id", 11L, "number", "pmbs");
        DynamicObject view15 = of("bos_org_viewschema", "id", 15L);
        // Org 500 is the level-1 org of view 15. Org 600 is also level 1 but belongs to view 16,
        // so it must not be chosen.
        saved("bos_org_structure", "level", 2, "view", view15, "org", of("bos_org", "id", 501L), "parent", of("bos_org", "id", 500L));
        saved("bos_org_structure", "level", 1, "view", of("bos_org_viewschema", "id", 16L), "org", of("bos_org", "id", 600L));
        saved("bos_org_structure", "level", 1, "view", view15, "org", of("bos_org", "id", 500L));
        parameter("15", 500L, 9999L, "top");
        parameter("15", 700L, 9999L, "given");

        assertEquals("top", SystemParamServiceUtils.getAppParam("pmbs", null, "ctrlmode"));
        assertEquals("top", SystemParamServiceUtils.getAppParam("pmbs", 0L, "ctrlmode"));
        assertEquals("given", SystemParamServiceUtils.getAppParam("pmbs", 700L, "ctrlmode"));
        // An app number with no app record gives null.
        assertNull(SystemParamServiceUtils.getAppParam("nosuchapp", 700L, "ctrlmode"));
    }
}
