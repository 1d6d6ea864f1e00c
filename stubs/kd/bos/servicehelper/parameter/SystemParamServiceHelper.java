/* Stand-in for the host platform's API: parameters the host's part saves per app, view type, org and account book. */
package kd.bos.servicehelper.parameter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.entity.param.AppParam;

public class SystemParamServiceHelper {
    private static final Map<String, Map<String, Object>> PARAMETERS = new HashMap<>();

    public static void saveAppParameter(AppParam appParam, Map<String, Object> parameters) {
        PARAMETERS.put(key(appParam, appParam.getOrgId()), parameters);
    }

    public static Object loadAppParameterFromCache(AppParam appParam, String key) {
        Map<String, Object> parameters = PARAMETERS.get(key(appParam, appParam.getOrgId()));
        return parameters == null ? null : parameters.get(key);
    }

    public static Map<String, Map<String, Object>> loadBatchAppParameterByOrgFromCache(AppParam appParam, List<Long> orgIds) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        for (Long orgId : orgIds) {
            Map<String, Object> parameters = PARAMETERS.get(key(appParam, orgId));
            if (parameters != null) {
                result.put(String.valueOf(orgId), parameters);
            }
        }
        return result;
    }

    private static String key(AppParam appParam, Long orgId) {
        return appParam.getAppId() + "|" + appParam.getViewType() + "|" + orgId + "|" + appParam.getActBookId();
    }
}
