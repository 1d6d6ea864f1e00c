/*
 * Tests the message a budget check produces. Each test starts with project P01 named Bridge, the
 * submit operation and a balance of 500.456. The message comes either from a custom template,
 * chosen by check type and control strength, or from a built-in sentence that names the budget
 * item only when one is set.
 */
package kd.pmgt.pmbs.common.utils.budget;

import static kd.pmgt.pmbs.common.Records.of;
import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.metadata.entity.operation.Operation;
import kd.bos.servicehelper.MemoryStore;
import kd.pmgt.pmbs.common.budget.BudgetCustomText;

class BudgetValidateBeanTest {
    private BudgetValidateBean bean;

    @BeforeEach
    void bean() {
        MemoryStore.clear();
        bean = new BudgetValidateBean();
        bean.setProject(of("bd_project", "id", 1L, "number", "P01", "name", new LocaleString("Bridge")));
        bean.setOperation(new Operation("submit", new LocaleString("提交")));
        bean.setBalanceAmount(new BigDecimal("500.456"));
    }

    @Test
    void customTemplateFillsEveryPlaceholderRoundedToTheCurrency() {
        // Only the saved budget carries a number and name. The bean holds an id-only reference, so
        // B01 and Steel are expected from the record with id 5.
        saved("pmas_projectbudget", "id", 5L, "number", "B01", "name", "Steel");
        bean.setBudget(of("pmas_projectbudget", "id", 5L));
        // Amount precision 1 rounds each amount to one place: 1.04 becomes 1.0, 1234.56 becomes
        // 1234.6, 4.05 becomes 4.1 and 5 becomes 5.0.
        bean.setCurrency(of("bd_currency", "amtprecision", 1));
        bean.setEnableCustomMsg(true);
        bean.setCheckBalanceType("OCCUPY");
        bean.setStrongControl(true);
        bean.setOccupancyReminderBalance(new BigDecimal("1.04"));
        bean.setOccupancyBalance(new BigDecimal("1234.56"));
        bean.setUsageReminderBalance(new BigDecimal("3"));
        bean.setUsageBalance(new BigDecimal("4.05"));
        bean.setExceedOccupancyReminderAmount(new BigDecimal("5"));
        bean.setExceedOccupancyAmount(new BigDecimal("6"));
        bean.setExceedUsageReminderAmount(new BigDecimal("7"));
        bean.setExceedUsageAmount(new BigDecimal("8"));
        // The assertions below pick the four texts in order for occupy weak, occupy strong, usage
        // weak and usage strong. An unknown placeholder such as {Other} stays as written.
        bean.setBudgetCustomText(new BudgetCustomText("occupy weak", "{ProjectName}|{ProjectNumber}|{BudgetItemNumber}|{BudgetItemName}|"
                + "{OccupancyReminderBalance}|{OccupancyBalance}|{UsageReminderBalance}|{UsageBalance}|{ExceedOccupancyReminderAmount}|"
                + "{ExceedOccupancyAmount}|{ExceedUsageReminderAmount}|{ExceedUsageAmount}|{Other}", "usage weak", null));

        assertEquals("Bridge|P01|B01|Steel|1.0|1234.6|3.0|4.1|5.0|6.0|7.0|8.0|{Other}", bean.getResultMsg());
        bean.setStrongControl(false);
        assertEquals("occupy weak", bean.getResultMsg());
        bean.setCheckBalanceType("USE");
        assertEquals("usage weak", bean.getResultMsg());
        bean.setStrongControl(true);
        // Usage with strong control has a null template here, giving an empty string.
        assertEquals("", bean.getResultMsg());

        // Budget 6 has no saved record, so its name is empty. With no currency, 4.05 stays
        // unrounded.
        bean.setBudget(of("pmas_projectbudget", "id", 6L));
        bean.setCurrency(null);
        bean.setBudgetCustomText(new BudgetCustomText("", "", "", "[{BudgetItemName}][{UsageBalance}]"));
        assertEquals("[][4.05]", bean.getResultMsg());
    }

    @Test
    void builtInSentencesFollowBudgetItemAndControlStrength() {
        bean.setCheckBalanceType("OCCUPY");
        bean.setStrongControl(true);
        // Without a budget, the sentence names only the project, and 500.456 is shown as 500.46.
        assertEquals("项目云中“Bridge”项目已超预算占用限额500.46元，系统限制不允许提交。", bean.getResultMsg());
        bean.setCheckBalanceType("USE");
        bean.setStrongControl(false);
        assertEquals("项目云中“Bridge”项目已超预警使用限额500.46元，可能存在预算风险，请确认是否继续提交？", bean.getResultMsg());

        // Here the budget reference carries its own name, which the sentence then includes.
        bean.setBudget(of("pmas_projectbudget", "id", 5L, "name", "Steel"));
        bean.setEnableCustomMsg(true);
        assertEquals("项目云中“Bridge”项目的“Steel”预算项已超预警使用限额500.46元，可能存在预算风险，请确认是否继续提交？", bean.getResultMsg());
        bean.setStrongControl(true);
        bean.setCheckBalanceType("OCCUPY");
        assertEquals("项目云中“Bridge”项目的“Steel”预算项已超预算占用限额500.46元，系统限制不允许提交。", bean.getResultMsg());
    }
}
