/*
 * Builds schedules as AaSchedule rows or ScheduleModel objects from one Calendar. It checks each
 * calculator's nextTriggerTime and nextTriggerTimeForModel against times worked out from now, so
 * both entry points are held to one answer. TriggerCalculatorFactory picks the calculator from the
 * repeat mode, and DaysOfWeek supplies the set weekdays that the weekly one searches.
 */
package unnamed;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.ScheduleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static com.lorvedor.app.TestKit.at;
import static com.lorvedor.app.TestKit.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The next trigger time of a repeating schedule, for each repeat mode, as the calculators'
 * comments describe them, and the weekday arithmetic they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TriggerCalculatorTest {

    /**
     * time, hour and minutes all come from the same Calendar, so they never disagree; days is the
     * coded weekday mask stored in dow.
     */
    private static AaSchedule row(Calendar time, int interval, int days) {
        AaSchedule schedule = new AaSchedule();
        schedule.time = time.getTimeInMillis();
        schedule.hour = time.get(Calendar.HOUR_OF_DAY);
        schedule.minutes = time.get(Calendar.MINUTE);
        schedule.interval = interval;
        schedule.dow = days;
        return schedule;
    }

    private static ScheduleModel model(Calendar time, int interval, DaysOfWeek days) {
        ScheduleModel schedule = new ScheduleModel();
        schedule.setTime(time.getTimeInMillis());
        schedule.setHour(time.get(Calendar.HOUR_OF_DAY));
        schedule.setMinutes(time.get(Calendar.MINUTE));
        schedule.setInterval(interval);
        schedule.setDaysOfWeek(days);
        return schedule;
    }

    /** Monday-based index (0 = Monday .. 6 = Sunday) of the calendar's day. */
    private static int mondayIndex(Calendar calendar) {
        // Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, and adding 5 mod 7 shifts them:
        // Monday 2 gives 0, Saturday 7 gives 5, Sunday 1 gives 6.
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    }

    @Test
    public void factoryPicksTheCalculatorByRepeatMode() {
        assertTrue(TriggerCalculatorFactory.create(0) instanceof DayIntervalCalculator);
        assertTrue(TriggerCalculatorFactory.create(1) instanceof WeeklyTriggerCalculator);
        assertTrue(TriggerCalculatorFactory.create(2) instanceof MonthIntervalCalculator);
        assertTrue(TriggerCalculatorFactory.create(3) instanceof OneTimeTriggerCalculator);
        // A mode with no calculator of its own, 7 here, falls back to DayIntervalCalculator.
        assertTrue(TriggerCalculatorFactory.create(7) instanceof DayIntervalCalculator);
    }

    @Test
    public void dailyFutureTimeIsKeptPastTimeStepsByWholeIntervalsUntilNotBeforeNow() {
        Calendar future = day(3, 8, 15);
        // A time that is still ahead is returned unchanged.
        assertEquals(future.getTimeInMillis(), new DayIntervalCalculator().nextTriggerTime(row(future, 1, 0)));

        // Five days ago, every two days: -5, -3, -1, +1.
        Calendar past = day(-5, 8, 0);
        assertEquals(at(1, 8, 0), new DayIntervalCalculator().nextTriggerTime(row(past, 2, 0)));
        // The model path passes null days and still agrees with the row path.
        assertEquals(at(1, 8, 0),
                new DayIntervalCalculator().nextTriggerTimeForModel(model(past, 2, null)));
    }

    @Test
    public void monthlyPastTimeMovesOneIntervalOnly() {
        Calendar past = day(-1, 10, 30);
        Calendar expected = (Calendar) past.clone();
        // The interval is added once to a clone, so the expected result is a single step, unlike
        // the daily calculator's repeated stepping.
        expected.add(Calendar.MONTH, 2);
        assertEquals(expected.getTimeInMillis(), new MonthIntervalCalculator().nextTriggerTime(row(past, 2, 0)));

        Calendar future = day(5, 10, 30);
        assertEquals(future.getTimeInMillis(),
                new MonthIntervalCalculator().nextTriggerTimeForModel(model(future, 2, null)));
    }

    @Test
    public void yearlyPastTimeMovesOneIntervalOnly() {
        Calendar past = day(-2, 18, 45);
        Calendar expected = (Calendar) past.clone();
        // A past time moves on by exactly one year.
        expected.add(Calendar.YEAR, 1);
        assertEquals(expected.getTimeInMillis(), new OneTimeTriggerCalculator().nextTriggerTime(row(past, 1, 0)));
        assertEquals(expected.getTimeInMillis(),
                new OneTimeTriggerCalculator().nextTriggerTimeForModel(model(past, 1, null)));
    }

    @Test
    public void weeklyGoesToTheFirstSetDayFromTodayOrFromIntervalWeeksAheadOnceTheSlotHasPassed() {
        // 23:59 is later today (or now), so the search starts today.
        Calendar today = day(0, 23, 59);
        DaysOfWeek days = new DaysOfWeek(0);
        Calendar inTwoDays = day(2, 23, 59);
        // Only the weekday two days ahead is set, so the search from today skips today and
        // tomorrow and lands there at the same time of day.
        days.set(mondayIndex(inTwoDays), true);
        assertEquals(inTwoDays.getTimeInMillis(),
                new WeeklyTriggerCalculator().nextTriggerTime(row(today, 1, days.getCoded())));

        // Setting today's weekday as well makes today the first match, because the 23:59 slot has
        // not passed.
        days.set(mondayIndex(today), true);
        assertEquals(today.getTimeInMillis(),
                new WeeklyTriggerCalculator().nextTriggerTimeForModel(model(today, 1, days)));

        // 00:00 has passed today: the search starts interval weeks ahead, on that weekday.
        Calendar passed = day(0, 0, 0);
        days = new DaysOfWeek(0);
        days.set(mondayIndex(passed), true);
        // With interval 2, the search starts 2 × 7 = 14 days ahead on today's weekday, which is
        // set, so tomorrow's weekday is never reached.
        days.set(mondayIndex(day(1, 0, 0)), true);
        assertEquals(at(14, 0, 0),
                new WeeklyTriggerCalculator().nextTriggerTime(row(passed, 2, days.getCoded())));

        // Without days it stays on the computed day.
        assertEquals(at(7, 0, 0),
                new WeeklyTriggerCalculator().nextTriggerTimeForModel(model(passed, 1, null)));
        assertEquals(at(7, 0, 0),
                new WeeklyTriggerCalculator().nextTriggerTime(row(passed, 1, 0)));
    }

    @Test
    public void daysOfWeekCountsDaysToTheNextSetDay() {
        Calendar monday = Calendar.getInstance();
        monday.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        DaysOfWeek days = new DaysOfWeek(0);
        // With no day set, the result is -1 and no repeat is set.
        assertEquals(-1, days.getNextAlarm(monday));
        assertTrue(!days.isRepeatSet());

        days.set(2, true); // Wednesday
        days.set(6, true); // Sunday
        // From Monday, the first set day is Wednesday, 2 days on.
        assertEquals(2, days.getNextAlarm(monday));
        // Bit i stands for Monday-based index i: bits 2 and 6 give 0b1000100 = 68.
        assertEquals(0b1000100, days.getCoded());
        days.set(2, false);
        // With only Sunday left, the count from Monday is 6.
        assertEquals(6, days.getNextAlarm(monday));
    }
}
