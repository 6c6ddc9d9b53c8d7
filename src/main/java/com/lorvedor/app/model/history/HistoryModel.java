/*
 * Record of one sent message: the send time, the number and text, and the recipient contact as a
 * plain id and name rather than a ContactModel.
 */
package com.lorvedor.app.model.history;

import java.io.Serializable;

/**
 * One sent message of the history.
 */
public class HistoryModel implements Serializable {
    private long id;
    private long time;
    private String phoneNumber;
    private String message;
    /**
     * contactId has the same String form as ContactModel.getId, and both contact fields stay null
     * until set.
     */
    private String contactId;
    private String contactName;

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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }
}
