/*
 * Plain mutable holder for a tag's auto-reply settings: identifiers, title and message, enable and
 * response flags, time and date windows, week days, and two reply lists, each with a mode. Setters
 * store values as given, with no range, order or null checks, and ReplyList values are kept by
 * reference. TagRecord exposes accessors with the same names, but its replyList and noReplyList
 * accessors use MessageRecord, not ReplyList.
 */
package unnamed;

/**
 * Tag holder. TagRepository finds rows by tagId, not id. id comes from the database row on load
 * and from TagRecord createTime in ModelMapper.
 */
public class TagDto {

    /**
     * Defaults to 0; nothing here keeps it unique.
     */
    private long id;
    /**
     * A null tagId makes saveTag insert a new row every time.
     */
    private String tagId;
    private String title;
    private String message;
    /**
     * Stored as 1/0 and read back as true only for 1. The same applies to responseSms and
     * responseMissingCall.
     */
    private boolean enabled;
    /**
     * timeFrom and timeTo are not ordered or range-checked; a window that ends before it starts is
     * stored as is.
     */
    private long timeFrom;
    private long timeTo;
    private boolean responseSms;
    private boolean responseMissingCall;
    private int runByMode;
    /**
     * dateFrom and dateTo follow the same rule as the time window and are stored without checks.
     */
    private long dateFrom;
    private long dateTo;
    /**
     * Free text; no format for the week days is enforced here.
     */
    private String weekDays;
    /**
     * Independent of replyList: a mode can be set while the list is null, and nothing here
     * reconciles them.
     */
    private int replyListMode;
    /**
     * A null list is saved as group id -1. On load, the list is rebuilt through GroupDao from the
     * stored group id.
     */
    private ReplyList replyList;
    /**
     * Pairs with noReplyList in the same loose way that replyListMode pairs with replyList.
     */
    private int noReplyListMode;
    /**
     * Saved and loaded the same way as replyList, with -1 meaning none.
     */
    private ReplyList noReplyList;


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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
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

    public boolean isResponseSms() {
        return responseSms;
    }

    public void setResponseSms(boolean responseSms) {
        this.responseSms = responseSms;
    }

    public boolean isResponseMissingCall() {
        return responseMissingCall;
    }

    public void setResponseMissingCall(boolean responseMissingCall) {
        this.responseMissingCall = responseMissingCall;
    }

    public int getRunByMode() {
        return runByMode;
    }

    public void setRunByMode(int runByMode) {
        this.runByMode = runByMode;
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

    public ReplyList getReplyList() {
        return replyList;
    }

    /**
     * Keeps the caller's ReplyList object, so later changes to it show through getReplyList.
     */
    public void setReplyList(ReplyList replyList) {
        this.replyList = replyList;
    }

    public int getNoReplyListMode() {
        return noReplyListMode;
    }

    public void setNoReplyListMode(int noReplyListMode) {
        this.noReplyListMode = noReplyListMode;
    }

    public ReplyList getNoReplyList() {
        return noReplyList;
    }

    public void setNoReplyList(ReplyList noReplyList) {
        this.noReplyList = noReplyList;
    }
}
