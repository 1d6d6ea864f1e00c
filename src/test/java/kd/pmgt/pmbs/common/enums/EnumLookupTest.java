/*
 * Checks enum lookups by code, id, index and number. The first test walks a list of enum classes
 * by reflection: every constant must give a non-empty label through getName. Where a class has
 * getEnumByValue, each constant's getValue code must map back to that very constant, while an
 * unknown code or null maps to null. The other tests pin down single cases: ProjectStatusEnum
 * codes that differ from constant names, lookups by id, and the BillFieldTypeEnum lookups and
 * groups, whose misses throw KDBizException instead of returning null.
 */
package kd.pmgt.pmbs.common.enums;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.pmgt.pmbs.common.enums.budgetreg.BillFieldTypeEnum;
import kd.pmgt.pmbs.common.enums.budgetreg.IdentifyValueEnum;
import kd.pmgt.pmbs.common.enums.pmas.ConvertModeEnum;
import kd.pmgt.pmbs.common.enums.pmct.ContractChangeStandardEnum;

class EnumLookupTest {

    @Test
    void everyEnumFindsEachConstantByItsStoredCodeAndLabelsIt() throws Exception {
        List<Class<?>> enums = Arrays.asList(AgreementAdapteScopeEnum.class, AgreementStatusEnum.class, AuditStatusEnum.class,
                BudgetControlTargetEnum.class, BudgetControlTypeEnum.class, BudgetSourceTypeEnum.class, CompletionStatusEnum.class,
                ContractPayFeqEnum.class, ContractPayItemSourceEnum.class, ContractPayTypeEnum.class, ContractStatusEnum.class,
                ControlStrategyEnum.class, ControlTypeEnum.class, CtrlStrategyEnum.class, DefaultEnum.class, EnableEnum.class,
                FieldTypeEnum.class, InvoiceStatusEnum.class, OperationEnum.class, OutInvoiceStatusEnum.class,
                OverallCtrlYearEnums.class, PayDirectionEnum.class, PayPlanSourceEnum.class, PerformAmountTypeEnum.class,
                PlanEnum.class, PlanTypeEnum.class, ProBudgetCtrlEnums.class, ProjectCtrlBudgetEnums.class, ProjectStatusEnum.class,
                SplitTypeEnum.class, StatusEnum.class, SupervisionIdentTypeEnum.class, TaskCompleteStateEnum.class,
                TeamAdjustTypeEnum.class, ConvertModeEnum.class, ContractChangeStandardEnum.class, BillTypeEnum.class,
                IdentifyValueEnum.class);
        for (Class<?> type : enums) {
            // Enums without a public getEnumByValue leave this null and only have their labels
            // checked.
            Method byValue = Arrays.stream(type.getMethods()).filter(m -> m.getName().equals("getEnumByValue")).findFirst().orElse(null);
            for (Object constant : type.getEnumConstants()) {
                // Every listed enum needs public getValue and getName methods returning String; a
                // missing method throws NoSuchMethodException and fails the test.
                String value = (String) type.getMethod("getValue").invoke(constant);
                String name = (String) type.getMethod("getName").invoke(constant);
                assertFalse(name == null || name.isEmpty(), type + "." + constant);
                if (byValue != null) {
                    // Because the result must be the very same constant, two constants sharing one
                    // code cannot both pass.
                    assertSame(constant, byValue.invoke(null, value), type + "." + constant);
                }
            }
            if (byValue != null) {
                assertNull(byValue.invoke(null, "no-such-code"), type.getName());
                // The cast passes one null argument; an uncast null would be taken as the whole
                // argument array.
                assertNull(byValue.invoke(null, (Object) null), type.getName());
            }
        }
    }

    @Test
    void projectStatusIsFoundByCodeOrIdButNotByConstantName() {
        assertSame(ProjectStatusEnum.APPROVAL_SUCC, ProjectStatusEnum.getEnumByValue("PASS_S"));
        // Lookup goes by stored code only: APPROVAL_SUCC is stored as PASS_S, so its constant name
        // finds nothing.
        assertNull(ProjectStatusEnum.getEnumByValue("APPROVAL_SUCC"));
        assertSame(ProjectStatusEnum.SUSPEND, ProjectStatusEnum.getEnumById(1469538769194615808L));
        assertNull(ProjectStatusEnum.getEnumById(1L));
        assertEquals("通过", ProjectStatusEnum.APPROVAL_SUCC.getName());
        assertEquals("已审核", AuditStatusEnum.getEnumByValue("audited").getName());
        assertSame(PayDirectionEnum.OUT, PayDirectionEnum.getEnumByValue("OUT"));
    }

    @Test
    void billFieldTypesAreFoundByIndexNumberAndType() {
        // Index 22 is valid while index 8 is not, so the indexes are not a plain 0..n-1 run over
        // the constants.
        assertSame(BillFieldTypeEnum.TAKEANDEXEC_OPERATION, BillFieldTypeEnum.getBillFieldTypeEnumByIndex(22));
        // AUDIT_TIME is stored under number AUDITDATE; looking it up by its constant name throws
        // below.
        assertSame(BillFieldTypeEnum.AUDIT_TIME, BillFieldTypeEnum.getEnumByNumber("AUDITDATE"));
        assertEquals("单据编码", BillFieldTypeEnum.getNameByNumber("BILLNO"));
        assertEquals("审核时间", BillFieldTypeEnum.AUDIT_TIME.getName());
        assertEquals("审核人", BillFieldTypeEnum.AUDITOR.getName());
        // The type groups split the constants: six operations, fourteen fields, and none in
        // OTHER_TYPE.
        assertEquals(6, BillFieldTypeEnum.getEnumsByType(BillFieldTypeEnum.OPERATION_TYPE).size());
        assertEquals(14, BillFieldTypeEnum.getEnumsByType(BillFieldTypeEnum.FIELD_TYPE).size());
        assertTrue(BillFieldTypeEnum.getEnumsByType(BillFieldTypeEnum.OTHER_TYPE).isEmpty());
        assertFalse(BillFieldTypeEnum.PERIOD.isNecessary());
        assertTrue(BillFieldTypeEnum.AMOUNT.isNecessary());
        // Names and numbers come back in a fixed order: take-and-exec is third by name, and
        // TAKEOPERATION is first by number.
        List<String> names = BillFieldTypeEnum.getFieldNameByType(BillFieldTypeEnum.OPERATION_TYPE);
        assertEquals(6, names.size());
        assertEquals("占用并执行", names.get(2));
        List<String> numbers = BillFieldTypeEnum.getFieldNumByType(BillFieldTypeEnum.OPERATION_TYPE);
        assertEquals(6, numbers.size());
        assertEquals("TAKEOPERATION", numbers.get(0));
        // Unlike getEnumByValue, these BillFieldTypeEnum lookups throw KDBizException on an
        // unknown index, an unknown number or null instead of returning null.
        assertThrows(KDBizException.class, () -> BillFieldTypeEnum.getBillFieldTypeEnumByIndex(8));
        assertThrows(KDBizException.class, () -> BillFieldTypeEnum.getEnumByNumber("AUDIT_TIME"));
        assertThrows(KDBizException.class, () -> BillFieldTypeEnum.getNameByNumber(null));
    }
}
