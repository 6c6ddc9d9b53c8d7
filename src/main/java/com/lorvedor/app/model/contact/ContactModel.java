/*
 * Contact data that also serves as a chip in the recipients input through ChipInterface, where
 * getLabel gives the chip text and getInfo the phone number.
 */
package com.lorvedor.app.model.contact;

import com.pchmn.materialchips.model.ChipInterface;

import java.io.Serializable;

/**
 * A device contact as the screens show it.
 */
public class ContactModel implements Serializable, ChipInterface {
    /**
     * The contact id is a String, while groups and history entries use long ids; HistoryModel
     * keeps contactId in this same String form.
     */
    private String id;
    private String name;
    private String photoUri;
    private String phoneNumber;
    /**
     * Selection flag for list screens; it starts false and toggle flips it.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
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

    /**
     * Chip text in the recipients input: the name, or the number for a contact without a name.
     */
    @Override
    public String getLabel() {
        // Example: a name of "" with number "555" gives "555"; a null name takes the same branch.
        return name == null || name.isEmpty() ? phoneNumber : name;
    }

    @Override
    public String getInfo() {
        return phoneNumber;
    }
}
