/*
 * ActiveAndroid model for one contact row, with each public field stored in the tbl_contact column
 * named by its Schema.Contact constant.
 */
package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorvedor.app.data.db.schema.Schema.Contact;

@Table(name = Contact.NAME)
public class AaContact extends Model {
    public AaContact() {
    }

    @Column(name = Contact.Column.CONTACT_ID)
    public String contactId;

    @Column(name = Contact.Column.CONTACT_NAME)
    public String contactName;

    @Column(name = Contact.Column.CONTACT_PHOTO_URI)
    public String contactPhotoUri;

    @Column(name = Contact.Column.CONTACT_PHONE_NUMBER)
    public String contactPhoneNumber;

    /**
     * ActiveAndroid stores this reference as the group's row id in group_ref, and
     * AaGroup.getListContact queries that same column to find a group's contacts.
     */
    @Column(name = Contact.Column.GROUP_REF)
    public AaGroup group;

}
