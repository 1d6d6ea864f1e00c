/*
 * Lists project statuses, each with a status code, a multilingual name and a fixed id string. A
 * constant can be found from its code through getEnumByValue or from its id through getEnumById,
 * and both return null when nothing matches.
 */
package kd.pmgt.pmbs.common.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public enum ProjectStatusEnum {
    /**
     * Constant names differ from their codes (APPROVAL_SUCC holds "PASS_S"). Stored codes must
     * therefore go through getEnumByValue, because valueOf("PASS_S") would throw
     * IllegalArgumentException.
     */
    APPROVAL_IN("ONGOING_S", new MultiLangEnumBridge("进行中", "ProjectStatusEnum_0", "pmgt-pmbs-common"),"696207911730356224"),
    APPROVAL_SUCC("PASS_S", new MultiLangEnumBridge("通过", "ProjectStatusEnum_1", "pmgt-pmbs-common"),"696208078613566464"),
    APPROVAL_FAIL("FAILED_S", new MultiLangEnumBridge("不通过", "ProjectStatusEnum_2", "pmgt-pmbs-common"),"696208189016036352"),
    BUSSINESS_CLOSE("BUSINESSCLOSURE_S", new MultiLangEnumBridge("业务关闭", "ProjectStatusEnum_3", "pmgt-pmbs-common"),"696208292405629952"),
    FINANCIAL_CLOSE("FINANCIALCLOSURE_S", new MultiLangEnumBridge("财务关闭", "ProjectStatusEnum_4", "pmgt-pmbs-common"),"696208443861947392"),
    SUSPEND("SUSPEND_S", new MultiLangEnumBridge("暂停", "ProjectStatusEnum_5", "pmgt-pmbs-common"),"1469538769194615808"),
    QUIT("QUIT_S", new MultiLangEnumBridge("退出", "ProjectStatusEnum_6", "pmgt-pmbs-common"),"1469539116449324032");

    private String value;


    public static ProjectStatusEnum getEnumByValue(Object value) {
        if(value != null){
            for(ProjectStatusEnum enums : ProjectStatusEnum.values()){
                if (StringUtils.equals(value.toString(), enums.getValue())){
                    return enums;
                }
            }
        }
        return null;
    }
    /**
     * Matches on id.toString(), so a numeric id is compared by its decimal text with the stored id
     * string. A null id skips the loop and returns null, as does an id no constant carries.
     */
    public static ProjectStatusEnum getEnumById(Object id) {
        if(id != null){
            for(ProjectStatusEnum enums : ProjectStatusEnum.values()){
                if (StringUtils.equals(id.toString(), enums.getId())){
                    return enums;
                }
            }
        }
        return null;
    }
    @SdkDeprecated
    public String getValue() {
        return value;
    }

    /**
     * Calls the bridge's loadKDString on every call rather than keeping the text in a field.
     */
    public String getName() {
        return bridge.loadKDString();
    }

    @SdkDeprecated
    public String getId() {
        return id;
    }

    private MultiLangEnumBridge bridge;
    private String id;

    ProjectStatusEnum(String value, MultiLangEnumBridge bridge,String id) {
        this.value = value;
        this.bridge = bridge;
        this.id = id;
    }




}
