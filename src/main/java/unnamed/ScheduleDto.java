/*
 * Mutable holder for one scheduled message: text, target contact and group ids, reply lists, send
 * time, hour, minutes, day of week, enable and repeat flags, repeat mode and interval. Every
 * setter stores its argument as given with no range or null checks. Every getter returns the
 * stored value, so the list getters hand back the same List object the setter received.
 */
package unnamed;

import java.util.List;

/**
 * Schedule holder. ScheduleRepository stores enabled and repeated as 1/0 and both id lists as JSON
 * text. It neither saves nor loads replyLists.
 */
public class ScheduleDto {

    /**
     * Zero until set. saveSchedule looks up an existing row by this id before inserting.
     */
    private long id;
    private String message;
    /**
     * Null until set. The setter keeps the caller's List reference, so later changes to that list
     * show through here, and changes made through the getter reach the caller's list.
     */
    private List<String> contactIds;
    /**
     * Held the same way as contactIds: null by default and shared with whoever passed it in.
     */
    private List<String> groupIds;
    /**
     * Read only by ModelMapper.toScheduleEntity, where an empty list becomes null.
     */
    private List<ReplyList> replyLists;
    private long time;
    /**
     * Kept as an int and copied through as is by both repository and mapper.
     */
    private int isSend;
    /**
     * Not range-checked here; hour and minutes accept any int, including negatives or values past
     * 23 and 59.
     */
    private int hour;
    private int minutes;
    /**
     * Defaults to false, as does repeated, until a setter runs.
     */
    private boolean enabled;
    /**
     * No range is enforced for dow; any int is stored as given.
     */
    private int dow;
    private boolean repeated;
    /**
     * repeatMode and interval are independent of repeated; nothing here keeps them consistent.
     */
    private int repeatMode;
    private int interval;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public List<ReplyList> getReplyLists() {
        return replyLists;
    }

    public void setReplyLists(List<ReplyList> replyLists) {
        this.replyLists = replyLists;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getIsSend() {
        return isSend;
    }

    public void setIsSend(int isSend) {
        this.isSend = isSend;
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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getDow() {
        return dow;
    }

    public void setDow(int dow) {
        this.dow = dow;
    }

    public boolean isRepeated() {
        return repeated;
    }

    public void setRepeated(boolean repeated) {
        this.repeated = repeated;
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

}
