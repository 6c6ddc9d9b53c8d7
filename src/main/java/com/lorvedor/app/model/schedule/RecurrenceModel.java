/*
 * Carries the choice made on the recurrence screen: whether to repeat, the mode and interval as
 * plain ints, and the week days. These fields match ScheduleModel's recurrence fields by name and
 * type.
 */
package com.lorvedor.app.model.schedule;

import java.io.Serializable;

/**
 * The recurrence picked on the recurrence screen.
 */
public class RecurrenceModel implements Serializable {
    private boolean repeat;
    private int repeatMode;
    private int interval;
    /**
     * This is null until set, and it is kept separately from the repeat flag.
     */
    private DaysOfWeek daysOfWeek;

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public int getRepeatMode() {
        return repeatMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public DaysOfWeek getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(DaysOfWeek daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
}
