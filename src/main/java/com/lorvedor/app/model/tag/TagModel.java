/*
 * Auto-reply profile with its schedule and recipient rules: the reply text, switches for replying
 * to messages and to missed calls, a time and date window, a run mode with week days, and a reply
 * list and a no-reply list, each a mode paired with a group. The class only stores these values
 * and enforces no range or order among them.
 */
package com.lorvedor.app.model.tag;

import com.lorvedor.app.model.group.GroupModel;
import java.io.Serializable;

/**
 * An auto-reply profile ("tag") as the screens show it.
 */
public class TagModel implements Serializable {
    /**
     * A profile has two identities, the numeric id and the String tagId, and they are set
     * independently.
     */
    private long id;
    private String tagId;
    private String tagTitle;
    private String tagMessage;
    /**
     * enabled is the profile switch, and the two response flags are read separately; none of the
     * three is derived from another.
     */
    private boolean enabled;
    private boolean enableResponseSms;
    private boolean enableResponseMissingCall;
    /**
     * The window bounds are plain longs, and nothing checks that a from value is at most its to
     * value, so equal or reversed bounds pass through unchanged.
     */
    private long timeFrom;
    private long timeTo;
    private long dateFrom;
    private long dateTo;
    private int runByMode;
    /**
     * Week days are kept here as a String, not as the DaysOfWeek bit field that schedules use, and
     * this class converts between neither form.
     */
    private String weekDays;
    /**
     * Each list is a mode int plus a GroupModel; the groups start null, and a group set here is
     * held by reference.
     */
    private int replyListMode;
    private GroupModel replyListGroup;
    private int noReplyListMode;
    private GroupModel noReplyListGroup;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getTagTitle() {
        return tagTitle;
    }

    public void setTagTitle(String tagTitle) {
        this.tagTitle = tagTitle;
    }

    public String getTagMessage() {
        return tagMessage;
    }

    public void setTagMessage(String tagMessage) {
        this.tagMessage = tagMessage;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnableResponseSms() {
        return enableResponseSms;
    }

    public void setEnableResponseSms(boolean enableResponseSms) {
        this.enableResponseSms = enableResponseSms;
    }

    public boolean isEnableResponseMissingCall() {
        return enableResponseMissingCall;
    }

    public void setEnableResponseMissingCall(boolean enableResponseMissingCall) {
        this.enableResponseMissingCall = enableResponseMissingCall;
    }

    public long getTimeFrom() {
        return timeFrom;
    }

    public void setTimeFrom(long timeFrom) {
        this.timeFrom = timeFrom;
    }

    public long getTimeTo() {
        return timeTo;
    }

    public void setTimeTo(long timeTo) {
        this.timeTo = timeTo;
    }

    public long getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(long dateFrom) {
        this.dateFrom = dateFrom;
    }

    public long getDateTo() {
        return dateTo;
    }

    public void setDateTo(long dateTo) {
        this.dateTo = dateTo;
    }

    public int getRunByMode() {
        return runByMode;
    }

    public void setRunByMode(int runByMode) {
        this.runByMode = runByMode;
    }

    public String getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(String weekDays) {
        this.weekDays = weekDays;
    }

    public int getReplyListMode() {
        return replyListMode;
    }

    public void setReplyListMode(int replyListMode) {
        this.replyListMode = replyListMode;
    }

    public GroupModel getReplyListGroup() {
        return replyListGroup;
    }

    public void setReplyListGroup(GroupModel replyListGroup) {
        this.replyListGroup = replyListGroup;
    }

    public int getNoReplyListMode() {
        return noReplyListMode;
    }

    public void setNoReplyListMode(int noReplyListMode) {
        this.noReplyListMode = noReplyListMode;
    }

    public GroupModel getNoReplyListGroup() {
        return noReplyListGroup;
    }

    public void setNoReplyListGroup(GroupModel noReplyListGroup) {
        this.noReplyListGroup = noReplyListGroup;
    }
}
