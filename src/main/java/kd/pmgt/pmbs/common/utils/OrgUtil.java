/*
 * Answers organization permission and control-unit questions through QueryDataServiceUtils
 * queries. isGroupUser checks for a permission row linking the current user to the root org, and
 * getProCtrlView finds the control view rows for bd_project. getOrgCUByCtrlViewIdAndOrgId climbs
 * bos_org_structure parents within one view until it reaches a control unit. getAllOrgCU then
 * lists a unit followed by its chain of parent control units in the same view, so it is normally
 * fed the result of getOrgCUByCtrlViewIdAndOrgId.
 */
package kd.pmgt.pmbs.common.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;

/**
 * 组织数据权限相关类
 *
 */
public class OrgUtil {
    /**
     * 判断当前用户是否为集团用户
     *
     * @return 当前用户在根组织下有权限时为true
     */
    public static boolean isGroupUser() {
        boolean isGroupUser = false;
        long userId = RequestContext.get().getCurrUserId();
        QFilter userFilter = new QFilter("user", QCP.equals, userId);
        QFilter rootOrgFilter = new QFilter("org", QCP.equals, OrgUnitServiceHelper.getRootOrgId());
        // Any perm_userperm row for this user and the root org makes the user a group user; the
        // number of rows does not matter.
        DynamicObject[] userPerms =  QueryDataServiceUtils.loadDyn("perm_userperm", "id",new QFilter[]{userFilter,rootOrgFilter});
        if(userPerms.length> 0){
            isGroupUser = true;
        }
        return isGroupUser;
    }

    /**
     * 获取{bd_basedataview}项目动态对象
     *
     * @return
     */
    public static DynamicObject[] getProCtrlView() {
        // 项目选择自定义多选F7，控制策略的实现
        QFilter qFilter = new QFilter("basedata", QCP.equals, "bd_project");
        DynamicObject[] bdBaseDataViews =  QueryDataServiceUtils.loadDyn("bd_basedataview", "id,basedata,ctrlview", new QFilter[]{qFilter});
        // The two entities name the base data field differently (basedata versus basedataid), so
        // only id and ctrlview are read the same way from either result.
        if (bdBaseDataViews.length == 0) {
            // 如果没有控制策略获取基础资料默认的管控维度，用于下面计算管控组织内码
            QFilter baseDataIdFilter = new QFilter("basedataid", QCP.equals, "bd_project");
            bdBaseDataViews =  QueryDataServiceUtils.loadDyn("bd_bddefctrlstrtgy", "id,basedataid,ctrlview", new QFilter[]{baseDataIdFilter});
        }
        return bdBaseDataViews;
    }

    /**
     * 获取所有的管控组织内码，逐层向上获取，最大层级按照100
     *
     * @param ctrlView            项目对应的管控视图
     * @param orgCUByCtrlViewIdAndOrgId 根据管控维度和业务组织内码计算出的管控组织内码
     * @return
     */
    public static List<Long> getAllOrgCU(Long ctrlView, Long orgCUByCtrlViewIdAndOrgId) {
        List<Long> result = new ArrayList<>();
        // The starting unit is always the first element, even when no parent is found.
        result.add(orgCUByCtrlViewIdAndOrgId);
        QFilter qFilter = new QFilter("view", QCP.equals, ctrlView);
        DynamicObject[] bosOrgStructures = QueryDataServiceUtils.loadDyn("bos_org_structure", "id,org,parent,view,isctrlunit", new QFilter[]{qFilter});
        // 获取当前管控维度下所有的管控路径，key value 为 管控组织内码 对应的父管控组织内码
        Map<Long, Long> map = new HashMap<>();
        // Only rows whose org is a control unit are mapped; a missing parent is stored as 0, which
        // the loop below treats as the root.
        for (DynamicObject structure : bosOrgStructures) {
            if (structure.getDynamicObject("org") != null) {
                long orgId = (long) structure.getDynamicObject("org").getPkValue();
                boolean isCtrlUnit = structure.getBoolean("isctrlunit");
                if (isCtrlUnit) {
                    long parentOrg = structure.getDynamicObject("parent") == null ? 0 : (long) structure.getDynamicObject("parent").getPkValue();
                    map.put(orgId, parentOrg);
                }
            }
        }
        // 计算父管控组织内码，最大层级按100来算
        int count = 0;
        // Walks from child to parent through the map: with entries 30→20, 20→10 and 10→0, a start
        // of 30 yields [30, 20, 10]. The walk stops at a missing entry or 0, and the counter
        // bounds it if the map forms a cycle.
        while (count <= 100) {
            Long parentOrgId = map.get(orgCUByCtrlViewIdAndOrgId);
            // 计算根节点的时候，取不到parentOrgId 或者为0 时跳出循环
            if (parentOrgId == null || parentOrgId.intValue() == 0) {
                break;
            }
            result.add(parentOrgId);
            count++;
            orgCUByCtrlViewIdAndOrgId = parentOrgId;
        }
        return result;
    }

    /**
     * 根据管控维度和业务组织内码计算出的管控组织内码
     *
     * @param ctrlView
     * @param orgId
     * @return
     */
    public static Long getOrgCUByCtrlViewIdAndOrgId(long ctrlView, long orgId) {
        QFilter viewFilter = new QFilter("view", QCP.equals, ctrlView);
        QFilter orgFilter = new QFilter("org", QCP.equals, orgId);
        DynamicObject[] bosOrgStructures = QueryDataServiceUtils.loadDyn("bos_org_structure", "id,org,parent,view,isctrlunit", new QFilter[]{viewFilter, orgFilter});
        // 这里直接取第一个
        if (bosOrgStructures.length == 0) {
            return null;
        }
        // Only the first matching structure row is used if several exist.
        DynamicObject structure = bosOrgStructures[0];
        // 是否管控组织，如果不是，就找父组织，如果是,则取当前业务组织的管控组织
        boolean isCtrlUnit = structure.getBoolean("isctrlunit");
        // A control unit answers for itself; otherwise the method recurses on the parent org. So
        // org 5 under org 4 under control unit 3 returns 3, and a row that is not a control unit
        // and has no parent gives null.
        if (isCtrlUnit) {
            return (long) structure.getDynamicObject("org").getPkValue();
        } else {
            DynamicObject parent = structure.getDynamicObject("parent");
            if (parent == null) {
                return null;
            }
            return getOrgCUByCtrlViewIdAndOrgId(ctrlView, (long) parent.getPkValue());
        }
    }
}
