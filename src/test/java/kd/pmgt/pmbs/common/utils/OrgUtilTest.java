/*
 * Tests organisation lookups. Group users are found through permission rows, and the project
 * control view prefers a per-basedata view over the default strategy. The nearest control unit is
 * found by walking up org-structure parents. Each test clears MemoryStore first so that earlier
 * records do not affect its result.
 */
package kd.pmgt.pmbs.common.utils;

import static kd.pmgt.pmbs.common.Records.of;
import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.MemoryStore;

class OrgUtilTest {

    private static DynamicObject org(long id) {
        return of("bos_org", "id", id);
    }

    /**
     * Saves one structure row under view 16. A null parent marks the top of a tree.
     */
    private static void structure(long orgId, Long parentId, boolean ctrlUnit) {
        saved("bos_org_structure", "view", of("bos_org_viewschema", "id", 16L), "org", org(orgId),
                "parent", parentId == null ? null : org(parentId), "isctrlunit", ctrlUnit);
    }

    @Test
    void groupUserHasPermissionOnTheRootOrg() {
        MemoryStore.clear();
        // User 7 holds a permission on org 100000 and user 8 only on org 200, so only user 7
        // counts as a group user.
        saved("perm_userperm", "user", of("bos_user", "id", 7L), "org", org(100000L));
        saved("perm_userperm", "user", of("bos_user", "id", 8L), "org", org(200L));
        RequestContext.get().setCurrUserId(7L);
        assertTrue(OrgUtil.isGroupUser());
        RequestContext.get().setCurrUserId(8L);
        assertFalse(OrgUtil.isGroupUser());
    }

    @Test
    void projectControlViewFallsBackToDefaultStrategy() {
        MemoryStore.clear();
        saved("bd_bddefctrlstrtgy", "basedataid", "bd_project", "ctrlview", of("bos_org_viewschema", "id", 16L));
        assertEquals(16L, OrgUtil.getProCtrlView()[0].getLong("ctrlview_id"));
        // Once a view row for bd_project exists, its view 17 takes precedence over the default
        // strategy's 16.
        saved("bd_basedataview", "basedata", "bd_project", "ctrlview", of("bos_org_viewschema", "id", 17L));
        assertEquals(17L, OrgUtil.getProCtrlView()[0].getLong("ctrlview_id"));
    }

    @Test
    void controlUnitIsFoundUpTheParentsAndItsChainListed() {
        MemoryStore.clear();
        structure(1L, null, true);
        structure(2L, 1L, true);
        structure(3L, 2L, true);
        structure(4L, 3L, false);
        structure(5L, 4L, false);
        structure(9L, null, false);

        // From 5 the walk passes 4, which is not a control unit, and stops at 3. Org 3 is its own
        // answer. Org 9 has no control-unit ancestor, and view 17 has no rows, so both give null.
        assertEquals(3L, OrgUtil.getOrgCUByCtrlViewIdAndOrgId(16L, 5L));
        assertEquals(3L, OrgUtil.getOrgCUByCtrlViewIdAndOrgId(16L, 3L));
        assertNull(OrgUtil.getOrgCUByCtrlViewIdAndOrgId(16L, 9L));
        assertNull(OrgUtil.getOrgCUByCtrlViewIdAndOrgId(17L, 5L));
        // The chain from 3 lists control units upward as 3, 2, 1. From 4, which is not a control
        // unit, only 4 comes back.
        assertEquals(Arrays.asList(3L, 2L, 1L), OrgUtil.getAllOrgCU(16L, 3L));
        assertEquals(Arrays.asList(4L), OrgUtil.getAllOrgCU(16L, 4L));
    }
}
