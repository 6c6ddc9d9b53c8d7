/*
 * Mutable model of one thread holding counts, flags, timestamps, display strings, and lists of
 * member IDs, tags, members and attachments, all read and written through plain accessors. It
 * implements Cloneable, and both clone and copy go through Object.clone, which gives a shallow
 * copy. Primitive and String fields are duplicated, but the List fields in the copy refer to the
 * same list objects as the original, so changing a list in one shows in the other.
 */
package unnamed;

import java.util.List;

public class ThreadModel  implements Cloneable{

    /**
     * Long timestamp, 0 until set; it is a separate field from updatedAt.
     */
    private long timestamp;

    // 未读消息的条数
    private int unreadCount;

    private String title; // 会话标题

    private List<String> memberIds; // 成员ID列表

    private int count; // 消息数量

    private boolean pinned; // 是否置顶

    private long updatedAt; // 最后消息时间

    private int type; // 类型

    private String preview; // 最后消息内容预览

    private List<String> tags; // 标签列表

    private boolean archived; // 是否归档

    private int priority; // 优先级

    private int status; // 状态

    private int sortOrder; // 排序权重

    private List<ContactDetail> members; // 成员列表

    private List<MessageRecord> attachments; // 附件列表

    private String subtitle; // 副标题

    private String iconUrl; // 图标 URL

    private String color; // 颜色

    private String remark; // 备注


    public long getTimestamp() {
        return timestamp;
    }

    /**
     * No range check is made; negative counts are stored as given.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Stores the list reference itself, so later changes to the caller's list also change this
     * model and any shallow copy that shares it.
     */
    public void setMemberIds(List<String> memberIds) {
        this.memberIds = memberIds;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getTitle() {
        return title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setMembers(List<ContactDetail> members) {
        this.members = members;
    }

    /**
     * Makes clone public and delegates to copy; the result shares its List fields with this
     * object. Because the class implements Cloneable, Object.clone does not throw
     * CloneNotSupportedException for it.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public String getPreview() {
        return preview;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * The list of MessageRecord objects is stored as passed, without a copy.
     */
    public void setAttachments(List<MessageRecord> attachments) {
        this.attachments = attachments;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPinned() {
        return pinned;
    }

    public int getType() {
        return type;
    }

    public boolean isArchived() {
        return archived;
    }

    public int getPriority() {
        return priority;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public List<String> getMemberIds() {
        return memberIds;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<ContactDetail> getMembers() {
        return members;
    }

    public List<MessageRecord> getAttachments() {
        return attachments;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getColor() {
        return color;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Object.clone returns an object of the same runtime class, so the cast to ThreadModel holds;
     * field values are copied as they are, so members, tags and attachments stay shared with the
     * original.
     */
    public ThreadModel copy() throws CloneNotSupportedException {
        return (ThreadModel) super.clone();
    }
}
