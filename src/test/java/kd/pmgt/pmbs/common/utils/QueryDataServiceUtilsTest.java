/*
 * Checks the loading helpers over three saved materials. It covers loading by primary keys, by
 * filter, with ordering and a row limit, and read-only loading with and without filters.
 */
package kd.pmgt.pmbs.common.utils;

import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MemoryStore;

class QueryDataServiceUtilsTest {

    @Test
    void loadsByKeysOrByFiltersOrderAndTop() {
        MemoryStore.clear();
        saved("bd_material", "id", 1L, "number", "M1", "group", "A");
        saved("bd_material", "id", 2L, "number", "M2", "group", "B");
        saved("bd_material", "id", 3L, "number", "M3", "group", "A");

        // Key "3" is a string yet still matches id 3. Missing key 9 is left out, so only two
        // objects come back.
        DynamicObject[] byKeys = QueryDataServiceUtils.loadDyn(new Object[]{1L, "3", 9L}, EntityMetadataCache.getDataEntityType("bd_material"));
        assertEquals(Arrays.asList(1L, 3L), Arrays.asList(byKeys[0].getPkValue(), byKeys[1].getPkValue()));

        QFilter[] groupA = new QFilter("group", "=", "A").toArray();
        assertEquals(2, QueryDataServiceUtils.loadDyn("bd_material", "id", groupA).length);
        // Sorting by number descending with a limit of 2 keeps M3, then M2.
        DynamicObject[] top = QueryDataServiceUtils.loadDyn("bd_material", "id,number", null, "number desc", 2);
        assertEquals("M3", top[0].getString("number"));
        assertEquals("M2", top[1].getString("number"));
        // Group A holds ids 1 and 3, so ordering by id descending puts M3 first.
        DynamicObject[] readOnly = QueryDataServiceUtils.loadReadOnly("bd_material", "number", groupA, "id desc");
        assertEquals("M3", readOnly[0].getString("number"));
        // With a null filter, all three materials are read.
        assertEquals(3, QueryDataServiceUtils.loadReadOnly("bd_material", "number", null).length);
    }
}
