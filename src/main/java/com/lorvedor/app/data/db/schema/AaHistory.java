/*
 * ActiveAndroid model for one history row, pairing a message with the phone number, contact id and
 * time it relates to.
 */
package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorvedor.app.data.db.schema.Schema.History;

@Table(name = History.NAME)
public class AaHistory extends Model {

    @Column(name = History.Column.HISTORY_MESSAGE)
    public String message;

    @Column(name = History.Column.HISTORY_PHONE_NUMBER)
    public String phoneNumber;

    @Column(name = History.Column.HISTORY_CONTACT_ID)
    public String contactId;

    /**
     * The backing column is named history_contact_time, so raw queries must use the Schema
     * constant rather than guess from the field name.
     */
    @Column(name = History.Column.HISTORY_TIME)
    public long time;
}
