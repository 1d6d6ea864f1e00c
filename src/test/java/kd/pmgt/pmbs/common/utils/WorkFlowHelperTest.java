/*
 * Checks whether a bill form has workflow enabled, using a model record and a definition record
 * per form. One form meets every condition. Each other form breaks a single condition or has no
 * records at all.
 */
package kd.pmgt.pmbs.common.utils;

import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.bos.servicehelper.MemoryStore;

class WorkFlowHelperTest {

    @Test
    void processIsEnabledOnlyWithPublishedModelAndEnabledDefinitionOfSameKey() {
        MemoryStore.clear();
        // The budget form has a published, non-discarded model and an enabled definition with the
        // same key, p1.
        saved("wf_model", "entrabill", "pmas_budget", "key", "p1", "publish", true, "discard", false);
        saved("wf_processdefinition", "entrabill", "pmas_budget", "key", "p1", "enable", "enable");
        saved("wf_model", "entrabill", "pmas_discarded", "key", "p2", "publish", true, "discard", true);
        saved("wf_processdefinition", "entrabill", "pmas_discarded", "key", "p2", "enable", "enable");
        saved("wf_model", "entrabill", "pmas_disabled", "key", "p3", "publish", true, "discard", false);
        saved("wf_processdefinition", "entrabill", "pmas_disabled", "key", "p3", "enable", "disable");
        // Model key p4 and definition key p5 differ, so this pair does not count even though both
        // are active.
        saved("wf_model", "entrabill", "pmas_otherkey", "key", "p4", "publish", true, "discard", false);
        saved("wf_processdefinition", "entrabill", "pmas_otherkey", "key", "p5", "enable", "enable");

        assertTrue(WorkFlowHelper.getProcessEnable("pmas_budget"));
        assertFalse(WorkFlowHelper.getProcessEnable("pmas_discarded"));
        assertFalse(WorkFlowHelper.getProcessEnable("pmas_disabled"));
        assertFalse(WorkFlowHelper.getProcessEnable("pmas_otherkey"));
        assertFalse(WorkFlowHelper.getProcessEnable("pmas_none"));
    }
}
