/*
 * Reads application parameters through the platform parameter cache. Each lookup resolves the app
 * id from the app number, uses account book 0, logs its inputs, builds an AppParam and reads the
 * value from the cache. The single-value overloads chain together: the two-argument form takes the
 * org from the current request, the three-argument form fixes the view type at "15", and the
 * four-argument form does the lookup. The batch method fetches one parameter for many orgs in one
 * cache call and returns a map from org id to value.
 */
package kd.pmgt.pmbs.common.utils;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.entity.param.AppParam;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.devportal.BizAppServiceHelp;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.sdk.annotation.SdkDeprecated;

/**
 * 系统参数的公共方法
 *
 */
public class SystemParamHelper {
    private static final Log logger = LogFactory.getLog(SystemParamHelper.class);

    /**
     * 根据参数key和应用编码取系统参数，用在单据或列表上时，按当前登录的业务单元做过滤
     *
     * @param paramKey
     *            系统参数key
     * @param appNumber
     *            应用编码
     * @return
     */
    @SdkDeprecated
    public static Object getSystemParameter(String paramKey, String appNumber) {
        // The org of the current request context, which is the business unit the user is logged
        // into.
        Long orgId = RequestContext.get().getOrgId();
        return getSystemParameter(paramKey, appNumber, orgId);
    }

    /**
     * 根据参数key和应用编码取系统参数，用在单据或列表上时，按当前登录的业务单元做过滤
     *
     * @param paramKey
     *            系统参数key
     * @param appNumber
     *            应用编码
     * @param orgId
     *            业务单元ID
     * @return
     */
    @SdkDeprecated
    public static Object getSystemParameter(String paramKey, String appNumber, Long orgId) {
        // 行政ViewType固定为15
        return getSystemParameter(paramKey, appNumber, orgId, "15");
    }

    /**
     * 根据参数key和应用编码取系统参数，用在单据或列表上时，按当前登录的业务单元做过滤
     *
     * @param paramKey
     *            系统参数key
     * @param appNumber
     *            应用编码
     * @param orgId
     *            业务单元ID
     * @param orgViewType
     *            组织视图类型
     * @return
     */
    @SdkDeprecated
    public static Object getSystemParameter(String paramKey, String appNumber, Long orgId, String orgViewType) {
        // The cache is keyed by app id, so the app number has to be resolved first.
        String appId = BizAppServiceHelp.getAppIdByAppNumber(appNumber);
        // 不分账簿
        Long actBookId = 0L;
        logger.info(String.format(
                "SystemParamHelper#getSystemParameter param, paramKey:%s, appId:%s , appNumber:%s, orgId:%s, orgViewType:%s, actBookId:%s",
                paramKey, appId, appNumber, orgId, orgViewType, actBookId));
        // The argument order is app id, view type, org id, then account book id.
        AppParam appParam = new AppParam(appId, orgViewType, orgId, actBookId);
        return SystemParamServiceHelper.loadAppParameterFromCache(appParam, paramKey);
    }

    /**
     * 批量按业务单元取系统参数，返回业务单元ID与参数值的映射
     */
    public static Map<String, Object> getBatchSystemParameterByOrgIds(String paramKey, String appNumber, List<Long> orgIds, String orgViewType){
        // Its keys are the org id strings of the batch result, not the Long ids passed in.
        Map<String, Object> parameterMap = new HashMap<>();
        String appId = BizAppServiceHelp.getAppIdByAppNumber(appNumber);
        // 不分账簿
        Long actBookId = 0L;
        logger.info(String.format(
                "SystemParamHelper#getSystemParameterByOrgIds param, paramKey:%s, appId:%s , appNumber:%s, orgIds:%s, orgViewType:%s, actBookId:%s",
                paramKey, appId, appNumber, Arrays.toString(orgIds.toArray()), orgViewType, actBookId));
        // The org is left null here because the orgs are passed separately to the batch call.
        AppParam appParam = new AppParam(appId, orgViewType, null, actBookId);
        // Measures the batch cache call in milliseconds for the log line below.
        long startTime = new Date().getTime();
        Map<String, Map<String, Object>> batchParameterMap=SystemParamServiceHelper.loadBatchAppParameterByOrgFromCache(appParam,orgIds);
        long endTime=new Date().getTime();
        logger.info("查询参数所需时间：{}",endTime-startTime);
        // Orgs whose parameter map has no value for paramKey are left out, so callers must expect
        // absent keys. A batch result with no entries gives an empty map.
        if(!batchParameterMap.isEmpty()){
            Set<Map.Entry<String, Map<String, Object>>> entrySet = batchParameterMap.entrySet();
            for (Map.Entry<String, Map<String, Object>> entry : entrySet) {
                String orgId = entry.getKey();
                Map<String, Object> sysParameterMap = entry.getValue();
                Object parameterValue = sysParameterMap.get(paramKey);
                if (parameterValue!=null){
                   parameterMap.put(orgId,parameterValue);
                }
            }
        }
        return parameterMap;
    }

    /**
     * 根据参数key和应用，取应用参数
     *
     * @param paramKey
     *            系统参数key
     * @param appNumber
     *            应用编码
     * @return
     */
    @SdkDeprecated
    public static Object getAppParameter(String paramKey, String appNumber) {
        // Takes the same path as the two-argument getSystemParameter, with view type "15", but
        // builds its AppParam directly.
        String appId = BizAppServiceHelp.getAppIdByAppNumber(appNumber);
        Long orgId = RequestContext.get().getOrgId();
        // 不分账簿
        Long actBookId = 0L;
        logger.info(String.format(
                "SystemParamHelper#getAppParameter param, paramKey:%s, appId:%s , appNumber:%s, orgId:%s, orgViewType:%s",
                paramKey, appId, appNumber, orgId, "15"));
        AppParam appParam = new AppParam(appId, "15", orgId, actBookId);
        return SystemParamServiceHelper.loadAppParameterFromCache(appParam, paramKey);
    }
}
