/*
 * Reads one application parameter for an org from the parameter cache. The app is found by its
 * number among cached "bos_devportal_bizapp" records, and the method returns null if no app has
 * that number. The AppParam uses view type "15" and account book 9999.
 */
package kd.pmgt.pmbs.common.utils;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.param.AppParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * @ClassName: SystemParamServiceUtils
 * @Description: SystemParamServiceUtils
 **/
public class SystemParamServiceUtils {

    public static Object getAppParam(String appNumber, Long orgId, String key) {
        // A null or zero org falls back to the first org structure row at level 1, view 15, with
        // parent 0.
        if (orgId == null || orgId == 0) {
            QFilter qFilter = QFilter.of("level = 1 and view.id=15 and parent.id=0");
            DynamicObject[] orgStructures = QueryDataServiceUtils.loadDyn("bos_org_structure", "id,org.id",
                    new QFilter[]{qFilter});
            orgId = orgStructures[0].getDynamicObject("org").getLong("id");
        }
        DynamicObject bizApp = BusinessDataServiceHelper.loadSingleFromCache("bos_devportal_bizapp",
                "id,number", new QFilter[] {QFilter.of("number=?", appNumber) });
        // Null here means the app number matched no app, and the method returns null without
        // reading any parameter.
        if (bizApp != null) {
            AppParam appParam = new AppParam();
            appParam.setAppId(bizApp.getPkValue().toString());
            appParam.setOrgId(orgId);
            appParam.setViewType("15");
            appParam.setActBookId(9999L);
            return SystemParamServiceHelper.loadAppParameterFromCache(appParam, key);
        }
        return null;
    }
}
