/*
 * Checks that the import plugin's base-data query narrows the candidate budget ids for the
 * probudget entry field to the budgets of the row's project. The test builds a bill type, with or
 * without a project header field, and gives the plugin a view whose model wraps an empty bill of
 * that type. It then fires queryImportBasedata with a row and a search result. The plugin changes
 * the candidate list in place, so each case reads the same list back afterwards. Budget number B01
 * exists under both projects, so a search on that number alone is ambiguous until the project is
 * applied.
 */
package kd.pmgt.pmbs.common.excel;

import static kd.pmgt.pmbs.common.Records.model;
import static kd.pmgt.pmbs.common.Records.of;
import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntryType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.BasedataItem;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.datamodel.events.QueryImportBasedataEventArgs;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.form.IFormView;
import kd.bos.form.IPageCache;
import kd.bos.form.operate.webapi.RowMapper;
import kd.bos.servicehelper.MemoryStore;

class CommonImportDataHandlePluginTest {

    @BeforeEach
    void projectsAndBudgets() {
        // The store is emptied before each test, leaving projects P01 and P02 as the only
        // projects; budget 11 belongs to project 1 and budget 21 to project 2.
        MemoryStore.clear();
        saved("bd_project", "id", 1L, "number", "P01");
        saved("bd_project", "id", 2L, "number", "P02");
        saved("pmas_projectbudget", "id", 11L, "number", "B01", "project", of("bd_project", "id", 1L));
        saved("pmas_projectbudget", "id", 21L, "number", "B01", "project", of("bd_project", "id", 2L));
    }

    /**
     * Without the project field the bill has nothing to narrow by, and the last plain case shows
     * the candidates are then left as they are.
     */
    private static CommonImportDataHandlePlugin plugin(boolean withProjectField) {
        MainEntityType billType = new MainEntityType("pmco_costimport");
        if (withProjectField) {
            billType.addProperty(new BasedataProp("project", "bd_project"));
        }
        EntryType entry = new EntryType("entryentity");
        entry.addProperty(new BasedataProp("probudget", "pmas_projectbudget"));
        billType.addProperty(new EntryProp("entryentity", entry));
        CommonImportDataHandlePlugin plugin = new CommonImportDataHandlePlugin();
        plugin.setView(new IFormView() {
            @Override
            public IDataModel getModel() {
                // Each call wraps a new empty bill of billType, so the two plugin variants differ
                // only in the bill's field layout.
                return model(new DynamicObject(billType));
            }

            @Override
            public IPageCache getPageCache() {
                return null;
            }
        });
        return plugin;
    }

    private static Map<String, Object> source(String key, Object value) {
        // Builds an import row whose project cell is a one-entry map keyed by number or id, the
        // form from which the plugin resolves the project.
        Map<String, Object> row = new HashMap<>();
        row.put("project", Collections.singletonMap(key, value));
        return row;
    }

    private static List<Object> candidatesAfterImport(CommonImportDataHandlePlugin plugin, RowMapper row) {
        // Copied into an ArrayList because the plugin changes the list in place, and the
        // fixed-size list from Arrays.asList would reject removals.
        List<Object> candidates = new ArrayList<>(Arrays.asList(11L, 21L));
        Map<BasedataItem, List<Object>> searchResult = new HashMap<>();
        // The key says the probudget field was looked up by number B01, which matched both
        // budgets.
        searchResult.put(new BasedataItem("pmas_projectbudget", "probudget", "number", "B01"), candidates);
        plugin.queryImportBasedata(new QueryImportBasedataEventArgs(row, searchResult));
        return candidates;
    }

    @Test
    void candidatesAreNarrowedToTheRowsProject() {
        CommonImportDataHandlePlugin plugin = plugin(true);
        // Project P01 given by number keeps only budget 11, and project id 2 given as a string
        // keeps only budget 21.
        assertEquals(Arrays.asList(11L), candidatesAfterImport(plugin, new RowMapper(source("number", "P01"), null)));
        assertEquals(Arrays.asList(21L), candidatesAfterImport(plugin, new RowMapper(source("id", "2"), null)));
        // A row with no project cell falls back to the RowMapper passed as its second argument,
        // which carries P02.
        assertEquals(Arrays.asList(21L), candidatesAfterImport(plugin, new RowMapper(new HashMap<>(), new RowMapper(source("number", "P02"), null))));
        // No project anywhere, an unknown project number, and a bill without a project field each
        // leave both candidates untouched.
        assertEquals(Arrays.asList(11L, 21L), candidatesAfterImport(plugin, new RowMapper(new HashMap<>(), null)));
        assertEquals(Arrays.asList(11L, 21L), candidatesAfterImport(plugin, new RowMapper(source("number", "P99"), null)));
        assertEquals(Arrays.asList(11L, 21L), candidatesAfterImport(plugin(false), new RowMapper(source("number", "P01"), null)));

        // Two more budgets share the name Roof under different projects, to show that narrowing
        // also works when the field was matched by name rather than by number.
        saved("pmas_projectbudget", "id", 12L, "number", "B02", "name", "Roof", "project", of("bd_project", "id", 1L));
        saved("pmas_projectbudget", "id", 22L, "number", "B03", "name", "Roof", "project", of("bd_project", "id", 2L));
        List<Object> byName = new ArrayList<>(Arrays.asList(12L, 22L));
        plugin.queryImportBasedata(new QueryImportBasedataEventArgs(new RowMapper(source("number", "P01"), null),
                Collections.singletonMap(new BasedataItem("pmas_projectbudget", "probudget", "name", "Roof"), byName)));
        // Only budget 12, the one under project P01, survives.
        assertEquals(Arrays.asList(12L), byName);
    }
}
