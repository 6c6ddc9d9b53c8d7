/*
 * ActiveAndroid model for one tag row, holding its title and message, on/off flags, run and
 * reply-list modes, and time, date and weekday bounds. Each field maps to the tbl_tag column named
 * by its Schema.Tag constant.
 */
package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorvedor.app.data.db.schema.Schema.Tag;

@Table(name = Tag.NAME)
public class AaTag extends Model {
    public AaTag() {
    }

    /**
     * A column of its own, separate from the Id primary key that ActiveAndroid's Model supplies.
     */
    @Column(name = Tag.Column.TAG_ID)
    public String tagId;

    @Column(name = Tag.Column.TAG_TITLE)
    public String tagTitle;

    @Column(name = Tag.Column.TAG_MESSAGE)
    public String tagMessage;
    @Column(name = Tag.Column.TAG_ENABLED)
    public int tagEnabled;

    @Column(name = Tag.Column.TAG_ENABLE_RESPONSE_SMS)
    public int tagEnableResponseSms;
    @Column(name = Tag.Column.TAG_RUN_BY_MODE)
    public int tagRunByMode;
    @Column(name = Tag.Column.TAG_REPLY_LIST_MODE)
    public int tagReplyListMode;
    @Column(name = Tag.Column.TAG_NO_REPLY_LIST_MODE)
    public int tagNoReplyListMode;
    /**
     * Held as a plain long, not an AaGroup reference, so ActiveAndroid neither resolves it to a
     * group nor applies any delete action to it.
     */
    @Column(name = Tag.Column.TAG_REPLY_LIST_GROUP)
    public long tagReplyListGroup;
    @Column(name = Tag.Column.TAG_NO_REPLY_LIST_GROUP)
    public long tagNoReplyListGroup;
    /**
     * The time and date bounds are stored as raw longs and this class does no conversion or range
     * checks on them.
     */
    @Column(name = Tag.Column.TAG_TIME_FROM)
    public long tagTimeFrom;
    @Column(name = Tag.Column.TAG_TIME_TO)
    public long tagTimeTo;
    @Column(name = Tag.Column.TAG_DATE_FROM)
    public long tagDateFrom;
    @Column(name = Tag.Column.TAG_DATE_TO)
    public long tagDateTo;
    /**
     * Stored as a single string in the tag_week_days column.
     */
    @Column(name = Tag.Column.TAG_DATE_WEEK_DAYS)
    public String tagWeekDays;
    @Column(name = Tag.Column.TAG_ENABLE_RESPONSE_MISSING_CALL)
    public int tagEnableResponseMissingCall;
}
