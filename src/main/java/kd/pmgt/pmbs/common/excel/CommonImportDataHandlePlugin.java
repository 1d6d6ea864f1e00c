/*
 * During spreadsheet import, this plugin narrows an ambiguous project-budget match down to the
 * budget that belongs to the row's project. queryImportBasedata uses getPropertyKey to find the
 * form's project field and project-budget field from their base entity ids, and it stops if either
 * is missing. It then reads the project from the import row, or from the parent row, and turns it
 * into a project id. For each budget-field lookup that found more than one candidate, it queries
 * the one budget of that project and cuts the candidate list down to that id.
 */
package kd.pmgt.pmbs.common.excel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kd.bos.bill.AbstractBillPlugIn;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.datamodel.BasedataItem;
import kd.bos.entity.datamodel.events.ImportDataEventArgs;
import kd.bos.entity.datamodel.events.QueryImportBasedataEventArgs;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.form.operate.webapi.RowMapper;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;

public class CommonImportDataHandlePlugin extends AbstractBillPlugIn {

    @Override
    public void afterImportData(ImportDataEventArgs e) {
    }

    /**
     * Runs while imported basedata values are being resolved; it changes the candidate id lists in
     * the event's search result in place and returns nothing.
     */
    @Override
    public void queryImportBasedata(QueryImportBasedataEventArgs e) {
        // A form with no field pointing to bd_project, or none pointing to pmas_projectbudget,
        // leaves the import untouched.
        String projectKey = getPropertyKey("project");
        if (StringUtils.isEmpty(projectKey)) {
            return;
        }
        String projectBudgetKey = getPropertyKey("projectBudget");
        if (StringUtils.isEmpty(projectBudgetKey)) {
            return;
        }

        // The source is cast to RowMapper, so this handler expects the event to come from a
        // row-based import.
        Object source = e.getSource();

        //获取项目字段值
        Map<String, Object> sourceObj = ((RowMapper) source).getSourceObj();
        // The project cell is read as a map that may hold "id" and "number"; when the current row
        // has no entry under the project key, the parent row mapper's source data is tried
        // instead.
        Map<String, Object> projectMap = (Map<String, Object>) sourceObj.get(projectKey);
        if (projectMap == null) {
            RowMapper parent = ((RowMapper) source).getParent();
            if (parent != null) {
                sourceObj = parent.getSourceObj();
                projectMap = (Map<String, Object>) sourceObj.get(projectKey);
            }
        }
        // Zero stands for an unresolved project and ends the method below.
        long projectId = 0;
        if (projectMap != null) {
            Object id = projectMap.get("id");
            if (id != null) {
                // The id may arrive as a number or as text, so it goes through String.valueOf
                // before parsing; text that is not numeric throws NumberFormatException out of
                // this handler.
                projectId = Long.parseLong(String.valueOf(id));
            }
            // When there is no id, or the id is 0, the project is looked up in bd_project by its
            // number.
            if (projectId == 0) {
                String projectNum = String.valueOf(projectMap.get("number"));
                QFilter numberQFilter = new QFilter("number", "=", projectNum);
                DynamicObject project = BusinessDataServiceHelper.loadSingle("bd_project", "id", numberQFilter.toArray());
                if (project != null) {
                    projectId = Long.parseLong(project.getPkValue().toString());
                }
            }
        }
        if (projectId == 0) {
            return;
        }
        // Maps each looked-up field value to the list of basedata ids found for it.
        Map<BasedataItem, List<Object>> searchResult = e.getSearchResult();
        // 查询项目预算
        for (Map.Entry<BasedataItem, List<Object>> entry : searchResult.entrySet()) {
            List<Object> baseData = entry.getValue();
            BasedataItem basedataItem = entry.getKey();

            // Only the budget field is handled, and only when there are at least two candidates;
            // with zero or one candidate there is nothing to narrow.
            if (baseData == null || baseData.size() <= 1 || !projectBudgetKey.equals(basedataItem.getFieldKey())) {
                continue;
            }
            List<QFilter> allQf = new ArrayList<>(2);
            allQf.add(new QFilter("project", "=", projectId));
            // The search key and value are those used for the import lookup, such as a number
            // column; with a blank key, the project filter is the only filter.
            if (StringUtils.isNotBlank(basedataItem.getSearchKey())) {
                allQf.add(new QFilter(basedataItem.getSearchKey(), "=", basedataItem.getSearchValue()));
            }
            DynamicObject projectBudget = QueryServiceHelper.queryOne(basedataItem.getEntityNumber(), "id", allQf.toArray(new QFilter[]{}));
            if (projectBudget != null) {
                // Keeps only the elements equal to the Long id; for example, candidates [101, 205]
                // with a queried budget id of 205 become [205]. When no budget matches, the list
                // is left as it was.
                baseData.retainAll(Collections.singletonList(projectBudget.getLong("id")));
            }
        }
    }

    /**
     * Scans every field of the bill's entity and keeps the single-value and multi-value basedata
     * fields. "project" selects fields based on bd_project and "projectBudget" selects fields
     * based on pmas_projectbudget, while any other argument accepts every basedata field. Returns
     * the first match in the map's iteration order, or an empty string when nothing matches.
     */
    private String getPropertyKey(String property) {
        String propertyKey = "";
        MainEntityType dataEntityType = (MainEntityType) this.getModel().getDataEntityType();
        Map<String, IDataEntityProperty> propertyMap = dataEntityType.getAllFields();
        List<String> propertyKeys = new ArrayList<>(10);
        // 遍历实体元数据的所有字段
        for (Map.Entry<String, IDataEntityProperty> propertyEntry : propertyMap.entrySet()) {
            String baseEntityId = null;
            if (propertyEntry.getValue() instanceof BasedataProp) {
                BasedataProp basedataProp = (BasedataProp) propertyEntry.getValue();
                baseEntityId = basedataProp.getBaseEntityId();
            } else if (propertyEntry.getValue() instanceof MulBasedataProp) {
                MulBasedataProp mulBasedataProp = (MulBasedataProp) propertyEntry.getValue();
                baseEntityId = mulBasedataProp.getBaseEntityId();
            }
            if (baseEntityId == null) {
                continue;
            }
            // Fields that point to other base entities are skipped for the two known property
            // names.
            if (StringUtils.equals("project", property) && !StringUtils.equals(baseEntityId, "bd_project")) {
                continue;
            } else if (StringUtils.equals("projectBudget", property) && !StringUtils.equals(baseEntityId, "pmas_projectbudget")) {
                continue;
            }
            propertyKeys.add(propertyEntry.getValue().getName());
        }
        if (!propertyKeys.isEmpty()) {
            propertyKey = propertyKeys.get(0);
        }
        return propertyKey;
    }
}
