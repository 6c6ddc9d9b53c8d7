/*
 * Group data for the contact and schedule screens: a name and a message plus the member contacts,
 * with a checked flag for selection.
 */
package com.lorvedor.app.model.group;

import com.lorvedor.app.model.contact.ContactModel;
import java.io.Serializable;
import java.util.List;

/**
 * A named group of contacts with its own message.
 */
public class GroupModel implements Serializable, Cloneable {
    private long id;
    private String name;
    private String message;
    /**
     * The getter hands out this same list, so changes made through it reach the group.
     */
    private List<ContactModel> contacts;
    private boolean checked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ContactModel> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContactModel> contacts) {
        this.contacts = contacts;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void toggle() {
        checked = !checked;
    }

    @Override
    public GroupModel clone() throws CloneNotSupportedException {
        // Object.clone copies only the fields, so a clone shares the contacts list and its
        // ContactModel objects with the original; give the copy a new list before editing its
        // members.
        return (GroupModel) super.clone();
    }
}
