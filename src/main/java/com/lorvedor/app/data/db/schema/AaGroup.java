/*
 * ActiveAndroid model for one group row, holding a name and a message, whose contacts are found
 * through their group_ref link.
 */
package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorvedor.app.data.db.schema.Schema.Contact;
import com.lorvedor.app.data.db.schema.Schema.Group;

import java.util.List;

@Table(name = Group.NAME)
public class AaGroup extends Model {
    public AaGroup() {
    }

    @Column(name = Group.Column.GROUP_NAME)
    public String groupName;

    @Column(name = Group.Column.GROUP_MESSAGE)
    public String groupMessage;

    /**
     * Runs a fresh query on each call for every AaContact whose group_ref equals this group's Id,
     * so results reflect the table at call time.
     */
    public List<AaContact> getListContact() {
        return getMany(AaContact.class, Contact.Column.GROUP_REF);

    }

}
