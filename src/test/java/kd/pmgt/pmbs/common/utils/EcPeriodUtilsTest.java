/*
 * Checks the period helpers against two years of monthly periods, last year and this year, seeded
 * fresh before each test. It covers the list of period numbers between two periods with either
 * bound open, and the rolling twelve-month list when both bounds are open. It also covers the
 * current period and the query filter built from a period range. Expected values come from the
 * real current year and month, so the test follows the clock.
 */
package kd.pmgt.pmbs.common.utils;

import static kd.pmgt.pmbs.common.Records.saved;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MemoryStore;
import kd.bos.servicehelper.operation.DeleteServiceHelper;

class EcPeriodUtilsTest {
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar months count from zero, hence the plus one.
     */
    private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    private static String number(int year, int month) {
        // A period number is the year followed by the month padded to two digits.
        return String.format("%d%02d", year, month);
    }

    @BeforeEach
    void periodsOfLastYearAndThisYear() {
        MemoryStore.clear();
        for (int y = year - 1; y <= year; y++) {
            for (int m = 1; m <= 12; m++) {
                // The id is the year times 100 plus the month, which is unique per period and
                // ascends in period order.
                saved("bd_period", "id", (long) (y * 100 + m), "number", number(y, m), "periodyear", y, "periodnumber", m);
            }
        }
    }

    @Test
    void listsPeriodNumbersBetweenBoundsOrForTheRollingYear() {
        DynamicObject feb = EcPeriodUtils.getPeriodByYear(year, 2);
        DynamicObject apr = EcPeriodUtils.getPeriodByYear(year, 4);
        DynamicObject nov = EcPeriodUtils.getPeriodByYear(year, 11);
        // Both bounds are inclusive: February to April gives three numbers.
        assertEquals(Arrays.asList(number(year, 2), number(year, 3), number(year, 4)), EcPeriodUtils.getPeriodNumberList(feb, apr));
        // An open end runs on to December, and an open start here begins at January of last year,
        // the first stored period.
        assertEquals(Arrays.asList(number(year, 11), number(year, 12)), EcPeriodUtils.getPeriodNumberList(nov, null));
        assertEquals(Arrays.asList(number(year - 1, 1), number(year - 1, 2)),
                EcPeriodUtils.getPeriodNumberList(null, EcPeriodUtils.getPeriodByYear(year - 1, 2)));

        // With both bounds open, the list covers twelve months ending at the current one.
        List<String> rolling = EcPeriodUtils.getPeriodNumberList(null, null);
        assertEquals(12, rolling.size());
        assertEquals(number(year, month), rolling.get(11));
        assertEquals(number(year, month), EcPeriodUtils.getCurrentPeriod().getString("number"));

        // Once last year's periods are gone, the open list starts at January of this year and
        // holds one entry per month up to the current one.
        DeleteServiceHelper.delete("bd_period", new QFilter("periodyear", "=", year - 1).toArray());
        List<String> thisYear = EcPeriodUtils.getPeriodNumberList(null, null);
        assertEquals(month, thisYear.size());
        assertEquals(number(year, 1), thisYear.get(0));
    }

    @Test
    void periodFilterMatchesRecordsOfPeriodsInRange() {
        // The filter is built before any cost is saved, and it still matches the March cost but
        // not the May one.
        QFilter filter = EcPeriodUtils.getPeriodFilter(EcPeriodUtils.getPeriodByYear(year, 2), EcPeriodUtils.getPeriodByYear(year, 4));
        saved("pmas_cost", "period", EcPeriodUtils.getPeriodByYear(year, 3));
        saved("pmas_cost", "period", EcPeriodUtils.getPeriodByYear(year, 5));
        DynamicObject[] inRange = QueryDataServiceUtils.loadDyn("pmas_cost", "period", filter.toArray());
        assertEquals(1, inRange.length);
        assertEquals(number(year, 3), inRange[0].getString("period.number"));
        // With no bounds there is no filter at all.
        assertNull(EcPeriodUtils.getPeriodFilter(null, null));
    }
}
