/*
 * Holds the settings, figures and context of one budget check for a project, and optionally one
 * budget item, and turns them into the message shown to the user. Callers fill the fields through
 * the setters and then call getResultMsg. That method uses one of two paths. If custom messages
 * are on and a BudgetCustomText is set, it fills a configured template that has named
 * placeholders. Otherwise it picks one of four localized built-in sentences, chosen by whether a
 * budget item is present and whether control is strong. Amounts are rounded half-up to the
 * currency's precision before printing, and the template path may look up pmas_projectbudget to
 * get the item's number and name.
 */
package kd.pmgt.pmbs.common.utils.budget;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.metadata.entity.operation.Operation;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.pmgt.pmbs.common.budget.BudgetCustomText;
import kd.pmgt.pmbs.common.enums.BudgetControlTargetEnum;

/**
 * Mutable holder with no checks in its setters, so every field that getResultMsg reads must be set
 * before it is called.
 */
public class BudgetValidateBean {

    /**
     * 是否检查预算
     */
    private boolean budgetCtrl;

    /**
     * 操作
     */
    private Operation operation;

    /**
     * 预算控制基准
     */
    private BudgetControlTargetEnum budgetControlTargetEnum;

    /**
     * 是否强控制
     */
    private boolean strongControl;

    /**
     * 强控比
     */
    private BigDecimal strongControlRate;

    /**
     * 强控额
     */
    private BigDecimal strongControlAmount;

    /**
     * 是否弱控限制
     */
    private boolean weakControl;

    /**
     * 弱控比
     */
    private BigDecimal weakControlRate;

    /**
     * 预警额
     */
    private BigDecimal weakControlAmount;

    /**
     * 余额
     */
    private BigDecimal balanceAmount;

    /**
     *  OCCUPY 为占用余额，其他为使用余额
     */
    private String checkBalanceType;

    /**
     * 项目
     */
    private DynamicObject project;

    /**
     * 预算项
     */
    private DynamicObject budget;

    /**
     * 币别
     */
    private DynamicObject currency;

    /**
     * 业务日期
     */
    private Date bizDate;

    /**
     * 当前单据实际金额
     */
    private BigDecimal amount;

    /**
     * 本次操作涉及总金额
     */
    private BigDecimal sumAmount;

    /**
     * 结果提示信息
     */
    private String resultMsg;

    /**
     * 单据
     */
    private String billId;

    /**
     * 占用提醒余额
     */
    private BigDecimal occupancyReminderBalance = BigDecimal.ZERO;
    /**
     * 占用可用余额
     */
    private BigDecimal occupancyBalance = BigDecimal.ZERO;
    /**
     * 使用提醒余额
     */
    private BigDecimal usageReminderBalance = BigDecimal.ZERO;
    /**
     * 使用可用余额
     */
    private BigDecimal usageBalance = BigDecimal.ZERO;
    /**
     * 超占用提醒金额
     */
    private BigDecimal exceedOccupancyReminderAmount = BigDecimal.ZERO;
    /**
     * 占用超可用金额
     */
    private BigDecimal exceedOccupancyAmount = BigDecimal.ZERO;
    /**
     * 超使用提醒金额
     */
    private BigDecimal exceedUsageReminderAmount = BigDecimal.ZERO;
    /**
     * 超使用可用金额
     */
    private BigDecimal exceedUsageAmount = BigDecimal.ZERO;

    /**
     * 是否启用个性化提示
     */
    private boolean enableCustomMsg = false;

    /**
     * 个性化提示配置
     */
    private BudgetCustomText budgetCustomText;

    /**
     * Takes effect only together with a non-null BudgetCustomText; if either is missing,
     * getResultMsg falls back to the built-in sentences.
     */
    public boolean isEnableCustomMsg() {
        return enableCustomMsg;
    }

    public void setEnableCustomMsg(boolean enableCustomMsg) {
        this.enableCustomMsg = enableCustomMsg;
    }

    public BudgetCustomText getBudgetCustomText() {
        return budgetCustomText;
    }

    public void setBudgetCustomText(BudgetCustomText budgetCustomText) {
        this.budgetCustomText = budgetCustomText;
    }

    /**
     * The eight balance and excess figures start at BigDecimal.ZERO, so any that are never set are
     * printed as zero at the currency scale, for example "0.00" with precision 2.
     */
    public BigDecimal getOccupancyReminderBalance() {
        return occupancyReminderBalance;
    }

    public void setOccupancyReminderBalance(BigDecimal occupancyReminderBalance) {
        this.occupancyReminderBalance = occupancyReminderBalance;
    }

    public BigDecimal getOccupancyBalance() {
        return occupancyBalance;
    }

    public void setOccupancyBalance(BigDecimal occupancyBalance) {
        this.occupancyBalance = occupancyBalance;
    }

    public BigDecimal getUsageReminderBalance() {
        return usageReminderBalance;
    }

    public void setUsageReminderBalance(BigDecimal usageReminderBalance) {
        this.usageReminderBalance = usageReminderBalance;
    }

    public BigDecimal getUsageBalance() {
        return usageBalance;
    }

    public void setUsageBalance(BigDecimal usageBalance) {
        this.usageBalance = usageBalance;
    }

    public BigDecimal getExceedOccupancyReminderAmount() {
        return exceedOccupancyReminderAmount;
    }

    public void setExceedOccupancyReminderAmount(BigDecimal exceedOccupancyReminderAmount) {
        this.exceedOccupancyReminderAmount = exceedOccupancyReminderAmount;
    }

    public BigDecimal getExceedOccupancyAmount() {
        return exceedOccupancyAmount;
    }

    public void setExceedOccupancyAmount(BigDecimal exceedOccupancyAmount) {
        this.exceedOccupancyAmount = exceedOccupancyAmount;
    }

    public BigDecimal getExceedUsageReminderAmount() {
        return exceedUsageReminderAmount;
    }

    public void setExceedUsageReminderAmount(BigDecimal exceedUsageReminderAmount) {
        this.exceedUsageReminderAmount = exceedUsageReminderAmount;
    }

    public BigDecimal getExceedUsageAmount() {
        return exceedUsageAmount;
    }

    public void setExceedUsageAmount(BigDecimal exceedUsageAmount) {
        this.exceedUsageAmount = exceedUsageAmount;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillId() {
        return billId;
    }

    /**
     * Chooses between the strong and weak variant in both message paths: the strong text says the
     * operation is refused, and the weak text asks the user to confirm.
     */
    public boolean isStrongControl() {
        return strongControl;
    }

    public void setStrongControl(boolean strongControl) {
        this.strongControl = strongControl;
    }

    public boolean isWeakControl() {
        return weakControl;
    }

    public void setWeakControl(boolean weakControl) {
        this.weakControl = weakControl;
    }

    /**
     * getResultMsg reads the project's name in both paths without a null check, so a project must
     * be set before the message is built.
     */
    public DynamicObject getProject() {
        return project;
    }

    public void setProject(DynamicObject project) {
        this.project = project;
    }

    /**
     * When non-null, the built-in path prints this object's own name, while the template path
     * reloads the item from pmas_projectbudget by its primary key.
     */
    public DynamicObject getBudget() {
        return budget;
    }

    public void setBudget(DynamicObject budget) {
        this.budget = budget;
    }

    /**
     * Its amtprecision sets the scale of every printed amount; when no currency is set,
     * getResultMsg uses 2 decimals.
     */
    public DynamicObject getCurrency() {
        return currency;
    }

    public void setCurrency(DynamicObject currency) {
        this.currency = currency;
    }

    public Date getBizDate() {
        return bizDate;
    }

    public void setBizDate(Date bizDate) {
        this.bizDate = bizDate;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getSumAmount() {
        return sumAmount;
    }

    public void setSumAmount(BigDecimal sumAmount) {
        this.sumAmount = sumAmount;
    }

    public BigDecimal getStrongControlAmount() {
        return strongControlAmount;
    }

    public void setStrongControlAmount(BigDecimal strongControlAmount) {
        this.strongControlAmount = strongControlAmount;
    }

    /**
     * The operation's name is the last argument of every built-in sentence, so it must be set
     * whenever the template path is not taken.
     */
    public Operation getOperation() {
        return operation;
    }

    public void setOperation(Operation operation) {
        this.operation = operation;
    }

    public BudgetControlTargetEnum getBudgetControlTargetEnum() {
        return budgetControlTargetEnum;
    }

    public void setBudgetControlTargetEnum(BudgetControlTargetEnum budgetControlTargetEnum) {
        this.budgetControlTargetEnum = budgetControlTargetEnum;
    }

    public BigDecimal getStrongControlRate() {
        return strongControlRate;
    }

    public void setStrongControlRate(BigDecimal strongControlRate) {
        this.strongControlRate = strongControlRate;
    }

    public BigDecimal getWeakControlRate() {
        return weakControlRate;
    }

    public void setWeakControlRate(BigDecimal weakControlRate) {
        this.weakControlRate = weakControlRate;
    }

    public BigDecimal getWeakControlAmount() {
        return weakControlAmount;
    }

    public void setWeakControlAmount(BigDecimal weakControlAmount) {
        this.weakControlAmount = weakControlAmount;
    }

    /**
     * The one figure printed by the built-in sentences, rounded half-up, for example 500.456 at
     * precision 2 prints as 500.46.
     */
    public BigDecimal getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    /**
     * Any value set here is replaced the next time getResultMsg runs, because every branch of that
     * method assigns the field.
     */
    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public boolean isBudgetCtrl() {
        return budgetCtrl;
    }

    public void setBudgetCtrl(boolean budgetCtrl) {
        this.budgetCtrl = budgetCtrl;
    }

    /**
     * Only the exact value "OCCUPY" selects the occupy texts and label; any other value selects
     * the usage ones.
     */
    public void setCheckBalanceType(String checkBalanceType) {
        this.checkBalanceType = checkBalanceType;
    }

    public String getCheckBalanceType() {
        return checkBalanceType;
    }

    /**
     * Builds the message, stores it in resultMsg and returns it, so repeated calls rebuild it from
     * the current field values.
     */
    public String getResultMsg() {
        DynamicObject currency = getCurrency();
        // Default precision used when no currency is set; a set currency overrides it with its
        // amtprecision value.
        int amtPrecision = 2;
        if (currency != null) {
            amtPrecision = getCurrency().getInt("amtprecision");
        }
        // Template path: both the enable flag and the configuration object are required.
        if (isEnableCustomMsg() && getBudgetCustomText() != null) {
            String projectName = getProject().getString("name");
            String projectNumber = getProject().getString("number");
            // Budget item placeholders stay empty strings when there is no budget or no matching
            // pmas_projectbudget record.
            String budgetItemNumber = "";
            String budgetItemName = "";
            if (budget != null) {
                // Checks that the record exists before loading it, so a budget with no stored
                // record leaves the placeholders empty instead of loading it.
                boolean exists = QueryServiceHelper.exists("pmas_projectbudget", budget.getPkValue());
                if (exists) {
                    DynamicObject budget = BusinessDataServiceHelper.loadSingle(this.budget.getPkValue(), "pmas_projectbudget");
                    budgetItemNumber = budget.getString("number");
                    budgetItemName = budget.getString("name");
                }
            }

            // Rounds all eight figures to the same scale before substitution, so 1234.5678 at
            // precision 2 prints as "1234.57" and a zero prints as "0.00".
            BigDecimal occupancyReminderBalance = getOccupancyReminderBalance().setScale(amtPrecision, RoundingMode.HALF_UP);
            BigDecimal occupancyBalance = getOccupancyBalance().setScale(amtPrecision, RoundingMode.HALF_UP);
            BigDecimal usageReminderBalance = getUsageReminderBalance().setScale(amtPrecision, RoundingMode.HALF_UP);
            BigDecimal usageBalance = getUsageBalance().setScale(amtPrecision, RoundingMode.HALF_UP);
            BigDecimal exceedOccupancyReminderAmount = getExceedOccupancyReminderAmount().setScale(amtPrecision, RoundingMode.HALF_UP);

            BigDecimal exceedOccupancyAmount = getExceedOccupancyAmount().setScale(amtPrecision, RoundingMode.HALF_UP);
            BigDecimal exceedUsageReminderAmount = getExceedUsageReminderAmount().setScale(amtPrecision, RoundingMode.HALF_UP);
            BigDecimal exceedUsageAmount = getExceedUsageAmount().setScale(amtPrecision, RoundingMode.HALF_UP);
            // The balance type and strongControl together choose one of four configured templates:
            // occupy strong, occupy weak, usage strong and usage weak.
            boolean isOccupy = StringUtils.equals("OCCUPY", checkBalanceType);
            String toReplaceText = "";
            BudgetCustomText budgetCustomText = getBudgetCustomText();
            if (isOccupy) {
                if (strongControl) {
                    toReplaceText = budgetCustomText.getOccupyStrongText();
                } else {
                    toReplaceText = budgetCustomText.getOccupyWeekText();
                }
            } else {
                if (strongControl) {
                    toReplaceText = budgetCustomText.getUsageStrongText();
                } else {
                    toReplaceText = budgetCustomText.getUsageWeekText();
                }
            }
            // An unconfigured template turns into an empty string, so the replace chain below
            // still runs and the message comes out empty.
            if (toReplaceText == null) {
                toReplaceText = "";
            }

            // Replaces each brace placeholder wherever it appears in the text; placeholders with
            // other names are left as written.
            resultMsg = toReplaceText.replace("{ProjectName}", projectName)
                    .replace("{ProjectNumber}", projectNumber)
                    .replace("{BudgetItemNumber}", budgetItemNumber)
                    .replace("{BudgetItemName}", budgetItemName)
                    .replace("{OccupancyReminderBalance}", occupancyReminderBalance.toString())
                    .replace("{OccupancyBalance}", occupancyBalance.toString())
                    .replace("{UsageReminderBalance}", usageReminderBalance.toString())
                    .replace("{UsageBalance}", usageBalance.toString())
                    .replace("{ExceedOccupancyReminderAmount}", exceedOccupancyReminderAmount.toString())
                    .replace("{ExceedOccupancyAmount}", exceedOccupancyAmount.toString())
                    .replace("{ExceedUsageReminderAmount}", exceedUsageReminderAmount.toString())
                    .replace("{ExceedUsageAmount}", exceedUsageAmount.toString());
        } else {
            // Localized label for the balance type, inserted into the built-in sentence; this
            // local shadows the field of the same name.
            String checkBalanceType = StringUtils.equals("OCCUPY", this.checkBalanceType)
                    ? ResManager.loadKDString("占用", "BudgetValidateBean_18", "pmgt-pmbs-common")
                    : ResManager.loadKDString("使用", "BudgetValidateBean_19", "pmgt-pmbs-common");

            // With a budget item, the sentence names both the project and the item; without one,
            // it speaks only of the project, so the format arguments shift by one position.
            if (budget != null) {
                // Strong control loads the sentence that says the budget limit is exceeded and the
                // operation is not allowed; the project name uses the current-locale value of its
                // localized name.
                if (strongControl) {
                    resultMsg = String.format(
                            ResManager.loadKDString("项目云中“%1$s”项目的“%2$s”预算项已超预算%3$s限额%4$s元，系统限制不允许%5$s。",
                                    "BudgetValidateBean_20", "pmgt-pmbs-common"),
                            getProject().getLocaleString("name").getLocaleValue(), getBudget().getString("name"), checkBalanceType,
                            getBalanceAmount().setScale(amtPrecision, RoundingMode.HALF_UP), getOperation().getName());
                } else {
                    // Weak control loads the sentence that says the warning limit is exceeded and
                    // asks whether to continue the operation, with the same arguments as the
                    // strong case.
                    resultMsg = String.format(
                            ResManager.loadKDString("项目云中“%1$s”项目的“%2$s”预算项已超预警%3$s限额%4$s元，可能存在预算风险，请确认是否继续%5$s？",
                                    "BudgetValidateBean_21", "pmgt-pmbs-common"),
                            getProject().getLocaleString("name").getLocaleValue(), getBudget().getString("name"), checkBalanceType,
                            getBalanceAmount().setScale(amtPrecision, RoundingMode.HALF_UP), getOperation().getName());
                }
            } else {
                // Project-level example: project "P1", OCCUPY, balance 500.456, precision 2. The
                // sentence gets "P1", the occupy label, "500.46" and the operation name.
                if (strongControl) {
                    resultMsg = String.format(
                            ResManager.loadKDString("项目云中“%1$s”项目已超预算%2$s限额%3$s元，系统限制不允许%4$s。", "BudgetValidateBean_22",
                                    "pmgt-pmbs-common"),
                            getProject().getLocaleString("name").getLocaleValue(), checkBalanceType,
                            getBalanceAmount().setScale(amtPrecision, RoundingMode.HALF_UP), getOperation().getName());
                } else {
                    resultMsg = String.format(
                            ResManager.loadKDString("项目云中“%1$s”项目已超预警%2$s限额%3$s元，可能存在预算风险，请确认是否继续%4$s？",
                                    "BudgetValidateBean_23", "pmgt-pmbs-common"),
                            getProject().getLocaleString("name").getLocaleValue(), checkBalanceType,
                            getBalanceAmount().setScale(amtPrecision, RoundingMode.HALF_UP), getOperation().getName());
                }
            }
        }
        // Returns the freshly built message, which now also stays in the field for later reads.
        return resultMsg;
    }

}
