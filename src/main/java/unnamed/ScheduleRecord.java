package unnamed;

/**
 * Data holder for a schedule entry. Times are plain long values stored as given. This class does
 * not check that endTime follows startTime or where remindTime falls.
 */
public class ScheduleRecord {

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

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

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
}
