/*
 * Loads enum labels in the current language on each call. BillFieldTypeEnumMulHelper gives the
 * labels of BillFieldTypeEnum, with the same texts and keys as that enum's own loaders.
 */
package kd.pmgt.pmbs.common.enums.budgetreg;

import kd.bos.dataentity.resource.ResManager;

/**
 * Holds only the static nested helper below, so callers reach the labels through an instance such
 * as new EnumMulHelper.BillFieldTypeEnumMulHelper().
 */
public class EnumMulHelper {

    /**
     * The getters keep no state, so one instance can be shared; each call goes through
     * ResManager.loadKDString again, so the label follows the language current at call time, not
     * when the helper was created.
     */
    public static class BillFieldTypeEnumMulHelper {

        public String getBudget() {
            return ResManager.loadKDString("预算项", "BillFieldTypeEnum_7", "pmgt-pmbs-common");
        }

        public String getCurrency() {
            return ResManager.loadKDString("币别", "BillFieldTypeEnum_8", "pmgt-pmbs-common");
        }

        public String getProject() {
            return ResManager.loadKDString("项目", "BillFieldTypeEnum_9", "pmgt-pmbs-common");
        }

        public String getContract() {
            return ResManager.loadKDString("合同", "BillFieldTypeEnum_10", "pmgt-pmbs-common");
        }

        public String getAmount() {
            return ResManager.loadKDString("金额", "BillFieldTypeEnum_11", "pmgt-pmbs-common");
        }

        /**
         * Key _22 belongs to the entry-id label, while take-and-exec uses _21 even though the enum
         * finds TAKEANDEXEC_OPERATION at index 22; the key suffix and the enum index are separate
         * numberings and must not be swapped.
         */
        public String getEntryId() {
            return ResManager.loadKDString("分录ID", "BillFieldTypeEnum_22", "pmgt-pmbs-common");
        }

        /**
         * The number in each resource key does not follow getter order: bill number uses _0,
         * budget _7, currency _8, so changing one key shifts no other.
         */
        public String getBillNo() {
            return ResManager.loadKDString("单据编码", "BillFieldTypeEnum_0", "pmgt-pmbs-common");
        }

        public String getBillName() {
            return ResManager.loadKDString("单据名称", "BillFieldTypeEnum_1", "pmgt-pmbs-common");
        }

        public String getCreator() {
            return ResManager.loadKDString("创建人", "BillFieldTypeEnum_2", "pmgt-pmbs-common");
        }

        public String getCreateTime() {
            return ResManager.loadKDString("创建时间", "BillFieldTypeEnum_3", "pmgt-pmbs-common");
        }

        /**
         * Text and key must stay equal to those of AUDIT_TIME's own loader, whose label
         * EnumLookupTest checks as 审核时间.
         */
        public String getAuditTime() {
            return ResManager.loadKDString("审核时间", "BillFieldTypeEnum_5", "pmgt-pmbs-common");
        }

        public String getTakeOperation() {
            return ResManager.loadKDString("占用", "BillFieldTypeEnum_12", "pmgt-pmbs-common");
        }

        public String getExecOperation() {
            return ResManager.loadKDString("执行", "BillFieldTypeEnum_13", "pmgt-pmbs-common");
        }

        public String getReturnOperation() {
            return ResManager.loadKDString("返还", "BillFieldTypeEnum_14", "pmgt-pmbs-common");
        }

        public String getClearOperation() {
            return ResManager.loadKDString("释放", "BillFieldTypeEnum_17", "pmgt-pmbs-common");
        }

        public String getReturnAndClearOperation() {
            return ResManager.loadKDString("返还并释放", "BillFieldTypeEnum_18", "pmgt-pmbs-common");
        }

        /**
         * The text must match the enum's own label for this operation, which EnumLookupTest
         * expects as the third operation name.
         */
        public String getTakeAndExecOperation() {
            return ResManager.loadKDString("占用并执行", "BillFieldTypeEnum_21", "pmgt-pmbs-common");
        }

        public String getPeriod() {
            return ResManager.loadKDString("期间", "BillFieldTypeEnum_19", "pmgt-pmbs-common");
        }

        public String getBudgetType() {
            return ResManager.loadKDString("预算类型", "BillFieldTypeEnum_20", "pmgt-pmbs-common");
        }
    }
}
