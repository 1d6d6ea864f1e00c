/*
 * Runs the import plug-in the way the host platform does during a data import, on the stand-in
 * in stubs/: registers a bill type with a project field and a project-budget field, saves two
 * projects and their budgets, gives the plug-in its view, and raises queryImportBasedata for rows
 * that name their project by number, by id, or only on the parent row. It prints the candidate
 * project budgets before and after the plug-in narrows them to the row's project.
 */

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.BasedataItem;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.datamodel.events.QueryImportBasedataEventArgs;
import kd.bos.entity.property.BasedataProp;
import kd.bos.form.IFormView;
import kd.bos.form.IPageCache;
import kd.bos.form.operate.webapi.RowMapper;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.pmgt.pmbs.common.excel.CommonImportDataHandlePlugin;

public class ImportExample {

    public static void main(String[] args) {
        MainEntityType billType = new MainEntityType("pmco_costimport");
        billType.addProperty(new BasedataProp("project", "bd_project"));
        billType.addProperty(new BasedataProp("probudget", "pmas_projectbudget"));
        EntityMetadataCache.register(billType);

        save("bd_project", 1L, "P01", null);
        save("bd_project", 2L, "P02", null);
        save("pmas_projectbudget", 11L, "B01", 1L);
        save("pmas_projectbudget", 12L, "B02", 1L);
        save("pmas_projectbudget", 21L, "B01", 2L);

        CommonImportDataHandlePlugin plugin = new CommonImportDataHandlePlugin();
        plugin.setView(new IFormView() {
            @Override
            public IDataModel getModel() {
                return new IDataModel() {
                    @Override
                    public IDataEntityType getDataEntityType() {
                        return billType;
                    }

                    @Override
                    public DynamicObject getDataEntity(boolean includeEntry) {
                        return new DynamicObject(billType);
                    }
                };
            }

            @Override
            public IPageCache getPageCache() {
                return null;
            }
        });

        importRow(plugin, "project by number P01", new RowMapper(project("number", "P01"), null));
        importRow(plugin, "project by id 2", new RowMapper(project("id", 2L), null));
        importRow(plugin, "project P01 on the parent row", new RowMapper(new HashMap<>(), new RowMapper(project("number", "P01"), null)));
    }

    private static void save(String entity, long id, String number, Long projectId) {
        DynamicObject record = BusinessDataServiceHelper.newDynamicObject(entity);
        record.set("id", id);
        record.set("number", number);
        if (projectId != null) {
            record.set("project", BusinessDataServiceHelper.loadSingle(projectId, "bd_project"));
        }
        SaveServiceHelper.save(new DynamicObject[]{record});
    }

    private static Map<String, Object> project(String key, Object value) {
        Map<String, Object> row = new HashMap<>();
        row.put("project", Collections.singletonMap(key, value));
        return row;
    }

    private static void importRow(CommonImportDataHandlePlugin plugin, String title, RowMapper row) {
        List<Object> candidates = new ArrayList<>(Arrays.asList(11L, 21L));
        Map<BasedataItem, List<Object>> searchResult = new HashMap<>();
        searchResult.put(new BasedataItem("pmas_projectbudget", "probudget", "number", "B01"), candidates);
        System.out.println(title + ": project budgets numbered B01 before " + candidates);
        plugin.queryImportBasedata(new QueryImportBasedataEventArgs(row, searchResult));
        System.out.println(title + ": after " + candidates);
    }
}
