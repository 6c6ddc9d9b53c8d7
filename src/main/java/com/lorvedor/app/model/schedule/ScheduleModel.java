/*
 * Full state of one scheduled message: the send time, the text, the recipients both as ids and as
 * resolved objects, the flags, the recurrence settings and ready-made display strings. Each field
 * is set and read on its own through its accessors. The class runs no checks and keeps no field in
 * step with another, so a caller that changes one value must also update the values derived from
 * it.
 */
package com.lorvedor.app.model.schedule;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import java.io.Serializable;
import java.util.List;

/**
 * A scheduled SMS with its recipients and recurrence.
 */
public class ScheduleModel implements Serializable {
    private long id;
    private long time;
    private String message;
    /**
     * Ids and resolved contacts and groups are held side by side; replacing contacts leaves
     * contactIds unchanged, groups leaves groupIds unchanged, and the same holds the other way
     * round.
     */
    private List<String> contactIds;
    private List<String> groupIds;
    private List<ContactModel> contacts;
    private List<GroupModel> groups;
    /**
     * send and enabled are separate flags, both false on a new instance, and nothing here ties one
     * to the other.
     */
    private boolean send;
    private boolean enabled;
    private boolean repeat;
    /**
     * hour and minutes are stored apart from time; setting time leaves them unchanged, and nothing
     * here derives them from it.
     */
    private int hour;
    private int minutes;
    /**
     * repeatMode, interval and daysOfWeek have the same names and types as in RecurrenceModel, so
     * a picked recurrence is copied field by field; daysOfWeek stays null until set.
     */
    private int repeatMode;
    private int interval;
    private DaysOfWeek daysOfWeek;
    /**
     * The display texts are only stored, never computed, so they go stale when the time,
     * recipients or recurrence change until the caller sets them again.
     */
    private String displayTime;
    private String displayDate;
    private String displayDayOfWeek;
    private String displayContacts;
    private String displayRepeated;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<String> getContactIds() {
        return contactIds;
    }

    public void setContactIds(List<String> contactIds) {
        this.contactIds = contactIds;
    }

    public List<String> getGroupIds() {
        return groupIds;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public List<ContactModel> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactModel> contacts) {
        this.contacts = contacts;
    }

    public List<GroupModel> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupModel> groups) {
        this.groups = groups;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isRepeat() {
        return repeat;
    }

    public void setRepeat(boolean repeat) {
        this.repeat = repeat;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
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

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public String getDisplayDayOfWeek() {
        return displayDayOfWeek;
    }

    public void setDisplayDayOfWeek(String displayDayOfWeek) {
        this.displayDayOfWeek = displayDayOfWeek;
    }

    public String getDisplayContacts() {
        return displayContacts;
    }

    public void setDisplayContacts(String displayContacts) {
        this.displayContacts = displayContacts;
    }

    public String getDisplayRepeated() {
        return displayRepeated;
    }

    public void setDisplayRepeated(String displayRepeated) {
        this.displayRepeated = displayRepeated;
    }
}
