/*
 * Gets bill numbers from the platform's coding rules.
 */
package kd.pmgt.pmbs.common.utils.coderule;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.coderule.CodeRuleServiceHelper;

public class CodeRuleHelper {

    /**
     * The number the coding rule of the entity gives for the data and org; empty when the entity
     * has no rule.
     */
    public static String getBillNo(String entityId, DynamicObject data, String orgId) {
        String billNo = CodeRuleServiceHelper.getNumber(entityId, data, orgId);
        return billNo == null ? "" : billNo;
    }
}
