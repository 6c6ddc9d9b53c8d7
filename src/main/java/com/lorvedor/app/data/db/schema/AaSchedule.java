/*
 * ActiveAndroid model for one schedule row: the target groups and contacts, the message, and the
 * timing and repeat settings. Each field maps to the tbl_schedule column named by its
 * Schema.Schedule constant.
 */
package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorvedor.app.data.db.schema.Schema.Schedule;

@Table(name = Schedule.NAME)
public class AaSchedule extends Model {
    @Column(name = Schedule.Column.SCHEDULE_GROUP_IDS)
    public String groupIds;

    /**
     * Maps schedule_contact_ids, not the separate schedule_contact_id column also declared in
     * Schema.
     */
    @Column(name = Schedule.Column.SCHEDULE_CONTACT_IDS)
    public String contactIds;

    @Column(name = Schedule.Column.SCHEDULE_MESSAGE)
    public String message;

    @Column(name = Schedule.Column.SCHEDULE_IS_SEND)
    public int isSend;

    /**
     * Stored in schedule_dow, the column named by SCHEDULE_DAYS_OF_WEEK.
     */
    @Column(name = Schedule.Column.SCHEDULE_DAYS_OF_WEEK)
    public int dow;

    @Column(name = Schedule.Column.SCHEDULE_HOUR)
    public int hour;

    @Column(name = Schedule.Column.SCHEDULE_MINUTES)
    public int minutes;

    @Column(name = Schedule.Column.SCHEDULE_REPEAT)
    public int repeated;

    @Column(name = Schedule.Column.SCHEDULE_INTERVAL)
    public int interval;

    @Column(name = Schedule.Column.SCHEDULE_REPEAT_MODE)
    public int repeatMode;

    @Column(name = Schedule.Column.SCHEDULE_ENABLED)
    public int enabled;

    @Column(name = Schedule.Column.SCHEDULE_TIME)
    public long time;


}
