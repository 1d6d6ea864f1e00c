/*
 * Keeps the budget-control registrations for business bills and builds the field and operation
 * trees that a registration form shows. checkBudgetOperation and updateBudgetOperation check and
 * store operation-to-deduction-action mappings in pmbs_bgcontrolbizreg. updateBudgetField checks
 * dimension mappings, using checkType and findProperty to match each source field path against the
 * bill's metadata, then writes them in one transaction. append2DB and createNode add cloud and
 * bill nodes to pmbs_structofbill, cloud nodes first because bill nodes look up their parent by
 * cloud number. The tree builders turn entity metadata into TreeNode hierarchies, recording each
 * node's dotted number and name for later lookup, while findPropertys and buildPropFullCaption
 * turn a dotted property path into a readable caption.
 */
package kd.pmgt.pmbs.common.utils;

import com.google.common.collect.Sets;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DataEntityBase;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.EntityType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.botp.CRFormula;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.flex.FlexEntityMetaUtils;
import kd.bos.entity.flex.FlexProperty;
import kd.bos.entity.flex.FlexType;
import kd.bos.entity.property.AmountProp;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.CurrencyProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.entity.tree.TreeNode;
import kd.bos.exception.KDBizException;
import kd.bos.form.IFormView;
import kd.bos.form.IPageCache;
import kd.bos.metadata.dao.MetaCategory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.entity.EntityItem;
import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.entity.EntryEntity;
import kd.bos.metadata.entity.MainEntity;
import kd.bos.metadata.entity.businessfield.FlexField;
import kd.bos.metadata.entity.operation.Operation;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DBServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.pmgt.pmbs.common.enums.BudgetControlTargetEnum;
import kd.pmgt.pmbs.common.enums.EnableEnum;
import kd.pmgt.pmbs.common.enums.StatusEnum;
import kd.pmgt.pmbs.common.enums.budgetreg.BillFieldTypeEnum;
import kd.pmgt.pmbs.common.enums.budgetreg.EventBillTreeTypeEnum;
import kd.pmgt.pmbs.common.enums.budgetreg.IdentifyValueEnum;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 字段注册表单助手
 *
 */
public class FieldRegisterListHepler {

    /**
     * Page-cache key under which getCacheLeftRoot expects the left tree to be stored as TreeNode
     * JSON.
     */
    private static final String leftTree = "lefttree";

    /**
     * Billtype number written on bill nodes by createNode; nodes with this billtype also become
     * leaves and get their number copied into fieldtable.
     */
    private static String billType_bill = EventBillTreeTypeEnum.BILL.getNumber();

    /**
     * Billtype number written on the cloud-level nodes that append2DB creates under the inside
     * node.
     */
    private static String billType_cloud = EventBillTreeTypeEnum.CLOUD.getNumber();

    /**
     * 预算操作配置唯一性校验
     *
     * @param budgetOperationEntries 预算操作信息行集合
     */
    public static void checkBudgetOperation(DynamicObjectCollection budgetOperationEntries){
        // Builds a map from operation number to the set of deduction-action type numbers, first
        // from registrations of other bill units on the same bill table, then from the rows passed
        // in. A row whose operation number is already mapped to a different set of actions raises
        // an error. For example, rows "submit"→TAKE and "submit"→EXEC throw on the second row; two
        // rows "submit"→TAKE pass.
        Map<String, Set<String>> budgetOperationMap = new HashMap<>();
        if (budgetOperationEntries.size() == 0){
            //如果没有预算操作行，直接返回
            return;
        }
        String bizBillNumber = "";
        String bizBillId = "";
        String bizBillName = "";
        // All rows are taken to belong to the bill on the first row: its number, id and name drive
        // the lookup and the error text for every row.
        DynamicObject budgetOperation = budgetOperationEntries.get(0);
        DynamicObject opBill = budgetOperation.getDynamicObject("opbill");
        if (opBill != null){
            bizBillNumber = opBill.getString("number");
            bizBillId = opBill.getPkValue().toString();
            bizBillName = opBill.getString("name");
        }
        // Only registrations whose type is one of these six operation action types take part in
        // the uniqueness check; dimension registrations on the same table are ignored.
        List<String> opList = new ArrayList<>(6);
        opList.add(BillFieldTypeEnum.TAKE_OPERATION.getNumber());
        opList.add(BillFieldTypeEnum.EXEC_OPERATION.getNumber());
        opList.add(BillFieldTypeEnum.RETURN_OPERATION.getNumber());
        opList.add(BillFieldTypeEnum.CLEAR_OPERATION.getNumber());
        opList.add(BillFieldTypeEnum.TAKEANDEXEC_OPERATION.getNumber());
        opList.add(BillFieldTypeEnum.RETURNANDCLEAR_OPERATION.getNumber());
        // When the first row has no bill, or the bill has a blank number or id, the map starts
        // empty and only conflicts between the passed rows themselves are detected.
        if (StringUtils.isNotBlank(bizBillNumber) && StringUtils.isNotBlank(bizBillId)) {
            //查询同一单据表下其他业务单元已注册的预算操作
            QFilter qFilter = new QFilter("fieldtable", "=", bizBillNumber);
            // The current bill unit's own registrations are excluded, since the rows being checked
            // are about to replace them.
            qFilter.and("bizunitid", "!=", Long.parseLong(bizBillId));
            qFilter.and("type", "in", opList);
            DynamicObject[] bgControlBizRegs = QueryDataServiceUtils.loadDyn("pmbs_bgcontrolbizreg", "id", new QFilter[]{qFilter});
            // The first query selects only id; the matched records are loaded again by primary key
            // with the pmbs_bgcontrolbizreg entity type so number and type can be read below. With
            // no match the empty array is iterated and nothing is added.
            if (bgControlBizRegs.length > 0) {
                List<Object> controlIds = Arrays.stream(bgControlBizRegs).map(DataEntityBase::getPkValue).collect(Collectors.toList());
                bgControlBizRegs =
                        QueryDataServiceUtils.loadDyn(controlIds.toArray(), EntityMetadataCache.getDataEntityType("pmbs_bgcontrolbizreg"));
            }
            for (DynamicObject bgControlBizReg : bgControlBizRegs) {
                String opNumber = bgControlBizReg.getString("number");
                String opType = bgControlBizReg.getString("type");
                // Registrations with a blank number or type are skipped, so they never block a
                // mapping.
                if (StringUtils.isNotBlank(opNumber) && StringUtils.isNotBlank(opType)) {
                    Set<String> budgetOperationSet = budgetOperationMap.get(opNumber);
                    if(budgetOperationSet == null){
                        budgetOperationSet = new HashSet<>();
                    }
                    budgetOperationSet.add(opType);
                    budgetOperationMap.put(opNumber,budgetOperationSet);
                }
            }
        }
        for (DynamicObject budgetOperationEntry : budgetOperationEntries) {
            String bizOpNumber = budgetOperationEntry.getString("bizopnumber");
            String bizOpName = budgetOperationEntry.getString("bizopname");
            String budgetOpNumber = budgetOperationEntry.getString("budgetopactionnum");
            // Rows with a blank action or blank operation number are not checked and do not seed
            // the map.
            if (StringUtils.isNotBlank(budgetOpNumber) && StringUtils.isNotBlank(bizOpNumber)) {
                BillFieldTypeEnum type = BillFieldTypeEnum.getEnumByNumber(budgetOpNumber);
                Set<String> budgetOperationSet = budgetOperationMap.get(bizOpNumber);
                if (budgetOperationSet != null) {
                    // Only a type missing from the existing set is rejected; the set is not
                    // extended here, so the first mapping seen for an operation number is the one
                    // all later rows must agree with.
                    if (StringUtils.isNotBlank(type.getNumber()) && !budgetOperationSet.contains(type.getNumber())){
                        String errorTip = String.format(ResManager.loadKDString("“%1$s”单据“%2$s”操作存在多个映射不同“预算扣减动作”的配置，请修改。",
                                "FieldRegisterListHepler_0",
                                "pmgt-pmbs-common", new Object[0]), bizBillName, bizOpName);
                        throw new KDBizException(errorTip);
                    }
                } else {
                    //作为该单据该操作的第一个映射
                    budgetOperationMap.put(bizOpNumber, Sets.newHashSet(type.getNumber()));
                }
            }
        }
    }

    /**
     * 更新预算操作
     *
     * @param budgetOperationEntries 预算操作信息行集合
     */
    public static void updateBudgetOperation(DynamicObjectCollection budgetOperationEntries) {
        // Turns each operation row into a pmbs_bgcontrolbizreg record and sorts it into add,
        // update or delete lists, then writes all three lists in one transaction. A budgetoppk of
        // 0 marks a row never saved before; any other value loads the stored record, which is then
        // overwritten field by field.
        List<DynamicObject> addList = new ArrayList<>(16);
        List<DynamicObject> updateList = new ArrayList<>(16);
        List<DynamicObject> deleteList = new ArrayList<>(16);
        for (DynamicObject budgetOperationEntry : budgetOperationEntries) {
            long budgetControlPk = budgetOperationEntry.getLong("budgetoppk");
            DynamicObject controlBizReg;
            if (budgetControlPk == 0){
                controlBizReg = BusinessDataServiceHelper.newDynamicObject("pmbs_bgcontrolbizreg");
            } else {
                controlBizReg = BusinessDataServiceHelper.loadSingle(budgetControlPk, "pmbs_bgcontrolbizreg");
            }
            // The action number on the row decides both the stored type and its display name.
            BillFieldTypeEnum type = BillFieldTypeEnum.getEnumByNumber(budgetOperationEntry.getString("budgetopactionnum"));
            controlBizReg.set("type", type.getNumber());
            controlBizReg.set("typename", type.getName());
            // Creator, modifier and both timestamps are reset to the current user and now on every
            // call, updates included.
            Long userId = RequestContext.get().getCurrUserId();
            controlBizReg.set("creator",userId);
            controlBizReg.set("modifier",userId);
            // The local date-time is converted through the system default zone, so the stored Date
            // is the current moment.
            LocalDateTime localDateTime = LocalDateTime.now();
            ZoneId zone = ZoneId.systemDefault();
            Instant instant = localDateTime.atZone(zone).toInstant();
            Date createTime = Date.from(instant);
            controlBizReg.set("createtime",createTime);
            controlBizReg.set("modifytime",createTime);
            controlBizReg.set("name", budgetOperationEntry.getString("bizopname"));
            String fieldAlias = budgetOperationEntry.getString("bizopnumber");
            controlBizReg.set("fieldalias", fieldAlias);
            // The business operation number is stored as both fieldalias and number;
            // checkBudgetOperation later reads it back through number.
            controlBizReg.set("number", fieldAlias);
            controlBizReg.set("isflex",false);
            controlBizReg.set("isprefab","0");
            controlBizReg.set("isdefault","0");
            // Application and bill on the row are dereferenced without a null check, so every row
            // must have both filled in.
            DynamicObject application = budgetOperationEntry.getDynamicObject("opapplication");
            DynamicObject bill = budgetOperationEntry.getDynamicObject("opbill");
            String bizSystemAlias = application.getString("name");
            Long bizSystemId = application.getLong("id");
            String bizUnitAlias = bill.getString("name");
            Long bizUnitId = bill.getLong("id");
            String fieldTable = bill.getString("fieldtable");
            controlBizReg.set("bizunitalias",bizUnitAlias);
            controlBizReg.set("bizunitid",bizUnitId);
            controlBizReg.set("bizsystemalias",bizSystemAlias);
            controlBizReg.set("bizsystemid",bizSystemId);
            controlBizReg.set("isentryfield",0);
            controlBizReg.set("fieldtable", fieldTable);

            // Clearing the operation number on a row is how a mapping is removed: the record goes
            // to the delete list instead of being saved.
            if (StringUtils.isEmpty(fieldAlias)) {
                deleteList.add(controlBizReg);
            } else {
                if (budgetControlPk == 0){
                    addList.add(controlBizReg);
                }else {
                    updateList.add(controlBizReg);
                }
            }
        }
        // Updates, inserts and deletes share one transaction; on any exception it is marked for
        // rollback and the exception rethrown, so either all changes land or none do.
        try (TXHandle h = TX.required()) {
            try {
                if (!CollectionUtils.isEmpty(updateList)){
                    SaveServiceHelper.update(updateList.toArray(new DynamicObject[0]));
                }
                if (!CollectionUtils.isEmpty(addList)){
                    SaveServiceHelper.save(addList.toArray(new DynamicObject[0]));
                }
                if (!CollectionUtils.isEmpty(deleteList)){
                    // Deletion is by primary key in the shared pmbs_bgcontrolbizreg table,
                    // collecting ids into a set so duplicates are sent once.
                    QFilter qFilter = new QFilter("id", "in", deleteList.stream().map(DataEntityBase::getPkValue).collect(Collectors.toSet()));
                    DeleteServiceHelper.delete("pmbs_bgcontrolbizreg", qFilter.toArray());
                }
            } catch (Exception e) {
                h.markRollback();
                throw e;
            }
        }

    }

    /**
     * 更新预算维度
     *
     * @param model 模型数据
     */
    public static void updateBudgetField(IDataModel model) {
        // Reads the dimension rows of the model's budgetcontrolentry, checks that each required
        // dimension has a value source, checks field types, and rewrites the registrations.
        // Missing required dimensions are collected and reported together in one error before
        // anything is written; a field-type mismatch from checkType throws at once on the row
        // where it occurs.
        List<DynamicObject> addList = new ArrayList<>(16);
        List<DynamicObject> updateList = new ArrayList<>(16);
        List<DynamicObject> deleteList = new ArrayList<>(16);
        String controlTarget = model.getDataEntity(true).getString("controltarget");
        DynamicObjectCollection budgetFieldEntries = model.getDataEntity(true).getDynamicObjectCollection("budgetcontrolentry");
        StringBuilder errorMsgBuilder = new StringBuilder(ResManager.loadKDString("维度映射：", "FieldRegisterListHepler_1", "pmgt-pmbs-common", new Object[0]));
        StringBuilder budgetRegErrorBuilder = new StringBuilder();
        for (DynamicObject budgetFieldEntry : budgetFieldEntries) {
            DynamicObject controlBizReg = BusinessDataServiceHelper.newDynamicObject("pmbs_bgcontrolbizreg");
            BillFieldTypeEnum type = BillFieldTypeEnum.getEnumByNumber(budgetFieldEntry.getString("budgetcontroldimnum"));
            String fieldAlias = budgetFieldEntry.getString("sourcefieldnumber");
            String sourceFieldName = budgetFieldEntry.getString("sourcefieldname");
            String identify = budgetFieldEntry.getString("identify");
            String valueModel = budgetFieldEntry.getString("valuemodel");
            String fieldFormula = budgetFieldEntry.getString("fieldformula");
            String defaultValue = budgetFieldEntry.getString("defaultvalue");
            //取默认值值
            CRFormula formula = new CRFormula();
            if (!StringUtils.isEmpty(defaultValue)) {
                formula = SerializationUtils.fromJsonString(defaultValue, CRFormula.class);
            }
            String defaultExpressionValue = formula.getExpression();
            // 校验取值模式下取值或者常量是否设置
            boolean unSetting =
                    (IdentifyValueEnum.SOURCEBILLFIELD.getValue().equals(identify) && StringUtils.isEmpty(fieldAlias) && StringUtils.isEmpty(defaultExpressionValue))||
                            (IdentifyValueEnum.FORMULA.getValue().equals(identify) && StringUtils.isEmpty(fieldFormula) && StringUtils.isEmpty(defaultExpressionValue))||
                            (IdentifyValueEnum.CONSTANT.getValue().equals(identify) && StringUtils.isEmpty(defaultExpressionValue));
            // When the control target includes budget use (use, or occupy and use), the period
            // dimension becomes required even if its type is not marked necessary.
            if ((StringUtils.equals(controlTarget, BudgetControlTargetEnum.BUDGETUSE.getValue()) || StringUtils.equals(controlTarget,
                    BudgetControlTargetEnum.BUDGETOCCUPYANDUSE.getValue())) && StringUtils.equals(type.getNumber(), BillFieldTypeEnum.PERIOD.getNumber())
                && unSetting) {
                //控制目标含预算使用时，期间维度必须配置
                budgetRegErrorBuilder.append(type.getName());
                budgetRegErrorBuilder.append("、");
                continue;
            }
            // Required dimensions that are unset are only collected; the row is skipped so no
            // write happens for it.
            if (type.isNecessary() && unSetting) {
                //必填维度取值方式内容为空
                budgetRegErrorBuilder.append(type.getName());
                budgetRegErrorBuilder.append("、");
                continue;
            } else {
                long budgetControlPk = budgetFieldEntry.getLong("budgetcontrolpk");
                // The id is set explicitly from budgetcontrolpk, so an updated row keeps the same
                // id when it is saved again below.
                controlBizReg.set("id", budgetControlPk);
                controlBizReg.set("type", type.getNumber());
                controlBizReg.set("typename", type.getName());
                controlBizReg.set("fieldalias", fieldAlias);
                controlBizReg.set("number", fieldAlias);
                // This LocaleString name is replaced a few lines later by the plain
                // sourcefieldname string, so the later assignment is the one saved.
                controlBizReg.set("name", new LocaleString(sourceFieldName));
                controlBizReg.set("isflex", false);
                controlBizReg.set("isprefab", "0");
                controlBizReg.set("isdefault", "0");
                controlBizReg.set("version", budgetFieldEntry.get("version"));
                DynamicObject application = budgetFieldEntry.getDynamicObject("application");
                DynamicObject bill = budgetFieldEntry.getDynamicObject("bill");
                String bizSystemAlias = application.getString("name");
                Long bizSystemId = application.getLong("id");
                String bizUnitAlias = bill.getString("name");
                Long bizUnitId = bill.getLong("id");
                String fieldTable = bill.getString("fieldtable");
                //校验
                checkType(budgetFieldEntry, fieldTable);
                controlBizReg.set("bizunitalias", bizUnitAlias);
                controlBizReg.set("bizunitid", bizUnitId);
                controlBizReg.set("bizsystemalias", bizSystemAlias);
                controlBizReg.set("bizsystemid", bizSystemId);
                controlBizReg.set("fieldtable", fieldTable);
                //字段名称
                controlBizReg.set("name", budgetFieldEntry.getString("sourcefieldname"));
                controlBizReg.set("isentryfield", budgetFieldEntry.getString("isentryfield"));
                DynamicObject budgetMapping = budgetFieldEntry.getDynamicObject("budgetmapping");
                // An empty budget mapping is stored as 0L rather than null.
                controlBizReg.set("budgetmapping", budgetMapping == null ? 0L : budgetMapping);

                // 取值模式和默认值信息
                controlBizReg.set("identify", identify);
                controlBizReg.set("fieldformula", fieldFormula);
                controlBizReg.set("defaultvalue", defaultValue);
                controlBizReg.set("valuemodel", valueModel);

                // An optional dimension left unset is removed from the registrations instead of
                // being saved empty.
                if (unSetting) {
                    //取值方式配置异常
                    deleteList.add(controlBizReg);
                } else {
                    if (budgetControlPk == 0) {
                        addList.add(controlBizReg);
                    } else {
                        updateList.add(controlBizReg);
                    }
                }

            }

        }
        // Example: if period and amount are both missing, the builder holds "<period name>、<amount
        // name>、", the trailing "、" is dropped, and the message reads the prefix plus "<period
        // name>、<amount name>".
        String tips = budgetRegErrorBuilder.toString();
        if (StringUtils.isNotEmpty(tips)) {
            budgetRegErrorBuilder.deleteCharAt(budgetRegErrorBuilder.length() - 1);
            errorMsgBuilder.append(budgetRegErrorBuilder);
            throw new KDBizException(String.format(
                    ResManager.loadKDString("“%s”为必填项，请配置对应字段。", "FieldRegisterListHepler_9", "pmgt-pmbs-common", new Object[0]),
                    errorMsgBuilder));
        }
        // Deletes, inserts and updates run in one transaction, rolled back and rethrown on any
        // exception.
        try (TXHandle h = TX.required()) {
            try {
                if (!CollectionUtils.isEmpty(deleteList)) {
                    QFilter qFilter = new QFilter("id", "in", deleteList.stream().map(DataEntityBase::getPkValue).collect(Collectors.toSet()));
                    DeleteServiceHelper.delete("pmbs_bgcontrolbizreg", qFilter.toArray());
                }
                if (!CollectionUtils.isEmpty(addList)) {
                    SaveServiceHelper.save(addList.toArray(new DynamicObject[0]));
                }
                if (!CollectionUtils.isEmpty(updateList)) {
                    // Existing rows are replaced rather than modified: their ids are deleted
                    // first, then the objects, which still carry those ids, are saved as new
                    // records.
                    QFilter qFilter = new QFilter("id", "in", updateList.stream().map(DataEntityBase::getPkValue).collect(Collectors.toSet()));
                    DeleteServiceHelper.delete("pmbs_bgcontrolbizreg", qFilter.toArray());
                    SaveServiceHelper.save(updateList.toArray(new DynamicObject[0]));
                }
            } catch (Exception ex) {
                h.markRollback();
                throw ex;
            }
        }
    }

    /**
     * 字段类型校验
     */
    public static void checkType(DynamicObject budgetFieldEntry, String fieldTable) {
        // Checks that the source field chosen for certain dimension types has the right property
        // kind on the bill table: budget items need a pmas_projectbudget basedata field or else a
        // budget mapping, project needs bd_project basedata, currency needs a currency field and
        // amount an amount field. Other dimension types are not checked.
        BillFieldTypeEnum type = BillFieldTypeEnum.getEnumByNumber(budgetFieldEntry.getString("budgetcontroldimnum"));
        String fieldNumber = budgetFieldEntry.getString("sourcefieldnumber");
        // No source field means nothing to compare, so the check passes; the value-mode check in
        // updateBudgetField covers whether a field is required.
        if (StringUtils.isEmpty(fieldNumber)) {
            return;
        }
        // Metadata comes from the bill table of the row's bill; findProperty below throws if the
        // field path does not exist there.
        DataEntityPropertyCollection properties = EntityMetadataCache.getDataEntityType(fieldTable).getProperties();
        if (type == BillFieldTypeEnum.BUDGET) {
            IDataEntityProperty property = findProperty(properties, fieldNumber);
            // A budget field that is not project-budget basedata is still accepted, but only when
            // a budget mapping dimension is filled in to translate it.
            if (!(property instanceof BasedataProp)
                    || !StringUtils.equals(((BasedataProp)property).getBaseEntityId(),"pmas_projectbudget")) {
                DynamicObject budgetMapping = budgetFieldEntry.getDynamicObject("budgetmapping");
                if (budgetMapping == null) {
                    throw new KDBizException(ResManager.loadKDString("配置的预算项维度字段类型不是项目预算项时，需填写预算映射维度。",
                            "FieldRegisterListHepler_3", "pmgt-pmbs-common", new Object[0]));
                }
            }
        }

        if (type == BillFieldTypeEnum.PROJECT) {
            IDataEntityProperty property = findProperty(properties, fieldNumber);
            if (!(property instanceof BasedataProp)
                    || !StringUtils.equals(((BasedataProp)property).getBaseEntityId(),"bd_project")) {
                throw new KDBizException(ResManager.loadKDString("配置的项目维度不是项目号，请重新填写。",
                        "FieldRegisterListHepler_4", "pmgt-pmbs-common", new Object[0]));
            }
        }
        if (type == BillFieldTypeEnum.CURRENCY) {
            IDataEntityProperty property = findProperty( properties,fieldNumber);
            if (!(property instanceof CurrencyProp)) {
                throw new KDBizException(ResManager.loadKDString("配置的币别维度不是币别，请重新填写。",
                        "FieldRegisterListHepler_5", "pmgt-pmbs-common", new Object[0]));
            }
        }
        if (type == BillFieldTypeEnum.AMOUNT) {
            IDataEntityProperty property = findProperty(properties, fieldNumber);
            if (!(property instanceof AmountProp)) {
                throw new KDBizException(ResManager.loadKDString("配置的金额维度不是金额，请重新填写。",
                        "FieldRegisterListHepler_6", "pmgt-pmbs-common", new Object[0]));
            }
        }
    }

    /**
     * properties里查找field，找到则返回
     */
    public static IDataEntityProperty findProperty(DataEntityPropertyCollection properties, String fieldNumber) {
        // Resolves a dotted field path against a property collection: "field" for a header field,
        // "entry.field" for an entry field, and "entry.subentry.field" for a sub-entry field. It
        // returns the first property with the matching name and throws a business error when no
        // property matches.
        if (StringUtils.isEmpty(fieldNumber)) {
            throw new KDBizException(String.format(ResManager.loadKDString("单据不存在“%s”字段。", "FieldRegisterListHepler_10", "pmgt-pmbs-common", new Object[0]), fieldNumber));
        }
        // The path is split on literal dots; four or more segments match none of the cases below,
        // so such paths always end in the "field does not exist" error.
        String[] splits = fieldNumber.split("\\.");
        for (IDataEntityProperty billProperty : properties) {
            if (splits.length == 1 && StringUtils.equals(billProperty.getName(), splits[0])) {
                return billProperty;
            }
            if (splits.length == 2) {
                // With two segments the first must name an entry property; the second is then
                // looked up among that entry's item properties by a recursive call.
                if (StringUtils.equals(billProperty.getName(), splits[0]) && billProperty instanceof EntryProp) {
                    DataEntityPropertyCollection entryProperties = ((EntryProp) billProperty).getDynamicCollectionItemPropertyType().getProperties();
                    return findProperty(entryProperties, splits[1]);
                }
            }
            if (splits.length == 3) {
                if (StringUtils.equals(billProperty.getName(), splits[0]) && billProperty instanceof EntryProp) {
                    DataEntityPropertyCollection entryProperties = ((EntryProp) billProperty).getDynamicCollectionItemPropertyType().getProperties();
                    // With three segments the middle segment is resolved recursively and cast to
                    // EntryProp, so it must itself be an entry; the last segment is looked up in
                    // that sub-entry.
                    DataEntityPropertyCollection subEntryProperties = ((EntryProp) findProperty(entryProperties, splits[1])).getDynamicCollectionItemPropertyType().getProperties();
                    return findProperty(subEntryProperties, splits[2]);
                }
            }
        }
        throw new KDBizException(String.format(ResManager.loadKDString("单据不存在“%s”字段。", "FieldRegisterListHepler_10", "pmgt-pmbs-common", new Object[0]), fieldNumber));
    }

    /**
     * 获取缓存的树节点
     *
     * @param formView 表单页面
     * @return 缓存的根节点，无缓存时返回null
     */
    protected TreeNode getCacheLeftRoot(IFormView formView) {
        // Returns the left tree rebuilt from its JSON in the page cache, or null when nothing is
        // cached under the lefttree key.
        if (StringUtils.isNotEmpty(formView.getPageCache().get(leftTree))) {
            return SerializationUtils.fromJsonString(formView.getPageCache().get(leftTree), TreeNode.class);
        }
        return null;
    }

    /**
     * Creates the pmbs_structofbill nodes that are not yet stored. app2Cloud's values are cloud
     * numbers and its keys app numbers; numbers holds node numbers already present. Cloud nodes
     * are saved first under insideNodeId, because each bill node then finds its parent by querying
     * pmbs_structofbill for its cloud number.
     */
    public static void append2DB(String insideNodeId, DynamicObjectCollection appInfos, Map<String, String> app2Cloud, Set<String> numbers) {
        Set<String> cloudNumbers = new HashSet<>(16);
        cloudNumbers.addAll(app2Cloud.values());
        // Example: app2Cloud {a1→c1, a2→c2} with numbers {c1, a1} leaves cloudNumbers {c2}, so
        // only one cloud node is created.
        cloudNumbers.removeAll(numbers);
        if (!cloudNumbers.isEmpty()) {
            List<DynamicObject> nodes = new ArrayList<>(cloudNumbers.size());
            for (DynamicObject appInfo : appInfos) {
                String cloudNumber = appInfo.getString("bizcloud.number");
                // Removing the cloud number as soon as its node is created keeps one node per
                // cloud even when several apps share it; the loop stops once all are created.
                if (cloudNumbers.remove(cloudNumber)) {
                    String appNumber = appInfo.getString("bizcloud.name");
                    DynamicObject node = createNode(appNumber,cloudNumber, insideNodeId, null, null,billType_cloud, false);
                    nodes.add(node);
                }
                if (cloudNumbers.isEmpty()) {
                    break;
                }
            }
            SaveServiceHelper.save(nodes.toArray(new DynamicObject[0]));
        }
        Set<String> appNumberSet = new HashSet<>(16);
        appNumberSet.addAll(app2Cloud.keySet());
        appNumberSet.removeAll(numbers);
        if (!appNumberSet.isEmpty()) {
            List<DynamicObject> nodes = new ArrayList<>(appNumberSet.size());
            for (DynamicObject appInfo : appInfos) {
                String appNumber = appInfo.getString("number");
                if (appNumberSet.contains(appNumber)) {
                    String appName = appInfo.getString("name");
                    String cloudNumber = appInfo.getString("bizcloud.number");
                    QFilter qFilter = new QFilter("number", "=", cloudNumber);
                    // Looks up the parent cloud node by number; it is either already stored or was
                    // saved by the first block of this method.
                    DynamicObject cloudNode = QueryServiceHelper.queryOne("pmbs_structofbill", "id,number", qFilter.toArray());

                    DynamicObject node = createNode(appName,appNumber, cloudNode.getString("id"), null, null,billType_bill, false);
                    nodes.add(node);
                    appNumberSet.remove(appNumber);
                }
                if (appNumberSet.isEmpty()) {
                    break;
                }
            }
            SaveServiceHelper.save(nodes.toArray(new DynamicObject[0]));
        }
    }

    /**
     * Builds an unsaved pmbs_structofbill node with a new global id, enabled and checked status,
     * the current user as creator and now as both timestamps. Only nodes of the bill type become
     * leaves and carry a fieldtable equal to their number; all others stay non-leaf with no
     * fieldtable.
     */
    private static DynamicObject createNode(String name, String number, String parentId, String longNumber, String longName,String billType, boolean isFromOter) {
        Long userId = RequestContext.get().getCurrUserId();
        DynamicObject structOfBill = BusinessDataServiceHelper.newDynamicObject("pmbs_structofbill");
        structOfBill.set("id", DBServiceHelper.genGlobalLongId());
        structOfBill.set("name", new LocaleString(name));
        structOfBill.set("number", number);
        structOfBill.set("creator", userId);
        Date createTime = new Date();
        structOfBill.set("createtime", createTime);
        structOfBill.set("enable", EnableEnum.ENABLE.getValue());
        structOfBill.set("status", StatusEnum.CHECKED.getValue());
        structOfBill.set("modifytime", createTime);
        structOfBill.set("isleaf", 0);
        structOfBill.set("longnumber",longNumber);
        structOfBill.set("billtype", billType);
        structOfBill.set("parent", parentId);
        structOfBill.set("isfromouter", isFromOter);
        structOfBill.set("fullname", longName);
        if (billType != null && billType.equals(billType_bill)) {
            structOfBill.set("fieldtable", number);
            structOfBill.set("isleaf", 1);
        }
        return structOfBill;
    }

    /**
     * 操作树解析
     * @param bill 当前单据
     * @return 节点
     */
    public static TreeNode initOperationLeftTree(DynamicObject bill, IPageCache pageCache) {
        // Builds a one-level tree of the bill's operations: the root gets one child per operation
        // defined on the root entity of the runtime metadata of the form whose number is the
        // bill's fieldtable.
        String fieldTable = bill.getString("fieldtable");
        // 创建根节点
        TreeNode root = new TreeNode();
        List<TreeNode> nodes = new ArrayList<>(16);
        root.setChildren(nodes);
        EntityMetadata entityMeta = (EntityMetadata) MetadataDao.readRuntimeMeta(MetadataDao.getIdByNumber(fieldTable, MetaCategory.Form),MetaCategory.Entity);
        MainEntity rootEntity = (MainEntity)entityMeta.getRootEntity();
        List<Operation> operations = rootEntity.getOperations();
        // Filling the list after setChildren still works because the root holds the same list
        // object.
        getOperationField(operations,nodes,pageCache);

        return root;
    }

    /**
     * Adds one node per operation and stores the operation key to name map in the page cache as
     * JSON under cacheLeftTreeNumberAndName, replacing any earlier value.
     */
    private static void getOperationField(List<Operation> operations, List<TreeNode> nodes, IPageCache pageCache) {
        Map<String, String> numberAndNameMap = new HashMap<>(16);
        for (Operation operation : operations) {
            // The name is taken in the current locale, so the cached names depend on the user's
            // language.
            String cnName = operation.getName().getLocaleValue();
            String key = operation.getKey();
            TreeNode childNode = createOperationNode(key, cnName, numberAndNameMap);
            nodes.add(childNode);
        }
        // 这里将操作key和name对应存储起来
        pageCache.put("cacheLeftTreeNumberAndName",SerializationUtils.toJsonString(numberAndNameMap));
    }

    /**
     * Creates a node whose id is a fresh global id and whose long number, fieldAlias and number
     * are all the operation key. Operation nodes are never entry fields and have no parent id set.
     */
    private static TreeNode createOperationNode(String number,String cnName, Map<String, String> numberAndNameMap) {
        TreeNode node = new TreeNode();
        node.setId(String.valueOf(DBServiceHelper.genGlobalLongId()));
        // 字段名称
        node.setText(cnName);
        // 字段number
        node.setLongNumber(number);
        Map<String, Object> data = new HashMap<>(16);
        data.put("fieldAlias", number);
        data.put("number", number);
        data.put("isentryfield", false);
        // 左侧树的名称
        data.put("name", cnName);
        node.setData(data);
        numberAndNameMap.put(number,cnName);
        return node;
    }


    /**
     * Walks entity items recursively and appends a node for each item that has both a key and a
     * name. Entries get child nodes for their items, marked as entry fields; flex fields get child
     * nodes for their flex properties. Every node's dotted number and name is recorded in
     * nodeNumberAndNameMap.
     */
    public void getField(List<EntityItem<?>> properties, List<TreeNode> nodes,
                               TreeNode parentNode, boolean isEntryField, Map<String, String> nodeNumberAndNameMap) {
        for (EntityItem<?> property : properties) {
            String number = property.getKey();

            LocaleString displayName = property.getName();
            // Items missing a key or display name are skipped together with any children they
            // would have had.
            if (number == null || displayName == null) {
                continue;
            }
            TreeNode childNode = createChildNode(number, displayName.getLocaleValue(), null, null, parentNode, isEntryField, nodeNumberAndNameMap);
            nodes.add(childNode);
            if (property instanceof EntryEntity) {
                EntryEntity propertyEntry = (EntryEntity) property;
                List<EntityItem<?>> items = propertyEntry.getItems();
                List<TreeNode> treeNodes = new ArrayList<>(16);
                childNode.setChildren(treeNodes);
                // Items inside an entry are built with isEntryField true, so their numbers and
                // names are prefixed with the entry node's, e.g. entry "entryentity" and field
                // "qty" give "entryentity.qty".
                getField(items, treeNodes, childNode, true, nodeNumberAndNameMap);
            } else if (property instanceof FlexField) {
                // 辅助字段补充
                int flexTypeId = ((FlexField) property).getFlexType();
                FlexType ft = FlexEntityMetaUtils.getFlexType(flexTypeId);
                List<FlexProperty> flexProperties = FlexEntityMetaUtils.getFlexProperties(flexTypeId);
                List<TreeNode> treeNodes = new ArrayList<>(16);
                childNode.setChildren(treeNodes);
                String flexDataTable = ft.getFlexDataTable();
                // The flex data table of the flex type is passed down so each flex child node can
                // record where its values are stored.
                getFlexField(flexProperties,flexDataTable,treeNodes,childNode,nodeNumberAndNameMap);
            }
        }
    }




    /**
     * Creates a field node under parentNode with a fresh global id. For entry fields, the name and
     * number are prefixed with the parent's name and long number, so nesting builds full dotted
     * paths; other fields keep their own. The result is stored as number, fieldAlias, long number
     * and text, and recorded in nodeNumberAndNameMap.
     */
    public static TreeNode createChildNode(String number, String displayName, String fieldType,
                                           String fieldTable, TreeNode parentNode, boolean isEntryField, Map<String, String> nodeNumberAndNameMap) {
        TreeNode node = new TreeNode();
        node.setId(String.valueOf(DBServiceHelper.genGlobalLongId()));
        node.setParentid(parentNode.getId());
        Map<String, Object> data = new HashMap<>(16);
        String realName;
        String realNumber;
        if (isEntryField){
            // 分录字段特殊处理，字段名称是父级名称+“.”+字段名称，字段number是父级number+“.”+字段number
            Map<String, Object> parentData = (Map<String, Object>) parentNode.getData();
            String parentName = (String) parentData.get("name");
            // Example: parent name "Entries" with long number "entryentity" and field
            // "qty"/"Quantity" gives name "Entries.Quantity" and number "entryentity.qty".
            realName = parentName + "." + displayName;
            realNumber = parentNode.getLongNumber() + "." + number;
        } else {
            realName = displayName;
            realNumber = number;
        }
        // 记录字段编码与名称的对应关系
        nodeNumberAndNameMap.put(realNumber,realName);
        // 字段名称
        data.put("name", realName);
        // 字段number
        data.put("number", realNumber);
        data.put("fieldType", fieldType);
        data.put("fieldTable", fieldTable);
        data.put("fieldAlias", realNumber);
        data.put("isentryfield", isEntryField);
        node.setData(data);
        node.setLongNumber(realNumber);
        node.setText(realName);
        return node;
    }
    /**
     * Adds one child node per flex property of a flex field, each marked as an entry field so its
     * number is prefixed with the flex field's number. Each node's data also records the flex data
     * table, the flex field number, the property's flex column and value source, and fieldType
     * "flex".
     */
    private void getFlexField(List<FlexProperty> properties,String flexDataTable,List<TreeNode> nodes,TreeNode parentNode,Map<String, String> nodeNumberAndNameMap) {
        String sourceNumber = parentNode.getLongNumber();
        for (FlexProperty property : properties) {
            String number = property.getNumber();

            String valueSource = property.getValueSource();
            String flexField = property.getFlexField();
            // The Chinese name is preferred; when the property has no name or no Chinese value,
            // the GL name is used instead.
            String glName = (property.getName()!=null && property.getName().getLocaleValue_zh_CN()!=null) ? property.getName().getLocaleValue_zh_CN():property.getGLName();
            if (number == null || glName == null) {
                continue;
            }
            TreeNode childNode = createChildNode(number, glName,null, null,parentNode, true,nodeNumberAndNameMap);
            Map<String, Object> data = (Map<String, Object>)childNode.getData();
            data.put("flexDataTable",flexDataTable);
            data.put("sourceNumber",sourceNumber);
            data.put("flexField",flexField);
            data.put("valueSource",valueSource);
            data.put("fieldType","flex");
            nodes.add(childNode);
            // When the flex property has a value source entity, its fields become grandchildren,
            // numbered under the flex property node, e.g. "myflex.f0001.number".
            if (org.apache.commons.lang3.StringUtils.isNotBlank(valueSource)) {
                List<IDataEntityProperty> propertyValue = getPropertyValue(valueSource);
                List<TreeNode> children = new ArrayList<>(16);
                for (IDataEntityProperty childProperty : propertyValue) {
                    String number2 = childProperty.getName();
                    LocaleString displayName = childProperty.getDisplayName();
                    if (number2 == null || displayName == null) {
                        continue;
                    }
                    String name = displayName.getLocaleValue();
                    TreeNode childNode2 = createChildNode(number2, name,null, null,childNode, true,nodeNumberAndNameMap);
                    children.add(childNode2);
                }
                // Children are only attached when at least one field had both a name and a display
                // name, so leaves keep no empty child list.
                if (!children.isEmpty()) {
                    childNode.setChildren(children);
                }
            }
        }
    }

    /**
     * Returns all fields of the named entity type; any failure to read the metadata is rethrown as
     * a business error carrying the original message.
     */
    private List<IDataEntityProperty> getPropertyValue(String fieldTable) {
        Collection<IDataEntityProperty> values;
        try {
            MainEntityType mainType = EntityMetadataCache.getDataEntityType(fieldTable);
            values = mainType.getAllFields().values();
        } catch (Exception e) {
            throw new KDBizException(e.getMessage());
        }
        return new ArrayList<>(values);
    }

    /**
     * Splits a dotted property path into an ordered map from each path segment to the property it
     * resolves to. The head, an entry, and up to two levels of basedata or one level of
     * multi-basedata are followed; whatever cannot be resolved is joined with dots and added as
     * one final key with a null value. The entity name itself or "billhead" maps to the primary
     * key.
     */
    public static Map<String, IDataEntityProperty> findPropertys(EntityType mainType, String fullPropName) {
        Map<String, IDataEntityProperty> props = new LinkedHashMap<>();
        IDataEntityProperty prop;
        if ( !mainType.getName().equalsIgnoreCase(fullPropName)
                && !"billhead".equalsIgnoreCase(fullPropName) ){
            prop = null;
            String[] keys = fullPropName.split("\\.");
            List<String> unknowKeys = new ArrayList<>(10);
            for (int i = 0; i < keys.length; i++) {
                unknowKeys.add(keys[i]);
            }
            // nextKeyIndex points at the next unread segment and moves forward as entries and
            // basedata levels are consumed; unknowKeys drops a segment each time one resolves.
            int nextKeyIndex = 1;
            String key1 = keys[0];
            String key2, key3;
            if (keys.length == 1) {
                // A single segment is always added, with null when the type has no such property,
                // and nothing is left over.
                prop = mainType.findProperty(key1);
                if (prop != null) {
                    props.put(key1, prop);
                } else {
                    props.put(key1, null);
                }
                unknowKeys.clear();
            } else if (keys.length > 1) {
                IDataEntityProperty o = mainType.findProperty(key1);
                if(o==null) {
                    // When the first segment of a longer path is not found, the whole path is one
                    // key with a null value, and no leftover entry is added.
                    props.put(fullPropName, null);
                    unknowKeys.clear();
                }else{
                    props.put(key1, o);
                    unknowKeys.remove(0);
                    key2=keys[nextKeyIndex];
                    if (o instanceof EntryProp) {
                        // For an entry, the second segment is looked up on the main type by name
                        // first and then as "entry.field".
                        o = mainType.findProperty(key2);
                        if(o==null)
                            o = mainType.findProperty(key1+"."+key2);
                        nextKeyIndex++;
                        if (o != null) {
                            props.put(key2, o);
                            unknowKeys.remove(0);
                        }
                    }
                    // Example: "entryentity.material.number" resolves entryentity, then material,
                    // then number on material's basedata type; the primary key is matched by name
                    // because findProperty may not return it.
                    if (o instanceof BasedataProp && keys.length>nextKeyIndex) {
                        key2 = keys[nextKeyIndex];
                        nextKeyIndex++;
                        BasedataProp bdProp1 = (BasedataProp) o;
                        MainEntityType baseEntityType1=(MainEntityType) bdProp1.getComplexType();
                        if(baseEntityType1.getPrimaryKey().getName().equals(key2))
                            o= baseEntityType1.getPrimaryKey();
                        else
                            o = baseEntityType1.findProperty(key2);
                        if (o != null) {
                            props.put(key2, o);
                            unknowKeys.remove(0);
                        }
                        // A second basedata level is followed only when the third path segment is
                        // itself basedata and more segments remain.
                        if (o instanceof BasedataProp && keys.length>nextKeyIndex) {
                            key3=keys[nextKeyIndex];
                            nextKeyIndex++;
                            BasedataProp bdProp2 = (BasedataProp) o;
                            MainEntityType baseEntityType2=(MainEntityType) bdProp2.getComplexType();
                            if(baseEntityType2.getPrimaryKey().getName().equals(key3))
                                o= baseEntityType2.getPrimaryKey();
                            else
                                o = baseEntityType2.findProperty(key3);
                            if (o != null) {
                                props.put(key3, o);
                                unknowKeys.remove(0);
                            }
                        }
                    }
                    // For a multi-basedata field, the next segment is compared with its
                    // fbasedataid property name but is never added to the map; only the following
                    // segment, looked up on that basedata's type, is added.
                    if (o instanceof MulBasedataProp && keys.length>nextKeyIndex) {
                        key2 = keys[nextKeyIndex];
                        nextKeyIndex++;
                        IDataEntityProperty primaryKey;
                        DynamicObjectType subEntityType = ((MulBasedataProp) o).getDynamicCollectionItemPropertyType();
                        BasedataProp basedataProp = (BasedataProp) subEntityType.getProperties().get("fbasedataid");
                        if (basedataProp.getName().equals(key2)) {
                            unknowKeys.remove(0);
                        }
                        if (basedataProp instanceof BasedataProp && keys.length>nextKeyIndex) {
                            key3=keys[nextKeyIndex];
                            nextKeyIndex++;
                            MainEntityType baseEntityType2=(MainEntityType) basedataProp.getComplexType();
                            if(baseEntityType2.getPrimaryKey().getName().equals(key3))
                                primaryKey = baseEntityType2.getPrimaryKey();
                            else
                                primaryKey = baseEntityType2.findProperty(key3);
                            if (primaryKey != null) {
                                props.put(key3, primaryKey);
                                unknowKeys.remove(0);
                            }
                        }

                    }
                }
            }
            // Segments left unresolved are kept as a single dotted key with a null value, so
            // callers can still display the raw text.
            if (unknowKeys.size() > 0) {
                props.put(StringUtils.join(unknowKeys, "."), null);
            }
            return props;
        }else{
            props.put(fullPropName, mainType.getPrimaryKey());
            return props;
        }

    }

    /**
     * Builds a dotted caption from findPropertys: first the owner of the first resolved property
     * ("单据头" for the head, the entry's display name otherwise), then each segment's display name,
     * or its raw key when unresolved or without a display name. If the first segment did not
     * resolve, no owner caption is added.
     */
    public static String buildPropFullCaption(EntityType mainType, String fullPropName) {
        List<String> captions = new ArrayList<>();
        Map<String, IDataEntityProperty> props = findPropertys( mainType,  fullPropName);
        // findPropertys always returns at least one entry, so reading the first element cannot
        // find an empty map.
        IDataEntityProperty firstProp = props.entrySet().iterator().next().getValue();

        if (firstProp != null) {
            IDataEntityType parentType = null;
            if (firstProp instanceof EntryProp) {
                // For an entry property the owner caption comes from the entry's own item type, so
                // an entry path starts with the entry's name.
                parentType = ((EntryProp) firstProp).getItemType();
            } else {
                parentType = firstProp.getParent();
            }
            if (parentType instanceof MainEntityType) {
                captions.add(ResManager.loadKDString("单据头", "FieldRegisterListHepler_8", "pmgt-pmbs-common", new Object[0]));
            } else if (parentType instanceof EntityType) {
                LocaleString displayCaption = ((EntityType) parentType).getDisplayName();
                captions.add(displayCaption == null ? "" : displayCaption.toString());
            }
        }
        Iterator<Map.Entry<String, IDataEntityProperty>> entryIterator = props.entrySet().iterator();
        while(entryIterator.hasNext()) {
            Map.Entry<String, IDataEntityProperty> item = entryIterator.next();
            if (item.getValue() == null) {
                captions.add(item.getKey());
            } else {
                IDataEntityProperty property = item.getValue();
                if (property instanceof DynamicProperty) {
                    LocaleString displayCaption = ((DynamicProperty) property).getDisplayName();
                    captions.add(displayCaption == null ? item.getKey() : displayCaption.toString());
                } else if ((property instanceof DynamicProperty) || (property instanceof EntryProp)) {

                } else {
                    captions.add(item.getKey());
                }
            }
        }

        return StringUtils.join(captions.toArray(), ".");
    }


    /**
     * Caption for a single property: "单据头" or the owner entity's display name, then the property's
     * display name or its name.
     */
    public static String buildPropFullCaption(IDataEntityProperty property) {
        List<String> captions = new ArrayList<>();

        IDataEntityType parentType = property.getParent();
        if (parentType instanceof MainEntityType) {
            captions.add(ResManager.loadKDString("单据头", "FieldRegisterListHepler_8", "pmgt-pmbs-common", new Object[0]));
        } else if (parentType instanceof EntityType) {
            LocaleString displayCaption = ((EntityType) parentType).getDisplayName();
            captions.add(displayCaption == null ? "" : displayCaption.toString());
        }

        if (property instanceof DynamicProperty) {
            LocaleString displayCaption = ((DynamicProperty) property).getDisplayName();
            captions.add(displayCaption == null ? property.getName() : displayCaption.toString());
        } else {
            captions.add(property.getName());
        }
        return StringUtils.join(captions.toArray(), ".");
    }

    /**
     * Returns a node for a field that passes isMatchType, or null otherwise. The id is the field
     * name with the optional prefix joined by a dot, wrapped in braces when isDynamicText is set;
     * the text is the display name or the name. The cast requires fldProperty to be a
     * DynamicProperty.
     */
    public static TreeNode BuildFldTreeNode(IDataEntityProperty fldProperty, IDataEntityProperty matchedProperty,
                                            Class<?> matchedClassType, Set<Class<?>> forbidClassTypes,
                                            TreeNode parentNode, String prefix, boolean isDynamicText) {
        TreeNode fldNode = null;

        boolean isMatch = isMatchType(fldProperty, matchedProperty, matchedClassType, forbidClassTypes);

        DynamicProperty prop = (DynamicProperty) fldProperty;
        if (isMatch && prop != null) {
            // Example: prefix "material" and field "number" give id "material.number", or
            // "{material.number}" for dynamic text.
            String fullPropName = (StringUtils.isBlank(prefix)) ? prop.getName() : (prefix + "." + prop.getName());
            String fldNodeId = fullPropName;
            if (isDynamicText) {
                fldNodeId = "{" + fullPropName + "}";
            }
            String fldNodeName = prop.getDisplayName() == null ? prop.getName() : prop.getDisplayName().toString();
            // The node is attached by parent id only; it is not added to the parent's children
            // here.
            fldNode = new TreeNode(parentNode.getId(), fldNodeId, fldNodeName);
            fldNode.setIsOpened(false);
        }

        return fldNode;
    }

    /**
     * Returns a flat list of nodes for matching fields of a basedata type and, recursively, of
     * basedata it references, with ids prefixed by the path. A null type yields an empty list.
     * Entry properties are skipped.
     */
    public static List<TreeNode> buildBDFldRefPropNodes(MainEntityType bdType, IDataEntityProperty matchedProperty,
                                                        Class<?> matchedClassType, Set<Class<?>> forbidClassTypes,
                                                        TreeNode bdFldNode, String prefix, boolean isDynamicText) {

        List<TreeNode> refNodes = new ArrayList<>();
        if (bdType == null) {
            return refNodes;
        }
        Iterator<IDataEntityProperty> properties = bdType.getFields().values().iterator();
        IDataEntityProperty property;
        TreeNode fldNode;
        BasedataProp bdProp;
        MainEntityType bdType2;
        while(properties.hasNext()) {
            property = properties.next();
            if (!(property instanceof EntryProp)) {
                fldNode = BuildFldTreeNode(property, matchedProperty, matchedClassType, forbidClassTypes, bdFldNode, prefix, isDynamicText);

                boolean matched = false;
                if (fldNode != null) {
                    refNodes.add(fldNode);
                    matched = true;
                }
                // Basedata fields are followed even when they don't match themselves; a node built
                // without the match filters then serves as the parent of their referenced fields.
                if (property instanceof BasedataProp) {
                    if (fldNode == null) {
                        fldNode = BuildFldTreeNode(property, null, null, forbidClassTypes, bdFldNode, prefix, isDynamicText);
                    }
                    bdProp = (BasedataProp) property;
                    bdType2 = (MainEntityType) bdProp.getComplexType();
                    // The prefix grows by one dotted field name per basedata level, giving ids
                    // such as "material.unit.number".
                    String prefix2 = prefix + "." + property.getName();
                    List<TreeNode> refNodes2 = buildBDFldRefPropNodes(bdType2, matchedProperty, matchedClassType, forbidClassTypes, fldNode, prefix2, isDynamicText);
                    if (refNodes2.size() > 0) {
                        refNodes.addAll(refNodes2);
                        // A non-matching basedata node is added after its children, only when some
                        // referenced field matched, so each matching descendant has its chain of
                        // parents in the list.
                        if (!matched) {
                            refNodes.add(fldNode);
                        }
                    }
                }

            }

        }
        return refNodes;
    }

    /**
     * Returns a node for each property that passes the match filters, all under bdFldNode with the
     * same prefix; unlike buildBDFldRefPropNodes it does not follow basedata references.
     */
    public static List<TreeNode> buildNodes(IDataEntityProperty matchedProperty,
                                            Class<?> matchedClassType, Set<Class<?>> forbidClassTypes, List<IDataEntityProperty> properties,
                                            TreeNode bdFldNode, String prefix, boolean isDynamicText) {

        List<TreeNode> refNodes = new ArrayList<>();
        Iterator<IDataEntityProperty> propertyIterator = properties.iterator();
        while(propertyIterator.hasNext()) {
            IDataEntityProperty property = propertyIterator.next();
            TreeNode fldNode = BuildFldTreeNode(property, matchedProperty, matchedClassType, forbidClassTypes, bdFldNode, prefix, isDynamicText);
            if (fldNode != null) {
                refNodes.add(fldNode);
            }
        }
        return refNodes;
    }



    /**
     * A field matches only when it passes all three filters: an instance of matchedClassType when
     * one is given, an instance of none of forbidClassTypes, and compatible with matchedProperty
     * when one is given. forbidClassTypes must not be null.
     */
    private static boolean isMatchType(IDataEntityProperty fldProperty, IDataEntityProperty matchedProperty,
                                       Class<?> matchedClassType, Set<Class<?>> forbidClassTypes) {
        boolean isMatch = true;
        if (matchedClassType != null && !matchedClassType.isInstance(fldProperty)) {
            isMatch = false;
        }
        if (!forbidClassTypes.isEmpty()) {
            Iterator<Class<?>> forbidIterator = forbidClassTypes.iterator();
            while(forbidIterator.hasNext()) {
                Class<?> classType = forbidIterator.next();
                if (classType.isInstance(fldProperty)) {
                    isMatch = false;
                }
            }
        }
        if (matchedProperty != null) {
            // For basedata, compatibility is decided by isFromSampleMaster on the matched
            // property; for any other property, the field must be an instance of the matched
            // property's own class.
            if (matchedProperty instanceof BasedataProp) {
                if (!((BasedataProp) matchedProperty).isFromSampleMaster(fldProperty)) {
                    isMatch = false;
                }
            } else if (!matchedProperty.getClass().isInstance(fldProperty)) {
                isMatch = false;
            }
        }
        return isMatch;
    }

}
