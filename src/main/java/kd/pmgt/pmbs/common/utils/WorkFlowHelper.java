/*
 * Tells whether a bill form has an enabled workflow. It first reads the published, non-discarded
 * process models for the form from "wf_model" and collects their keys. It then looks in
 * "wf_processdefinition" for enabled definitions with those keys for the same form. The result is
 * false when no model is found, and true only when at least one matching definition exists.
 */
package kd.pmgt.pmbs.common.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * BOS-工作流数据查询类
 */
public class WorkFlowHelper {

    private static final String DESIGN_PROCESS_FORM_ID = "wf_model";
    private static final String PROCESS_MANAGEMENT_FORM_ID = "wf_processdefinition";

    /**
     * Only "key" is read from the models; the rest of this list is loaded but not used here.
     */
    private static final String WF_MODEL_FIELDS = "key,name,description,orgunitid,entrabill,categoryid,version,operation,type,creatorid,modifierid,createdate," +
            "parentprocid,modifydate,entrabillid,pngid,deploymentid,bpmnxmlid,graphid,publish,discard,applicationid,businessid";
    private static final String PROCESS_MANAGEMENT_FIELDS = "key,category,graphname,enable,engineversion,entrabill,entrabillid,orgunitid," +
            "publishname,creatorid,createdate,modifierid,modifydate,name,description,categoryname,operation,version,graphicaldefined,type," +
            "versiondesc,businessid,pname,entrabillname,startcondition,orgunitname,pdescription,deploymentid,resourceid,parentprocid,modelid," +
            "categoryid,versionstate,template,applicationid";

    /**
     * 判断对应业务单据表单的流程是否启用
     * @param formId 表单标识
     * @return 是否存在启用的流程
     */
    public static boolean getProcessEnable(String formId) {
        // Only models that are published and not discarded count.
        QFilter designProFilter = new QFilter("entrabill", "=", formId).and("publish", "=", Boolean.TRUE)
                .and("discard", "=", Boolean.FALSE);
        List<String> processNumList = new ArrayList<>(10);
        DynamicObject[] designObjs = QueryDataServiceUtils.loadDyn(DESIGN_PROCESS_FORM_ID, WF_MODEL_FIELDS, designProFilter.toArray());
        if (null != designObjs && designObjs.length > 0) {
            for (DynamicObject obj : designObjs) {
                processNumList.add(String.valueOf(obj.get("key")));
            }
            // Here "enable" is compared with the string "enable", and the definitions are narrowed
            // to the model keys collected above.
            QFilter proManagementFilter = new QFilter("entrabill", "=", formId).and("enable", "=", "enable").and("key", "in", processNumList);
            Map<Object, DynamicObject> proMagObjMap =
                    BusinessDataServiceHelper.loadFromCache(PROCESS_MANAGEMENT_FORM_ID, PROCESS_MANAGEMENT_FIELDS, proManagementFilter.toArray());
            // A null or empty map both mean no enabled process.
            return null != proMagObjMap && !proMagObjMap.isEmpty();
        }
        return false;
    }
}
