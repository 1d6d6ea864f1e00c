/*
 * Builds the input for budget occupation and release from a business bill and its budget-control
 * registration rows. getBudgetRegModels turns each registration row into a model and fills that
 * model's values from the bill, by field path, by formula or from a constant. getBudgetRegValues
 * then combines the project, budget, period, currency, amount, entry id and budget type values
 * into one value object per project or per budget item. Budget items are resolved into project
 * budgets by getBudgetValue through budget mappings. Both results are cached in public fields and
 * are rebuilt only while those fields are empty. getCommonBudgetUpdateParam copies bill header
 * data into inherited fields and returns the same object.
 */
package kd.pmgt.pmbs.common.budget;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRFormula;
import kd.bos.entity.formula.CalcExprParser;
import kd.bos.entity.formula.ExpressionParameter;
import kd.bos.entity.formula.RowDataModel;
import kd.bos.entity.validate.BillStatus;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.metadata.entity.operation.Operation;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.pmgt.pmbs.common.enums.BudgetSourceTypeEnum;
import kd.pmgt.pmbs.common.enums.EnableEnum;
import kd.pmgt.pmbs.common.enums.budgetreg.BillFieldTypeEnum;
import kd.pmgt.pmbs.common.enums.budgetreg.IdentifyValueEnum;
import kd.pmgt.pmbs.common.utils.QueryDataServiceUtils;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 预算控制占用及解占的入参
 */
public class BudgetParam extends CommonBudgetParam {
    private static final Log logger = LogFactory.getLog(BudgetParam.class);
    /**
     * The business bill that budgets are taken from; every field path, formula and header value is
     * read from it, so it must be set before any getter runs.
     */
    public DynamicObject bill;
    /**
     * Cache filled by getBudgetRegValues; a null or empty list causes a full rebuild on the next
     * call.
     */
    public List<BudgetRegValue> budgetRegValues;
    /**
     * Cache filled by getBudgetRegModels; setFieldRegValue also reads it while it is still being
     * filled, to find the project model.
     */
    public List<BudgetRegModel> budgetRegModels;
    /**
     * Registration rows that describe where each budget dimension comes from; each row is read by
     * "type", "identify", "number", "fieldformula", "defaultvalue" and, for budget rows,
     * "budgetmapping".
     */
    public DynamicObject[] bgControlBizRegArray;
    /**
     * Registration header holding the custom-message switch and texts used by enableCustomMsg and
     * getBudgetCustomText; may be null.
     */
    public DynamicObject regBillInfo;

    /**
     * 构造预算控制的入参
     *
     * @param regBillInfo 动态对象
     * @param bgControlBizRegArray 动态对象
     * @param bill 动态对象
     * @param operation 操作
     * @param budgetAction 预算动作
     */
    public BudgetParam(DynamicObject regBillInfo, DynamicObject[] bgControlBizRegArray, DynamicObject bill,
                       Operation operation, String budgetAction) {
        this.regBillInfo = regBillInfo;
        this.bgControlBizRegArray = bgControlBizRegArray;
        this.bill = bill;
        // The operation key and the budget action are stored only with a non-null operation, so a
        // null operation also drops budgetAction and leaves the inherited fields unchanged.
        if (operation != null) {
            this.op = operation;
            this.operation = operation.getKey();
            this.budgetAction = budgetAction;
        }
    }

    /**
     * 获得预算追踪注册参数，解析入参
     *
     * @return budgetRegModels 预算追踪参数list
     */
    public List<BudgetRegModel> getBudgetRegModels() {

        // Rebuilds whenever the cached list is null or empty, so a registration without a project
        // row is rebuilt on every call and still yields an empty list.
        if (CollectionUtils.isEmpty(budgetRegModels)) {
            this.budgetRegModels = new ArrayList<>(16);
            // 获取项目字段的key
            String projectFieldKey = null;
            // The array must be non-null here; the first row typed as project supplies the project
            // field path, for example "entryentity.project", which is later used to skip rows
            // whose project is empty.
            if (this.bgControlBizRegArray.length > 0) {
                Optional<DynamicObject> first =
                    Arrays.stream(this.bgControlBizRegArray).filter(o -> StringUtils
                            .equals(o.getString("type"), BillFieldTypeEnum.PROJECT.getNumber())).findFirst();
                if (first.isPresent()) {
                    projectFieldKey = first.get().getString("number");
                }
            }

            String amtKey = null;
            String amtIdentify = null;
            String amtFormula = null;
            // Amount key, identify and formula are collected across the loop so a synthetic
            // entry-id model can reuse them afterwards; if several amount rows exist, the last one
            // wins.
            for (DynamicObject item : this.bgControlBizRegArray) {
                BudgetRegModel budgetRegModel = new BudgetRegModel();
                // The row's "type" selects the enum, and every later branch here and in
                // setFieldRegValue compares against its number.
                BillFieldTypeEnum fieldType = BillFieldTypeEnum.getEnumByNumber(item.getString("type"));
                budgetRegModel.setFieldType(fieldType);
                String identify = item.getString("identify");
                budgetRegModel.setIdentify(identify);
                if (BillFieldTypeEnum.AMOUNT.getNumber().equals(fieldType.getNumber())) {
                    amtIdentify = identify;
                    if (IdentifyValueEnum.SOURCEBILLFIELD.getValue().equals(identify)) {
                        // 如果是从单据上取值，把字段key拿出来，然后把重要的业务字段赋值
                        amtKey = item.getString("number");
                    } else if (IdentifyValueEnum.FORMULA.getValue().equals(identify)) {
                        amtFormula = item.getString("fieldformula");
                    }
                }
                // Both the field path and the formula are kept on the model; setFieldRegValue
                // later picks between them using the identify value.
                if (IdentifyValueEnum.SOURCEBILLFIELD.getValue().equals(identify)) {
                    // 如果是从单据上取值，把字段key拿出来，然后把重要的业务字段赋值
                    String fieldKey = item.getString("number");
                    budgetRegModel.setFieldRegKey(fieldKey);
                } else if (IdentifyValueEnum.FORMULA.getValue().equals(identify)) {
                    // 如果是使用公式取值，计算取值
                    String formula = item.getString("fieldformula");
                    budgetRegModel.setFormula(formula);
                }
                // 预置值
                String value = item.getString("defaultvalue");
                if (StringUtils.isNotEmpty(value)) {
                    CRFormula formula = SerializationUtils.fromJsonString(value, CRFormula.class);
                    budgetRegModel.setDefaultValue(formula.getExpression());
                }
                // Values are computed and models added only when a project row exists, so without
                // one the result stays empty. Order matters: a constant budget row looks up the
                // project model already in the list, so the project row must come earlier in the
                // registration array.
                if (StringUtils.isNotEmpty(projectFieldKey)) {
                    // 给字段赋值
                    setFieldRegValue(budgetRegModel, projectFieldKey);
                    budgetRegModels.add(budgetRegModel);
                }
            }
            // The synthetic ENTRYID model reuses the amount's source, either the same field path
            // or the same formula, so it walks the same rows and yields one entry id per amount
            // value. For example, "entryentity.amount" gives the primary key of each entry row.
            if (StringUtils.isNotEmpty(amtIdentify)) {
                BudgetRegModel budgetRegModel = new BudgetRegModel();
                budgetRegModel.setFieldType(BillFieldTypeEnum.getEnumByNumber("ENTRYID"));
                budgetRegModel.setIdentify(amtIdentify);
                if (StringUtils.isNotEmpty(amtKey)) {
                    budgetRegModel.setFieldRegKey(amtKey);
                }
                if (StringUtils.isNotEmpty(amtFormula)) {
                    budgetRegModel.setFormula(amtFormula);
                }
                if (StringUtils.isNotEmpty(projectFieldKey)) {
                    // 给字段赋值
                    setFieldRegValue(budgetRegModel, projectFieldKey);
                    budgetRegModels.add(budgetRegModel);
                }
            }
        }
        return budgetRegModels;
    }

    // 按字段类型从单据属性中找出单据名称或单据编码字段的key，找不到单据名称时退回单据编码
    protected String getBizRegKey(BillFieldTypeEnum fieldType) {
        String bizFieldRegKey = null;
        // Properties come from the cached main entity type of the bill, in metadata order, and the
        // first property carrying either candidate name wins.
        MainEntityType dataEntityType = EntityMetadataCache.getDataEntityType(bill.getDynamicObjectType().getName());
        DataEntityPropertyCollection properties = dataEntityType.getProperties();
        String billName = "billname";
        String billNo = "billno";
        if (StringUtils.equals(BillFieldTypeEnum.BILL_NAME.getNumber(), fieldType.getNumber())) {
            //获取单据名、单据标题字段
            for (IDataEntityProperty item : properties) {
                DynamicProperty property = (DynamicProperty)item;
                if (Arrays.asList(billName, "name").contains(property.getName())) {
                    bizFieldRegKey = property.getName();
                    break;
                }
            }
        } else if (StringUtils.equals(BillFieldTypeEnum.BILL_NO.getNumber(), fieldType.getNumber())) {
            //获取单据编码字段
            for (IDataEntityProperty item : properties) {
                DynamicProperty property = (DynamicProperty)item;
                if (Arrays.asList(billNo, "number").contains(property.getName())) {
                    bizFieldRegKey = property.getName();
                    break;
                }
            }
        }
        // When no name-like property exists, the key falls back to the bill-number key, so a bill
        // with only "billno" uses its number as its name; any other field type returns null.
        if (StringUtils.equals(BillFieldTypeEnum.BILL_NAME.getNumber(), fieldType.getNumber()) && bizFieldRegKey == null) {
            bizFieldRegKey = getBizRegKey(BillFieldTypeEnum.BILL_NO);
        }

        return bizFieldRegKey;
    }

    /**
     * 把预算追踪参数里的值构造到自己的类里供预算功能调用
     *
     * @return 预算控制追踪参数对象集合
     */
    public List<BudgetRegValue> getBudgetRegValues() {
        if (CollectionUtils.isEmpty(budgetRegValues)) {
            // The models arrive with their values already resolved by setFieldRegValue; each
            // dimension below takes the values of the last model of its type.
            List<BudgetRegModel> budgetRegModels = getBudgetRegModels();
            List<Object> projectValueList = new ArrayList<>();
            int projectValueSize = 0;
            List<Object> budgetValueList = new ArrayList<>();
            int budgetValueSize = 0;
            List<Object> periodValueList = new ArrayList<>();
            int periodValueSize = 0;
            List<Object> currencyValueList = new ArrayList<>();
            int currencyValueSize = 0;
            List<Object> amountValueList = new ArrayList<>();
            int amountValueSize = 0;
            List<Object> entryIdValueList = new ArrayList<>();
            int entryIdValueSize = 0;
            List<Object> budgetTypeValueList = new ArrayList<>();
            int budgetTypeValueSize = 0;
            for (BudgetRegModel model : budgetRegModels) {
                if (model == null) {
                    continue;
                }
                String fieldType = model.getFieldType().getNumber();
                // Each dimension falls back to a one-element list holding the model's default when
                // it has no values, and that default may be null; a size of 1 later means "apply
                // to every value object".
                if (fieldType.equalsIgnoreCase(BillFieldTypeEnum.PROJECT.getNumber())) {
                    projectValueList = model.getFieldValue();
                    if (projectValueList == null || projectValueList.size() == 0) {
                        projectValueList = new ArrayList<>();
                        projectValueList.add(model.getDefaultValue());
                    }
                    projectValueSize = projectValueList.size();
                }

                if (fieldType.equalsIgnoreCase(BillFieldTypeEnum.BUDGET.getNumber())) {
                    // For the budget dimension, the default is treated as a budget item id, parsed
                    // first if it is a string, and resolved to the first matching project budget
                    // loaded with only its number. If none exists the list stays empty and its
                    // size is 0.
                    budgetValueList = model.getFieldValue();
                    if (budgetValueList == null || budgetValueList.size() == 0) {
                        budgetValueList = new ArrayList<>();
                        Object budget = model.getDefaultValue();
                        QFilter filter;
                        if (budget instanceof String) {
                            filter = new QFilter("budgetitem", "=", Long.parseLong(budget.toString()));
                        } else {
                            filter = new QFilter("budgetitem", "=", budget);
                        }
                        DynamicObject projectBudget = BusinessDataServiceHelper
                            .loadSingle("pmas_projectbudget", "number", new QFilter[]{filter});
                        if (projectBudget != null) {
                            budgetValueList.add(projectBudget);
                        }
                    }
                    budgetValueSize = budgetValueList.size();
                }
                if (fieldType.equalsIgnoreCase(BillFieldTypeEnum.PERIOD.getNumber())) {
                    periodValueList = model.getFieldValue();
                    if (periodValueList == null || periodValueList.size() == 0) {
                        periodValueList = new ArrayList<>();
                        periodValueList.add(model.getDefaultValue());
                    }
                    periodValueSize = periodValueList.size();
                }
                if (fieldType.equalsIgnoreCase(BillFieldTypeEnum.CURRENCY.getNumber())) {
                    currencyValueList = model.getFieldValue();
                    if (currencyValueList == null || currencyValueList.size() == 0) {
                        currencyValueList = new ArrayList<>();
                        currencyValueList.add(model.getDefaultValue());
                    }
                    currencyValueSize = currencyValueList.size();
                }
                if (fieldType.equalsIgnoreCase(BillFieldTypeEnum.AMOUNT.getNumber())) {
                    amountValueList = model.getFieldValue();
                    if (amountValueList == null || amountValueList.size() == 0) {
                        amountValueList = new ArrayList<>();
                        amountValueList.add(model.getDefaultValue());
                    }
                    amountValueSize = amountValueList.size();
                }
                if (fieldType.equalsIgnoreCase(BillFieldTypeEnum.ENTRYID.getNumber())) {
                    entryIdValueList = model.getFieldValue();
                    if (entryIdValueList == null || entryIdValueList.size() == 0) {
                        entryIdValueList = new ArrayList<>();
                        entryIdValueList.add(model.getDefaultValue());
                    }
                    entryIdValueSize = entryIdValueList.size();
                }
                if (fieldType.equalsIgnoreCase(BillFieldTypeEnum.BUDGETTYPE.getNumber())) {
                    budgetTypeValueList = model.getFieldValue();
                    if (budgetTypeValueList == null || budgetTypeValueList.size() == 0) {
                        budgetTypeValueList = new ArrayList<>();
                        budgetTypeValueList.add(model.getDefaultValue());
                    }
                    budgetTypeValueSize = budgetTypeValueList.size();
                }
            }

            // With no project model the project list is still the empty initial list, and the
            // current cache, null or empty, is returned unchanged.
            if (projectValueList.size() == 0) {
                return budgetRegValues;
            }
            budgetRegValues = new ArrayList<>();

            // 项目维度值集合数量
            if (projectValueSize >= budgetValueSize) {
                for (int i = 0; i < projectValueSize; i++) {
                    BudgetRegValue budgetRegValue = new BudgetRegValue();
                    DynamicObject project = (DynamicObject)projectValueList.get(i);
                    // Null projects are skipped, so the result can be shorter than the project
                    // list.
                    if (project != null) {
                        budgetRegValue.setProjectValue(project);
                        if (budgetValueSize == 0) {
                            budgetRegValue.setBudgetValue(null);
                        } else if (budgetValueSize == 1) {
                            DynamicObject budget = (DynamicObject)budgetValueList.get(0);
                            if (budget != null) {
                                // 如果预算项数量为1，源单多个维度值对应同一个预算项
                                DynamicObject projectBudget = getBudgetValue(budget, project);
                                budgetRegValue.setBudgetValue(projectBudget);
                            }
                        } else {
                            DynamicObject budget = (DynamicObject)budgetValueList.get(i);
                            if (budget != null) {
                                DynamicObject projectBudget = getBudgetValue(budget, project);
                                budgetRegValue.setBudgetValue(projectBudget);
                            }
                        }
                        budgetRegValues.add(budgetRegValue);
                    }
                }
            } else if (budgetValueList.size() > 0) {
                // Reached only when budgets outnumber projects and at least one budget exists.
                for (int i = 0; i < budgetValueSize; i++) {
                    BudgetRegValue budgetRegValue = new BudgetRegValue();
                    budgetRegValue.setProjectValue((DynamicObject)projectValueList.get(0));
                    DynamicObject project = (DynamicObject)projectValueList.get(0);
                    if (project != null) {
                        DynamicObject budget = (DynamicObject)budgetValueList.get(i);
                        if (budget != null) {
                            DynamicObject projectBudget = getBudgetValue(budget, project);
                            budgetRegValue.setBudgetValue(projectBudget);
                        }
                        budgetRegValues.add(budgetRegValue);
                    }
                }
            }

            // The remaining dimensions are spread over the value objects by position: a
            // one-element list applies to every object, and a longer list is read at the same
            // index i.
            for (int i = 0; i < budgetRegValues.size(); i++) {
                // 以实际的budgetRegValues集合数量为准，进行其他字段赋值
                Object period;
                if (periodValueSize != 0) {
                    if (periodValueSize == 1) {
                        period = periodValueList.get(0);
                    } else {
                        period = periodValueList.get(i);
                    }
                    if (period != null) {
                        Date bizDate;
                        // A period reference is reloaded in full from its own entity type so that
                        // "begindate" is available, and a plain date is used directly. Any other
                        // value is taken as a bd_period id through its string form. The period's
                        // begin date becomes the business date.
                        if (period instanceof DynamicObject) {
                            period = BusinessDataServiceHelper.loadSingle(((DynamicObject)period).getPkValue(),
                                EntityMetadataCache.getDataEntityType((((DynamicObject)period).getDataEntityType()).getName()));
                            bizDate = ((DynamicObject)period).getDate("begindate");
                        } else if (period instanceof Date) {
                            bizDate = (Date)period;
                        } else {
                            // 从字段值中获取的长整型数字必须转为字符串再转为自己想要的类型
                            period = BusinessDataServiceHelper.loadSingle(Long.parseLong(period.toString()), "bd_period");
                            bizDate = ((DynamicObject)period).getDate("begindate");
                        }
                        budgetRegValues.get(i).setBizDateValue(bizDate);
                    }
                }
                Object currencyObj;
                if (currencyValueList.size() > 0) {
                    DynamicObject currency;
                    if (currencyValueSize == 1) {
                        currencyObj = currencyValueList.get(0);
                    } else {
                        currencyObj = currencyValueList.get(i);
                    }
                    if (currencyObj != null) {
                        // A currency already held as an object is used as given; otherwise its
                        // string form is parsed as a bd_currency id and loaded.
                        if (currencyObj instanceof DynamicObject) {
                            currency = (DynamicObject)currencyObj;
                        } else {
                            currency = BusinessDataServiceHelper.loadSingle(Long.valueOf(currencyObj.toString()), "bd_currency");
                        }
                        budgetRegValues.get(i).setCurrencyValue(currency);
                    }
                }
                if (amountValueList.size() > 0) {
                    // A null or empty amount becomes zero; otherwise the string form is parsed.
                    // For example, a single amount of 100.5 gives BigDecimal 100.5 on every value
                    // object.
                    if (amountValueSize == 1) {
                        budgetRegValues.get(i).setAmountValue(amountValueList.get(0) != null && !StringUtils.isEmpty(amountValueList.get(0).toString()) ?
                            new BigDecimal(amountValueList.get(0).toString()) : BigDecimal.ZERO);
                    } else {
                        budgetRegValues.get(i).setAmountValue(amountValueList.get(i) != null && !StringUtils.isEmpty(amountValueList.get(i).toString()) ?
                            new BigDecimal(amountValueList.get(i).toString()) : BigDecimal.ZERO);
                    }
                }
                if (entryIdValueList.size() > 0) {
                    // Entry ids follow the same rule, with 0 for null or empty values;
                    // header-level sources always supply 0.
                    if (entryIdValueSize == 1) {
                        budgetRegValues.get(i).setEntryId(entryIdValueList.get(0) != null && !StringUtils.isEmpty(entryIdValueList.get(0).toString()) ?
                            Long.parseLong(entryIdValueList.get(0).toString()) : 0L);
                    } else {
                        budgetRegValues.get(i).setEntryId(entryIdValueList.get(i) != null && !StringUtils.isEmpty(entryIdValueList.get(i).toString()) ?
                            Long.parseLong(entryIdValueList.get(i).toString()) : 0L);
                    }
                }
                if (budgetTypeValueList.size() > 0) {
                    // The raw budget type value is converted through BudgetSourceTypeEnum by its
                    // value.
                    if (budgetTypeValueSize == 1) {
                        budgetRegValues.get(i).setBudgetTypeValue(BudgetSourceTypeEnum.getEnumByValue(budgetTypeValueList.get(0)));
                    } else {
                        budgetRegValues.get(i).setBudgetTypeValue(BudgetSourceTypeEnum.getEnumByValue(budgetTypeValueList.get(i)));
                    }
                }
            }
        }
        return budgetRegValues;
    }

    /**
     * Resolves a budget dimension member to the project budget of the given project, and handles
     * only a DynamicObject member; anything else gives null. Each budget registration row's
     * enabled mapping is searched for an entry whose mapping value id equals the member id, and
     * the project budget for that project and mapped budget item is returned. Failing that, the
     * project's budget mappings in status C are searched. If nothing matches, the member itself is
     * returned unchanged.
     */
    protected DynamicObject getBudgetValue(Object dimMember, DynamicObject project) {
        DynamicObject dimMem = null;
        if (dimMember instanceof DynamicObject) {
            dimMem = (DynamicObject)dimMember;
            // The primary key must be a Long for this cast, and it is compared with Long ids
            // below.
            Long dimMemId = (Long)dimMem.getPkValue();
            // Only registration rows typed as budget carry a mapping, and they are tried in array
            // order.
            for (DynamicObject bgControlBizReg : this.bgControlBizRegArray) {
                if (StringUtils.equals(bgControlBizReg.getString("type"), BillFieldTypeEnum.BUDGET.getNumber())) {
                    DynamicObject budgetMapping = bgControlBizReg.getDynamicObject("budgetmapping");
                    // A missing mapping, or one that is disabled once reloaded, ends the search
                    // over all remaining rows, not just this one, so the member is returned as is.
                    if (budgetMapping == null) {
                        break;
                    }
                    QFilter filter = new QFilter("id", "=", budgetMapping.getPkValue())
                        .and("enable", "=", EnableEnum.ENABLE.getValue());
                    budgetMapping = BusinessDataServiceHelper.loadSingle("pmbs_budgetmapping", new QFilter[]{filter});
                    if (budgetMapping == null) {
                        break;
                    }
                    // Without a project nothing can match, and the loop moves on to the next
                    // budget row.
                    if (project != null) {
                        DynamicObjectCollection budgetMappingEntryCollection =
                            budgetMapping.getDynamicObjectCollection("budgetmappingentry");
                        for (DynamicObject budgetMappingEntry : budgetMappingEntryCollection) {
                            Long settingDimMemId = budgetMappingEntry.getLong("mappingvalue_id");
                            // Entries without a budget item are skipped, and the first entry whose
                            // project budget exists for this project wins.
                            if (dimMemId.equals(settingDimMemId)) {
                                DynamicObject stdBudget = budgetMappingEntry.getDynamicObject("budgetitem");
                                if (stdBudget == null) {
                                    continue;
                                }
                                filter = new QFilter("project", "=", project.getPkValue()).and("budgetitem",
                                    "=", stdBudget.getPkValue());
                                DynamicObject projectBudget = BusinessDataServiceHelper
                                    .loadSingle("pmas_projectbudget", new QFilter[]{filter});
                                if (projectBudget != null) {
                                    return projectBudget;
                                }
                            }
                        }
                        // 如果业务单据维度未找到对应的映射关系，则从项目编制阶段找一遍
                        // 是否在项目上设置了独立的映射关系
                        filter = new QFilter("project", "=", project.getPkValue()).and("billstatus", "=",
                                BillStatus.C.name());
                        // Only project mappings in status C are loaded, together with each entry's
                        // mapping value and project budget.
                        DynamicObject[] projectBudgetMappingList = BusinessDataServiceHelper
                            .load("pmco_probudgetmapping", "entryentity,entryentity.mappingvalue,entryentity.probudget",
                                    new QFilter[]{filter});
                        // With no such project mapping the search stops entirely.
                        if (projectBudgetMappingList.length == 0) {
                            break;
                        }
                        for (DynamicObject projectBudgetMapping : projectBudgetMappingList) {
                            DynamicObjectCollection projectBudgetMappingEntrySet =
                                projectBudgetMapping.getDynamicObjectCollection("entryentity");
                            for (DynamicObject projectBudgetMappingEntry : projectBudgetMappingEntrySet) {
                                DynamicObject projectBudgetMappingEntryDynamicObject =
                                    projectBudgetMappingEntry.getDynamicObject("mappingvalue");
                                long projectSettingDimMemId =
                                    Long.parseLong(projectBudgetMappingEntryDynamicObject.getPkValue().toString());
                                // The first entry whose mapping value id equals the member id
                                // returns its project budget, which may itself be null.
                                if (dimMemId.equals(projectSettingDimMemId)) {
                                    DynamicObject projectBudget = projectBudgetMappingEntry.getDynamicObject("probudget");
                                    return projectBudget;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when no mapping produced a result; the member is then returned as the budget
            // value.
            logger.info("业务单据维度成员【{}】对应的项目预算项为【{}】", dimMem.getDataEntityType().getName(), dimMem.getString("id"),
                    dimMem.getString("name"));
        }
        return dimMem;
    }

    /**
     * 把控制占用的入参转换解占的入参
     *
     * @return CommonBudgetParam 预算控制更新参数对象
     */
    public CommonBudgetParam getCommonBudgetUpdateParam() {
        // Fills inherited header fields from the bill and returns this same object, so the
        // occupation and update parameters share all state. The bill number is read from the field
        // whose key equals the BILL_NO enum number.
        billNo = this.bill.getString(BillFieldTypeEnum.BILL_NO.getNumber());
        // The name key comes from getBizRegKey, which falls back to the number field; if no key is
        // found, billName keeps its previous value.
        String billName = getBizRegKey(BillFieldTypeEnum.BILL_NAME);
        if (StringUtils.isNotEmpty(billName)) {
            this.billName = this.bill.getString(billName);
        }
        creator = this.bill.getDynamicObject(BillFieldTypeEnum.CREATOR.getNumber());
        createTime = this.bill.getDate(BillFieldTypeEnum.CREATE_TIME.getNumber());
        auditor = this.bill.getDynamicObject(BillFieldTypeEnum.AUDITOR.getNumber());
        auditTime = this.bill.getDate(BillFieldTypeEnum.AUDIT_TIME.getNumber());
        // The bill's primary key must be a Long for this cast.
        billId = (Long)this.bill.getPkValue();
        entityNumber = this.bill.getDynamicObjectType().getName();

        return this;
    }

    // 给预算追踪参数每一行字段赋值
    private void setFieldRegValue(BudgetRegModel budgetRegModel, String projectFieldKey) {
        // Values come in one of three ways, chosen by identify: a field path read by
        // getCollectionValue, a formula evaluated per row, or a constant default resolved to an
        // object. The first two store their list with setFieldRegValue, and constants store theirs
        // with setFieldValue.
        List<Object> fieldRegValue = new ArrayList<>();
        String identify = budgetRegModel.getIdentify();
        String fieldType = budgetRegModel.getFieldType().getNumber();
        if (IdentifyValueEnum.SOURCEBILLFIELD.getValue().equals(identify)) {
            // 根据key去获取值
            String fieldRegKey = budgetRegModel.getFieldRegKey();
            getCollectionValue(fieldRegKey, fieldRegValue, this.bill, projectFieldKey, fieldType);
            budgetRegModel.setFieldRegValue(fieldRegValue);
        } else if (IdentifyValueEnum.FORMULA.getValue().equals(identify)) {
            // The project path is split so that rows with an empty project can be skipped; a
            // two-part path filters entry rows, and a three-part path filters sub-entry rows.
            String[] proFieldKeySplits = projectFieldKey.split("\\.");
            // 根据公式计算取值
            String formulaJson = budgetRegModel.getFormula();
            CRFormula formula = SerializationUtils.fromJsonString(formulaJson, CRFormula.class);
            String[] variables = CalcExprParser.getExprVariables(formula.getExpression());
            String entityId = this.bill.getDataEntityType().getName();
            boolean includeEntryField = false;
            boolean includeSubEntryField = false;
            IDataEntityType entryFather = null;
            IDataEntityType subEntryFather = null;
            // Each variable is cut to its first segment, so "material.number" becomes "material",
            // and is looked up on the bill's entity type. Its depth is found by walking parent
            // types: the parent is the bill for a header field, the grandparent for an entry
            // field, and the great-grandparent for a sub-entry field.
            for (String variable : variables) {
                if (variable.contains(".")) {
                    variable = variable.substring(0, variable.indexOf("."));
                }
                IDataEntityProperty property = EntityMetadataCache.getDataEntityType(entityId).findProperty(variable);
                IDataEntityType father = property.getParent();
                if (!father.getName().equalsIgnoreCase(entityId)) {
                    IDataEntityType grandpa = father.getParent();
                    if (grandpa.getName().equalsIgnoreCase(entityId)) {
                        includeEntryField = true;
                        entryFather = property.getParent();
                    } else {
                        IDataEntityType grandpaFather = grandpa.getParent();
                        if (grandpaFather.getName().equalsIgnoreCase(entityId)) {
                            includeSubEntryField = true;
                            subEntryFather = property.getParent();
                        }
                    }
                }
            }
            // The deepest level used by any variable decides the loop, with sub-entry taking
            // precedence over entry and entry over header; the entry holding the sub-entry is the
            // sub-entry type's parent.
            if (includeSubEntryField && subEntryFather != null) {
                String subEntryEntityId = subEntryFather.getName();
                String entryEntityId = subEntryFather.getParent().getName();
                DynamicObjectCollection rows = this.bill.getDynamicObjectCollection(entryEntityId);
                RowDataModel rowDataModel =
                    new RowDataModel(subEntryEntityId, (MainEntityType)this.bill.getDataEntityType());
                List<Object> values = new ArrayList<>();
                for (DynamicObject row : rows) {
                    if (proFieldKeySplits.length == 2) {
                        Object projectValue = row.get(proFieldKeySplits[1]);
                        if (projectValue == null) {
                            continue;
                        }
                    }
                    DynamicObjectCollection subEntryData = row.getDynamicObjectCollection(subEntryEntityId);

                    // The index restarts at 0 for each entry row and advances before the project
                    // check, so skipped sub-entries still count toward it.
                    int index = 0;
                    for (DynamicObject subEntry : subEntryData) {
                        ExpressionParameter rowParameter =
                            new ExpressionParameter(formula.getExpression(), rowDataModel);
                        rowParameter.setActiveRow(subEntry);
                        rowParameter.setRowIndex(index++);
                        if (proFieldKeySplits.length == 3) {
                            Object projectValue = subEntry.get(proFieldKeySplits[2]);
                            if (projectValue == null) {
                                continue;
                            }
                        }
                        // Entry-id models collect the row's primary key instead of the formula
                        // result, and budget models keep the raw expression result. All other
                        // types convert the result's string form to BigDecimal, so they need a
                        // numeric result.
                        if (BillFieldTypeEnum.ENTRYID.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                            values.add(subEntry.getPkValue());
                        } else if (BillFieldTypeEnum.BUDGET.getNumber().equals(budgetRegModel.getFieldType().getNumber()))
                        {
                            values.add(CalcExprParser.getExpressionValue(rowParameter));
                        } else {
                            values.add(new BigDecimal(CalcExprParser.getExpressionValue(rowParameter).toString()));
                        }
                    }
                }
                budgetRegModel.setFieldRegValue(values);
            } else if (includeEntryField && entryFather != null) {
                String entryEntityId = entryFather.getName();
                DynamicObjectCollection rows = this.bill.getDynamicObjectCollection(entryEntityId);
                RowDataModel rowDataModel =
                    new RowDataModel(rows.getDynamicObjectType().getName(), (MainEntityType)this.bill.getDataEntityType());
                // The index advances for every entry row, including rows later skipped for an
                // empty project, so it matches the row's position in the collection.
                int index = 0;
                List<Object> values = new ArrayList<>();
                for (DynamicObject row : rows) {
                    ExpressionParameter rowParameter = new ExpressionParameter(formula.getExpression(), rowDataModel);
                    rowParameter.setActiveRow(row);
                    rowParameter.setRowIndex(index++);
                    if (proFieldKeySplits.length == 2) {
                        Object projectValue = row.get(proFieldKeySplits[1]);
                        if (projectValue == null) {
                            continue;
                        }
                    }
                    if (BillFieldTypeEnum.ENTRYID.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                        values.add(row.getPkValue());
                    } else if (BillFieldTypeEnum.BUDGET.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                        values.add(CalcExprParser.getExpressionValue(rowParameter));
                    } else {
                        values.add(new BigDecimal(CalcExprParser.getExpressionValue(rowParameter).toString()));
                    }
                }
                budgetRegModel.setFieldRegValue(values);
            } else {
                // A header-level formula is evaluated once with the bill as the active row, giving
                // a single value; an entry-id model gets 0 because there is no entry row.
                RowDataModel dataModel =
                    new RowDataModel(this.bill.getDynamicObjectType().getName(), (MainEntityType)this.bill.getDataEntityType());
                ExpressionParameter parameter = new ExpressionParameter(formula.getExpression(), dataModel);
                parameter.setActiveRow(this.bill);
                Object exprValue = CalcExprParser.getExpressionValue(parameter);
                List<Object> values = new ArrayList<>();
                if (BillFieldTypeEnum.ENTRYID.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                    values.add(0L);
                } else if (BillFieldTypeEnum.BUDGET.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                    values.add(exprValue);
                } else {
                    values.add(new BigDecimal(exprValue.toString()));
                }
                budgetRegModel.setFieldRegValue(values);
            }
        } else if (IdentifyValueEnum.CONSTANT.getValue().equals(identify)) {
            // 使用预置值
            List<Object> values = new ArrayList<>();
            // The default is the expression text from the preset CRFormula; only budget type,
            // budget, period, amount and entry-id models get a value here, and other types get
            // none.
            Object value = budgetRegModel.getDefaultValue();
            if (BillFieldTypeEnum.BUDGETTYPE.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                values.add(value);
                budgetRegModel.setFieldValue(values);
            }

            // A constant budget item is turned into the project budget of the first project value,
            // which requires the project model to be in budgetRegModels already.
            if (BillFieldTypeEnum.BUDGET.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                Optional<BudgetRegModel> first = this.budgetRegModels.stream().filter(
                            o -> BillFieldTypeEnum.PROJECT.getNumber().equals(o.getFieldType().getNumber())).findFirst();
                if (first.isPresent()) {
                    BudgetRegModel projectRegModel = first.get();
                    List<Object> proList = projectRegModel.getFieldValue();
                    if (proList != null && proList.size() > 0) {
                        DynamicObject pro = (DynamicObject)proList.get(0);
                        Object proPkValue = pro.getPkValue();
                        QFilter appProFilter = new QFilter("pro", "=", proPkValue);
                        boolean hasProAppBill = QueryServiceHelper
                            .exists("pmas_pro_approval", new QFilter[]{appProFilter});
                        // Without a project approval bill, or when its "projectcostcontrol" flag
                        // is off, the method returns with no field value set on this model.
                        if (!hasProAppBill) {
                            return;
                        }
                        DynamicObject appPro = BusinessDataServiceHelper
                            .loadSingle("pmas_pro_approval", new QFilter[]{appProFilter});
                        boolean isControl = appPro.getBoolean("projectcostcontrol");
                        if (!isControl) {
                            return;
                        }
                        QFilter proFilter = new QFilter("project", "=", proPkValue);
                        QFilter budgetFilter = new QFilter("budgetitem", "=", Long.valueOf(value.toString()));
                        DynamicObject[] budgetArray = QueryDataServiceUtils.loadDyn("pmas_projectbudget",
                                        "id,project,budgetitem", new QFilter[]{proFilter, budgetFilter});
                        // Exactly one project budget must match the project and the budget item;
                        // none or several abort with a business exception naming the project.
                        if (budgetArray.length > 1) {
                            throw new KDBizException(String.format(ResManager.loadKDStringExt(
                                            "根据映射关系，项目云找到项目“%s”的多个项目预算项，无法进行预算控制。请检查预算编制配置的正确性。",
                                            "BudgetParam_0", "pmgt-pmbs-common",
                                            new Object[]{}),
                                    pro.getString("name")));
                        } else if (budgetArray.length != 1) {
                            throw new KDBizException(String.format(ResManager.loadKDStringExt(
                                            "根据映射关系，项目云无法找到项目“%s”的项目预算项，无法进行预算控制。请检查预算编制配置的正确性。",
                                            "BudgetParam_1", "pmgt-pmbs-common",
                                            new Object[]{}),
                                    pro.getString("name")));
                        }
                        // The match was loaded with only id, project and budget item, so it is
                        // reloaded in full by id.
                        DynamicObject budget = BusinessDataServiceHelper.loadSingle(
                                Long.valueOf(budgetArray[0].getPkValue().toString()), "pmas_projectbudget");
                        values.add(budget);
                        budgetRegModel.setFieldValue(values);
                    }
                }
            }
            if (BillFieldTypeEnum.PERIOD.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                // A constant period is a bd_period id in string form and is loaded as an object.
                DynamicObject period = BusinessDataServiceHelper.loadSingle(Long.valueOf(value.toString()), "bd_period");
                values.add(period);
                budgetRegModel.setFieldValue(values);
            }
            if (BillFieldTypeEnum.AMOUNT.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                values.add(value);
                budgetRegModel.setFieldValue(values);
            }
            if (BillFieldTypeEnum.ENTRYID.getNumber().equals(budgetRegModel.getFieldType().getNumber())) {
                values.add(0L);
                budgetRegModel.setFieldValue(values);
            }
        }
    }

    // 按字段key的层级从单据头、分录或子分录取值，跳过项目字段为空的行
    private void getCollectionValue(String fieldKey, List<Object> result, DynamicObject data, String projectFieldKey,
        String fieldType) {
        // The number of segments in the field key selects the source: one is a header field, two
        // are an entry collection and its field, three are entry, sub-entry and field, and deeper
        // keys add nothing. For example, "entryentity.amount" with project path
        // "entryentity.project" adds the amount of each entry row whose project is set.
        String[] splits = fieldKey.split("\\.");
        String[] proFieldKeySplits = projectFieldKey.split("\\.");
        int length = splits.length;
        if (length == 1) {
        	// A header-level entry id is always 0, since the bill itself is not an entry row; an
        	// empty key adds nothing.
        	if (StringUtils.equals(fieldType, "ENTRYID")) {
        		result.add(0L);
        	} else {
	            if (StringUtils.isNotEmpty(splits[0])) {
	                result.add(data.get(splits[0]));
	            }
        	}
        } else if (length == 2) {
            DynamicObjectCollection entries = data.getDynamicObjectCollection(splits[0]);
            for (DynamicObject entry : entries) {
                // Entry rows are filtered only when the project path has two segments, so a
                // header-level project filters nothing.
                if (proFieldKeySplits.length == 2) {
                    Object projectValue = entry.get(proFieldKeySplits[1]);
                    if (projectValue == null) {
                        continue;
                    }
                }
                if (StringUtils.equals(fieldType, "ENTRYID")) {
                    result.add(entry.getPkValue());
                } else {
                    result.add(entry.get(splits[1]));
                }
            }
        } else if (length == 3) {
            DynamicObjectCollection entries = data.getDynamicObjectCollection(splits[0]);
            for (DynamicObject entry : entries) {
                // For three-level keys, entry rows are filtered by a two-segment project path and
                // sub-entries by a three-segment one.
                if (proFieldKeySplits.length == 2) {
                    Object projectValue = entry.get(proFieldKeySplits[1]);
                    if (projectValue == null) {
                        continue;
                    }
                }
                DynamicObjectCollection subEntries = entry.getDynamicObjectCollection(splits[1]);
                for (DynamicObject subEntry : subEntries) {
                    if (proFieldKeySplits.length == 3) {
                        Object projectValue = subEntry.get(proFieldKeySplits[2]);
                        if (projectValue == null) {
                            continue;
                        }
                    }
                    if (StringUtils.equals(fieldType, "ENTRYID")) {
                        result.add(subEntry.getPkValue());
                    } else {
                        result.add(subEntry.get(splits[2]));
                    }
                }
            }
        }
    }

	/**
	 * Reads the custom-message switch from the registration header, and gives false when the
	 * header is absent.
	 */
	public boolean enableCustomMsg() {
		boolean enable = false;
		if (regBillInfo != null) {
		    enable = regBillInfo.getBoolean("enablecustommsg");
		}
		return enable;
	}

	/**
	 * A missing header leaves all four texts as empty strings; they are passed to BudgetCustomText
	 * in the order occupyWeekText, occupyStrongText, usageWeekText, usageStrongText.
	 */
	public BudgetCustomText getBudgetCustomText() {
		String occupyWeekText = "";
		String occupyStrongText = "";
		String usageWeekText = "";
		String usageStrongText = "";
		if (regBillInfo != null) {
		    occupyWeekText = regBillInfo.getString("occupyweektext");
		    occupyStrongText = regBillInfo.getString("occupystrongtext");
		    usageWeekText = regBillInfo.getString("usageweektext");
		    usageStrongText = regBillInfo.getString("usagestrongtext");
		}
		BudgetCustomText customText =
                new BudgetCustomText(occupyWeekText, occupyStrongText, usageWeekText, usageStrongText);
	    return customText;
	}

}
