/*
 * Builds queries against the bd_period entity. The private getPeriodNumberFilter turns optional
 * start and end period objects into an inclusive range on their number strings. Both
 * getPeriodNumberList and getPeriodFilter pass that range to QueryDataServiceUtils.loadDyn: the
 * first returns the matching numbers, and the second turns the matching rows into an id filter on
 * a field named period, for querying other entities. The current-month and year/month lookups each
 * select one period by periodyear and the 1-based periodnumber. No state is kept between calls.
 */
package kd.pmgt.pmbs.common.utils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DataEntityBase;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QCP;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;

/**
 * 期间查询公共方法类
 *
 */
public class EcPeriodUtils {

    /**
     * Entity and field names shared by the bd_period queries below; the periodnumber field name is
     * written inline where it is used.
     */
    public static final String PERIODYEAR = "periodyear";
    public static final String BD_PERIOD = "bd_period";
    public static final String NUMBER = "number";

    /**
     * 获取会计期间编号集合
     *
     * @param startPeriod 开始会计期间
     * @param endPeriod 结束会计期间
     * @return 会计期间编号集合
     */
    public static List<String> getPeriodNumberList(DynamicObject startPeriod, DynamicObject endPeriod) {
        List<String> periodNumberList;
        // With no bounds, the range defaults to the periods ending at the current month: numbers
        // after this month's period last year, up to this month's period this year. For example,
        // in month 3 of year Y it keeps numbers greater than that of month 3 of Y-1 and at most
        // that of month 3 of Y.
        if ( startPeriod == null && endPeriod == null) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so adding 1 gives the 1-based periodnumber value; the
            // date comes from the default time zone.
            int month = calendar.get(Calendar.MONTH)+1;
            QFilter yearFilter = new QFilter(PERIODYEAR, QCP.equals, year);
            QFilter monthFilter = new QFilter("periodnumber", QCP.equals, month);
            DynamicObject currentPeriod = BusinessDataServiceHelper.loadSingle(BD_PERIOD, "id,number", new QFilter[] {yearFilter,monthFilter});

            QFilter lastYearFilter = new QFilter(PERIODYEAR, QCP.equals, year -1);
            DynamicObject lastYearPeriod = BusinessDataServiceHelper.loadSingle(BD_PERIOD, "id,number", new QFilter[] {lastYearFilter,monthFilter});

            // The upper bound is inclusive and the lower bound exclusive, so this month is kept
            // and the same month of last year is left out; a bound whose period is missing is
            // left off, as a missing bound is in getPeriodNumberFilter.
            QFilter upperBoundFilter = currentPeriod == null ? null : new QFilter(NUMBER,QCP.less_than_or_equals ,currentPeriod.get(NUMBER));
            QFilter lowerBoundFilter = lastYearPeriod == null ? null : new QFilter(NUMBER,QCP.large_than,lastYearPeriod.get(NUMBER));
            DynamicObject[] periodArr = QueryDataServiceUtils.loadDyn(BD_PERIOD, "id,number",new QFilter[] {upperBoundFilter,lowerBoundFilter});
            // Duplicate numbers are dropped and the rest are sorted in natural String order, not
            // by date.
            periodNumberList =  Arrays.stream(periodArr).map(period->period.getString(NUMBER)).distinct().sorted().collect(Collectors.toList());
            return periodNumberList;
        }
        // Here at least one bound is given, so the helper returns a non-null filter.
        QFilter periodFilter = getPeriodNumberFilter(startPeriod, endPeriod);
        DynamicObject[] periodArr = QueryDataServiceUtils.loadDyn(BD_PERIOD, "id,number",new QFilter[] {periodFilter});
        periodNumberList =  Arrays.stream(periodArr).map(period->period.getString(NUMBER)).distinct().sorted().collect(Collectors.toList());
        return periodNumberList;
    }

    /**
     * 获取会计期间id过滤条件
     *
     * @param startPeriod
     * @param endPeriod
     * @return
     */
    public static QFilter getPeriodFilter(DynamicObject startPeriod, DynamicObject endPeriod) {
        // A null filter means neither bound was given; it is returned as is, so callers of this
        // method must accept null.
        QFilter periodFilter =  getPeriodNumberFilter(startPeriod,endPeriod);
        if(periodFilter == null){
            return periodFilter;
        }
        DynamicObject[] periodArr = QueryDataServiceUtils.loadDyn(BD_PERIOD, "id",new QFilter[] {periodFilter});
        List<Object> periodIdList = Arrays.stream(periodArr).map(DataEntityBase::getPkValue).collect(Collectors.toList());
        // The ids are matched against a field named period, so the filter applies to entities that
        // reference bd_period through that field; when no period matches, the id list is empty.
        QFilter periodIdFilter = new QFilter("period", QCP.in, periodIdList);
        return periodIdFilter;
    }

    /**
     * Builds an inclusive filter on number from whichever bounds are present: start only gives
     * number >= start, end only gives number <= end, both give the AND of the two, and neither
     * leaves the result null. The comparison is on the number strings, not on dates.
     */
    private static QFilter getPeriodNumberFilter(DynamicObject startPeriod, DynamicObject endPeriod) {
        QFilter periodFilter = null;
        if ( startPeriod != null || endPeriod != null) {
            if (startPeriod != null && endPeriod == null) {
                String startPeriodNum = startPeriod.getString(NUMBER);
                periodFilter = new QFilter(NUMBER, QCP.large_than_or_equals, startPeriodNum);
            } else if (startPeriod == null && endPeriod != null) {
                String endPeriodNum = endPeriod.getString(NUMBER);
                periodFilter = new QFilter(NUMBER, QCP.less_than_or_equals, endPeriodNum);
            } else if (startPeriod != null && endPeriod != null) {
                // 获取该会计期间范围内的所有期间id
                String startPeriodNum = startPeriod.getString(NUMBER);
                String endPeriodNum = endPeriod.getString(NUMBER);
                periodFilter = new QFilter(NUMBER, QCP.large_than_or_equals, startPeriodNum).and(new QFilter(NUMBER, QCP.less_than_or_equals, endPeriodNum));
            }
        }
        return periodFilter;
    }

    /**
     * 获取当前会计期间
     *
     * @return
     */
    public static DynamicObject getCurrentPeriod() {
        // Looks up the bd_period row for today's year and 1-based month, loading the number, name,
        // year, month and date range fields.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = (cal.get(Calendar.MONTH) + 1);
        QFilter yearFilter = new QFilter(PERIODYEAR, QCP.equals, year);
        QFilter monthFilter = new QFilter("periodnumber", QCP.equals, month);
        DynamicObject period = BusinessDataServiceHelper.loadSingle(BD_PERIOD, "number,name,periodyear,periodnumber,begindate,enddate", new QFilter[] {yearFilter,monthFilter});
        return period;
    }

    /**
     * 获取年份会计期间
     *
     * @param year 会计年份
     * @param month 会计月份
     * @return
     */
    public static DynamicObject getPeriodByYear(int year, int month) {
        // Unlike Calendar.MONTH, month here must already be 1-based, because it is matched
        // directly against periodnumber.
        QFilter yearFilter = new QFilter(PERIODYEAR, QCP.equals, year);
        QFilter monthFilter = new QFilter("periodnumber", QCP.equals, month);
        DynamicObject period = BusinessDataServiceHelper.loadSingle(BD_PERIOD, "number,name,periodyear,periodnumber,begindate,enddate", new QFilter[] {yearFilter,monthFilter});
        return period;
    }
}
