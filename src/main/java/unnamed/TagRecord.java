/*
 * One record object is read and written under two sets of names: schedule-style accessors (title,
 * location, startTime, owner and so on) and tag-style accessors (tagId, message, timeFrom,
 * replyList and so on). The tag-style names have no fields of their own; each reads or writes one
 * schedule field, so a write through either name is seen by both. For example, setTimeFrom(5000)
 * makes getStartTime return 5000. content has no tag-style accessor.
 */
package unnamed;

/**
 * Data holder for a tag. Times are plain long values stored as given. This class does
 * not check that endTime follows startTime or where remindTime falls.
 */
public class TagRecord {

    // 日程标题
    private String title;

    // 日程内容
    private String content;

    // 创建时间
    private long createdAt;

    // 更新时间
    private long lastUpdated;

    // 日程开始时间
    private long startTime;

    // 日程结束时间
    private long endTime;

    // 提醒时间
    private long remindTime;

    // 是否重复
    private boolean repeating;

    /**
     * Stored separately from repeating. Nothing in this class keeps the two values consistent with
     * each other.
     */
    private int repeatType;

    // 是否提醒
    private boolean notify;

    // 是否全天
    private boolean allDay;

    // 日程位置
    private String location;

    // 日程标签
    private String tag;

    // 日程颜色
    private int color;

    // 日程拥有者
    private MessageRecord owner;

    // 日程排序位置
    private int position;

    // 父日程组
    private MessageRecord parentGroup;

    /**
     * Same field as getCreateTime; a write through setCreatedAt or setCreateTime is seen by both.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public void setRepeatType(int repeatType) {
        this.repeatType = repeatType;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps the given MessageRecord reference, so the record is shared, not copied.
     */
    public void setOwner(MessageRecord owner) {
        this.owner = owner;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stored as a raw int. This class applies no format or range to it.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Keeps the given reference, as setOwner does. It may be the same record as the owner.
     */
    public void setParentGroup(MessageRecord parentGroup) {
        this.parentGroup = parentGroup;
    }

    public void setRepeating(boolean repeating) {
        this.repeating = repeating;
    }

    public String getContent() {
        return content;
    }

    /**
     * Stored as given; this class does not check for duplicate positions.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Also overwrites dateFrom; whichever of remindTime and dateFrom is set last wins.
     */
    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    /**
     * Also sets weekDays, which getWeekDays reads back.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public boolean isAllDay() {
        return allDay;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isRepeating() {
        return repeating;
    }

    public boolean isNotify() {
        return notify;
    }

    public int getRepeatType() {
        return repeatType;
    }

    public long getRemindTime() {
        return remindTime;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public String getTag() {
        return tag;
    }

    public int getColor() {
        return color;
    }

    public MessageRecord getOwner() {
        return owner;
    }

    public int getPosition() {
        return position;
    }

    public MessageRecord getParentGroup() {
        return parentGroup;
    }

    /*
     * This record is the tag entity. ModelMapper reads and writes it through the tag names below,
     * which are the same fields as the names above: tagId is title, the tag title is content.
     */
    public long getCreateTime() {
        return createdAt;
    }

    public void setCreateTime(long createTime) {
        this.createdAt = createTime;
    }

    /**
     * getTagId and getTitle read the same field, so setTitle("a") followed by getTagId() returns
     * "a", and setTagId replaces the title.
     */
    public String getTagId() {
        return title;
    }

    public void setTagId(String tagId) {
        this.title = tagId;
    }

    /**
     * The message shares storage with location; setLocation overwrites the message.
     */
    public String getMessage() {
        return location;
    }

    public void setMessage(String message) {
        this.location = message;
    }

    /**
     * Enabled is the allDay flag; setAllDay changes isEnabled too.
     */
    public boolean isEnabled() {
        return allDay;
    }

    public void setEnabled(boolean enabled) {
        this.allDay = enabled;
    }

    /**
     * timeFrom and timeTo are startTime and endTime, so neither pair is ordered or checked.
     */
    public long getTimeFrom() {
        return startTime;
    }

    public void setTimeFrom(long timeFrom) {
        this.startTime = timeFrom;
    }

    public long getTimeTo() {
        return endTime;
    }

    public void setTimeTo(long timeTo) {
        this.endTime = timeTo;
    }

    /**
     * responseSms is the repeating flag, so isRepeating and isResponseSms always return the same
     * value.
     */
    public boolean isResponseSms() {
        return repeating;
    }

    public void setResponseSms(boolean responseSms) {
        this.repeating = responseSms;
    }

    /**
     * responseMissingCall is the notify flag.
     */
    public boolean isResponseMissingCall() {
        return notify;
    }

    public void setResponseMissingCall(boolean responseMissingCall) {
        this.notify = responseMissingCall;
    }

    /**
     * runByMode is repeatType and responseSms is repeating, so these two tag fields are as
     * unlinked as repeatType and repeating.
     */
    public int getRunByMode() {
        return repeatType;
    }

    public void setRunByMode(int runByMode) {
        this.repeatType = runByMode;
    }

    /**
     * dateFrom is stored in remindTime.
     */
    public long getDateFrom() {
        return remindTime;
    }

    public void setDateFrom(long dateFrom) {
        this.remindTime = dateFrom;
    }

    /**
     * dateTo is lastUpdated: setDateTo(100) followed by setLastUpdated(200) leaves getDateTo
     * returning 200.
     */
    public long getDateTo() {
        return lastUpdated;
    }

    public void setDateTo(long dateTo) {
        this.lastUpdated = dateTo;
    }

    /**
     * weekDays is the tag field.
     */
    public String getWeekDays() {
        return tag;
    }

    public void setWeekDays(String weekDays) {
        this.tag = weekDays;
    }

    /**
     * replyListMode is color, so setColor changes the mode.
     */
    public int getReplyListMode() {
        return color;
    }

    public void setReplyListMode(int replyListMode) {
        this.color = replyListMode;
    }

    /**
     * replyList is owner; setOwner and setReplyList replace each other's reference.
     */
    public MessageRecord getReplyList() {
        return owner;
    }

    public void setReplyList(MessageRecord replyList) {
        this.owner = replyList;
    }

    /**
     * noReplyListMode is position.
     */
    public int getNoReplyListMode() {
        return position;
    }

    public void setNoReplyListMode(int noReplyListMode) {
        this.position = noReplyListMode;
    }

    /**
     * noReplyList is parentGroup; if parentGroup and owner are the same record, getReplyList and
     * getNoReplyList return the same object.
     */
    public MessageRecord getNoReplyList() {
        return parentGroup;
    }

    public void setNoReplyList(MessageRecord noReplyList) {
        this.parentGroup = noReplyList;
    }
}
