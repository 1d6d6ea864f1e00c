/*
 * Builds and saves a project fund-source record ("pmas_projfundsource") from a project approval
 * bill or an investment claim record, and deletes such records for a project and year.
 * createFunSource picks which bill fields to read from formId. It stops early when the bill has no
 * entries, no project or a zero amount. Otherwise it fills the header, amount totals, creator and
 * audit data, year and bill number, copies each source entry into a "fundentry" row, and saves
 * once at the end. deleteFunSource matches records by project and calendar year and deletes them
 * by id. The two methods share no state.
 */
package kd.pmgt.pmbs.common.utils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.pmgt.pmbs.common.enums.BillTypeEnum;
import kd.pmgt.pmbs.common.enums.DefaultEnum;
import kd.pmgt.pmbs.common.enums.StatusEnum;
import kd.pmgt.pmbs.common.utils.coderule.CodeRuleHelper;

/**
 * @description: 创建、删除资金来源单
 */
public class SynFunSourceHelper {

    /**
     * Used only to log a failed year conversion in createFunSource.
     */
    private static final Log logger = LogFactory.getLog(SynFunSourceHelper.class);

    /**
     * 创建资金来源单
     * @param bill 单据对象
     * @param year 年度
     * @param formId 表单标识
     */
    public static void createFunSource(DynamicObject bill, Date year, String formId) {
        // These defaults stay null or zero for any formId other than the two handled below, so the
        // guard that follows returns without saving anything.
        DynamicObjectCollection sourceCollection = null;
        BigDecimal sourceAmount = BigDecimal.ZERO;
        DynamicObject project = null;
        DynamicObject org = null;
        if ("pmas_pro_approval".equals(formId)) {
            sourceCollection = bill.getDynamicObjectCollection("fundsourceentry");
            sourceAmount = bill.getBigDecimal("sourceamount");
            project = bill.getDynamicObject("pro");
            org = bill.getDynamicObject("org");
        } else if ("pmim_invesclaimtrecord".equals(formId)) {
            sourceCollection = bill.getDynamicObjectCollection("investentry");
            sourceAmount = bill.getBigDecimal("entryinvestamt");
            project = bill.getDynamicObject("project");
            org = bill.getDynamicObject("specialorg");
        }
        // Returns when there are no entries, no project, or a zero header amount. A project
        // approval with a zero "sourceamount" still goes on if its "sourcesumamount" is non-zero.
        // For example, an approval with sourceamount 0 and sourcesumamount 500 is processed, while
        // an investment claim with entryinvestamt 0 stops here.
        if (sourceCollection == null || sourceCollection.isEmpty() || project == null || (sourceAmount.compareTo(BigDecimal.ZERO) == 0 && !("pmas_pro_approval".equals(formId) && bill.getBigDecimal("sourcesumamount").compareTo(BigDecimal.ZERO) != 0))) {
            return;
        }
        // Built in memory from the entity metadata and only persisted by the single save at the
        // end of the method.
        DynamicObject source = new DynamicObject(EntityMetadataCache.getDataEntityType("pmas_projfundsource"));
        // Reloads the project from "bd_project" by its key, so the name, group and number read
        // below come from the stored project and not from the reference held on the bill.
        project=BusinessDataServiceHelper.loadSingle(project.getPkValue(),"bd_project");
        source.set("project", project);
        // 项目_资金来源
        source.set("billname", String.format(ResManager.loadKDString("%s_资金来源", "SynFunSourceHelper_0", "pmgt-pmbs-common", new Object[0]), project.get("name")));
        source.set("org", org);
        // The record starts out checked, system-generated, valid, of type NEW and at version 1.
        source.set("billstatus", StatusEnum.CHECKED.getValue());
        source.set("projkind", project.get("group"));
        source.set("issys", DefaultEnum.YES.getValue());
        source.set("isvalid", DefaultEnum.YES.getValue());
        source.set("type", BillTypeEnum.NEW.getValue());
        source.set("version", 1D);
        if ("pmim_invesclaimtrecord".equals(formId)) {
            // Sums each entry's "entryamt"; entries of 100 and 50 give a total of 150. The guard
            // above already rules out an empty collection, so the orElse zero is not reached from
            // this path.
            BigDecimal amount = sourceCollection.stream().map(obj -> obj.getBigDecimal("entryamt")).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            BigDecimal currentAmount = sourceCollection.stream().map(obj -> obj.getBigDecimal("currententryamt")).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            source.set("totalamount", amount);
            source.set("curinvestamt", currentAmount);
            // Budget period, budget project and currency come from the project approval whose
            // "pro" equals this project's key.
            DynamicObject approvePro = BusinessDataServiceHelper.loadSingle("pmas_pro_approval", String.join(",", "budgetperiod", "budgetproname", "budgetpronumber", "currencyfield"), new QFilter[]{new QFilter("pro", "=", Long.parseLong(project.getPkValue().toString()))});
            source.set("budgetperiod", approvePro.get("budgetperiod"));
            source.set("budgetproname", approvePro.get("budgetproname"));
            source.set("budgetpronumber", approvePro.get("budgetpronumber"));
            source.set("currency", approvePro.get("currencyfield"));
            source.set("createorg", org);
            DynamicObject investPlanBill=null;
            // "billid" points at the originating bill. It is looked up as an investment plan claim
            // first and as a special approval only if no plan claim has that id.
            String billId = bill.getString("billid");
            if(QueryServiceHelper.exists("pmim_investplanclaim",billId)){
                investPlanBill = BusinessDataServiceHelper.loadSingle(billId, "pmim_investplanclaim");
            }else if (QueryServiceHelper.exists("pmim_specialapproval",billId)){
                investPlanBill = BusinessDataServiceHelper.loadSingle(billId, "pmim_specialapproval");
            }
            //挂上单据对应的审核和创建信息
            if (investPlanBill != null){
                source.set("creator",investPlanBill.get("creator"));
                source.set("createtime",investPlanBill.get("createtime"));
                source.set("modifier",investPlanBill.get("modifier"));
                source.set("modifytime",investPlanBill.getDate("modifytime"));
                // If the originating bill is not yet checked, the audit date is now and the
                // auditor is the current user. Otherwise its own audit date and auditor are
                // copied.
                if(!investPlanBill.getString("billstatus").equals(StatusEnum.CHECKED.getValue())){
                    source.set("auditdate",new Date());
                    source.set("auditor",RequestContext.get().getCurrUserId());
                }else {
                    //审核用户信息
                    source.set("auditdate",investPlanBill.getDate("auditdate"));
                    source.set("auditor",investPlanBill.get("auditor"));
                }
            }
        } else {
            // Four totals over the approval entries: summed and current amounts, each in the local
            // and the original currency.
            BigDecimal amount = sourceCollection.stream().map(obj -> obj.getBigDecimal("sumamount")).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            BigDecimal oriAmount = sourceCollection.stream().map(obj -> obj.getBigDecimal("orisumamount")).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            BigDecimal currentAmount = sourceCollection.stream().map(obj -> obj.getBigDecimal("amount")).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            BigDecimal oriCurrentAmount = sourceCollection.stream().map(obj -> obj.getBigDecimal("oriamount")).reduce(BigDecimal::add).orElse(BigDecimal.ZERO);
            source.set("totalamount", amount);
            source.set("oritotalamount", oriAmount);
            source.set("curinvestamt", currentAmount);
            source.set("oricurinvestamt", oriCurrentAmount);
            source.set("createorg", bill.get("createorg"));
            source.set("budgetperiod", bill.get("budgetperiod"));
            source.set("budgetproname", bill.get("budgetproname"));
            source.set("budgetpronumber", bill.get("budgetpronumber"));
            source.set("currency", bill.get("currencyfield"));

            //设置单据对应的创建和审核信息
            source.set("createtime",bill.getDate("createtime"));
            source.set("creator",bill.get("creator"));
            source.set("auditor",bill.get("auditor"));
            source.set("auditdate",bill.getDate("auditdate"));
            source.set("modifier",bill.get("modifier"));
            source.set("modifytime",bill.getDate("modifytime"));


            //设置原币和汇率信息
            source.set("oricurrency",bill.get("oricurrency"));
            source.set("exratetable",bill.get("exratetable"));
            source.set("exchangedate",bill.get("exchangedate"));
            source.set("exchangerate",bill.get("exchangerate"));
            source.set("convertmode",bill.get("convertmode"));

        }
        if (year != null) {
            // Keeps only the calendar year of the given date in the system default time zone and
            // stores the first of January of that year. Any day in year Y becomes Y-01-01.
            LocalDate localDate = year.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                source.set("year", sdf.parse(localDate.getYear() + "-01-01"));
            } catch (ParseException e) {
                // A parse failure is only logged, and the record is saved without a year.
                logger.info("SynFunSourceHelper#日期转换错误：{}", e.getMessage());
            }
        }
        if (org != null) {
            // The bill number comes from the coding rule for the organization. If the rule yields
            // nothing, a project numbered P01 gets "P01_FUND". When org is null, no bill number is
            // set at all.
            String billNo = CodeRuleHelper.getBillNo("pmas_projfundsource", source, org.getPkValue().toString());
            if (kd.bos.dataentity.utils.StringUtils.isEmpty(billNo)) {
                billNo = project.get("number") + "_FUND";
            }
            source.set("billno", billNo);
        }
        DynamicObjectCollection fundEntries = source.getDynamicObjectCollection("fundentry");
        // Adds one "fundentry" row per source entry, in the same order.
        for (DynamicObject funSource : sourceCollection) {
            DynamicObject fundEntry = fundEntries.addNew();
            // For approvals, the row's "amount" takes the entry's "sumamount", and
            // "currententryamt" takes the entry's "amount".
            if ("pmas_pro_approval".equals(formId)){
                fundEntry.set("sourcetype", funSource.getDynamicObject("sourcetype"));
                fundEntry.set("amount", funSource.getBigDecimal("sumamount"));
                fundEntry.set("oriamount",funSource.getBigDecimal("orisumamount"));
                //设置当前立项金额
                fundEntry.set("currententryamt",funSource.getBigDecimal("amount"));
                fundEntry.set("oricurrententryamt",funSource.getBigDecimal("oriamount"));
                fundEntry.set("note", funSource.getString("funddescription"));
                //出资方式
                fundEntry.set("formofinvest",funSource.getString("formofinvest"));
                //币种
                fundEntry.set("investcurrency",funSource.getDynamicObject("currency"));
                //出资比例
                fundEntry.set("scale",funSource.getBigDecimal("scale"));
            }else{
                // Investment claim entries carry no original-currency amounts, so only the local
                // amounts are copied.
                fundEntry.set("sourcetype", funSource.getDynamicObject("fundsourcetype"));
                fundEntry.set("amount", funSource.getBigDecimal("entryamt"));
                fundEntry.set("note", funSource.getString("comment"));
                //出资方式
                fundEntry.set("formofinvest",funSource.getString("formofinvest"));
                //币种
                fundEntry.set("investcurrency",funSource.getDynamicObject("investcurrency"));
                //出资比例
                fundEntry.set("scale",funSource.getBigDecimal("scale"));
                //设置当前立项金额
                fundEntry.set("currententryamt",funSource.getBigDecimal("currententryamt"));
            }
        }
        SaveServiceHelper.save(new DynamicObject[]{source});
    }

    /**
     * 删除资金来源单
     * @param project 项目
     * @param yearPeriod 年度
     */
    public static void deleteFunSource(DynamicObject project, Date yearPeriod) {
        // Collects the primary keys of matching records as Longs; the set also drops any
        // duplicates.
        Set<Long> deleteFunSources = new HashSet<>();
        // Uses the same conversion to a calendar year as createFunSource, so a record saved for
        // any day of the year is matched.
        LocalDate localDate = yearPeriod.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        QFilter qFilter = new QFilter("YEAR(year)", "=", localDate.getYear());
        qFilter.and("project", "=", Long.parseLong(project.getPkValue().toString()));
        // Loads only the id field, because nothing else is needed for the delete.
        DynamicObject[] oldFunSources = QueryDataServiceUtils.loadDyn("pmas_projfundsource", "id", new QFilter[]{qFilter});
        if(oldFunSources.length>0){
            Arrays.stream(oldFunSources).forEach(item ->deleteFunSources.add(Long.parseLong(item.getPkValue().toString())));
        }
        // If nothing matched, this filter gets an empty id set.
        QFilter idFilter = new QFilter("id", "in", deleteFunSources);
        DeleteServiceHelper.delete("pmas_projfundsource", idFilter.toArray());
    }
}
