/*
 * Mutable record of one message holding send time, content, sender name and a list of
 * ContactDetail receivers, exposed through plain accessors.
 */
package unnamed;

import java.util.List;

public class MessageRecord {

    // 记录发送时间
    private long sendTime;

    // 内容
    private String content;

    // 发件人名称
    private String senderName;

    // 收件人列表
    private List<ContactDetail> receivers;

    public long getSendTime() {
        return sendTime;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getReceivers.
     */
    public void setReceivers(List<ContactDetail> receivers) {
        this.receivers = receivers;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getContent() {
        return content;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderName() {
        return senderName;
    }

    public List<ContactDetail> getReceivers() {
        return receivers;
    }
}
