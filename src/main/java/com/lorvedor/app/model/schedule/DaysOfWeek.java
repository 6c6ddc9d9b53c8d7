/*
 * Week-day selection for repeating schedules, packed into one int so that getCoded can store it as
 * a number and the constructor can rebuild it. isSet and set read and change single bits,
 * getNextAlarm counts forward from a calendar's day to the next set bit, and toString turns the
 * bits into localized day names.
 */
package com.lorvedor.app.model.schedule;

import android.content.Context;

import com.roxwin.airmessenger.R;

import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Set of week days stored as a bit field: bit 0 is Monday up to bit 6 for Sunday, the same
 * Monday-based indices as Common.Schedule.Weekly.
 */
public class DaysOfWeek implements Serializable {

    /**
     * Calendar day constants for the indices 0 (Monday) to 6 (Sunday).
     */
    private static final int[] CALENDAR_DAYS = new int[] {
            Calendar.MONDAY,
            Calendar.TUESDAY,
            Calendar.WEDNESDAY,
            Calendar.THURSDAY,
            Calendar.FRIDAY,
            Calendar.SATURDAY,
            Calendar.SUNDAY
    };

    /**
     * All seven bits, 0 to 6, are set; 0x7f is 127.
     */
    private static final int EVERY_DAY = 0x7f;

    private int days;

    public DaysOfWeek(int days) {
        this.days = days;
    }

    public boolean isSet(int day) {
        // When day is at most 6 the tested bit is never the sign bit, so a set bit always gives a
        // positive result.
        return (days & (1 << day)) > 0;
    }

    public void set(int day, boolean set) {
        if (set) {
            days |= (1 << day);
        } else {
            days &= ~(1 << day);
        }
    }

    public int getCoded() {
        return days;
    }

    /**
     * True when at least one day is set.
     */
    public boolean isRepeatSet() {
        return days != 0;
    }

    /**
     * Days to add to the calendar's day to reach the first set day, counting the calendar's own
     * day as 0. Returns -1 when no day is set.
     */
    public int getNextAlarm(Calendar calendar) {
        if (days == 0) {
            return -1;
        }
        // Calendar.SUNDAY is 1 and MONDAY is 2, so this turns Monday into 0 and Sunday into 6.
        int today = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        // Example: on a Wednesday today is (4 + 5) % 7 = 2; with only Monday (bit 0) set, the loop
        // checks 2, 3, 4, 5 and 6, reaches 0 at dayCount 5, and returns 5. If today's own bit is
        // set, 0 comes back.
        int dayCount = 0;
        for (; dayCount < 7; dayCount++) {
            int day = (today + dayCount) % 7;
            if (isSet(day)) {
                break;
            }
        }
        return dayCount;
    }

    /**
     * Names of the set days, Monday first: full names for a single day, short names joined by
     * the separator for several. No day gives "Never" when showNever is true, else an empty text.
     */
    public String toString(Context context, boolean showNever) {
        if (days == 0) {
            return showNever ? context.getString(R.string.days_of_week_never) : "";
        }
        if (days == EVERY_DAY) {
            return context.getString(R.string.days_of_week_every_day);
        }
        int dayCount = Integer.bitCount(days);
        DateFormatSymbols symbols = new DateFormatSymbols();
        // DateFormatSymbols weekday arrays are indexed by the Calendar day constants, so
        // CALENDAR_DAYS maps the Monday-based index before the lookup.
        String[] dayNames = (dayCount > 1) ? symbols.getShortWeekdays() : symbols.getWeekdays();
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < 7; index++) {
            if (isSet(index)) {
                builder.append(dayNames[CALENDAR_DAYS[index]]);
                // Counting down the remaining days puts a separator between names but not after
                // the last one: Monday and Wednesday (value 5) give the short Monday name, the
                // separator, then the short Wednesday name.
                dayCount--;
                if (dayCount > 0) {
                    builder.append(context.getString(R.string.days_of_week_concat));
                }
            }
        }
        return builder.toString();
    }
}
