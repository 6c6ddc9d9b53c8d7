/*
 * ActiveAndroid join model linking one AaTag to one AaGroup. Both references declare ON DELETE
 * CASCADE, so removing either the tag or the group removes the link row.
 */
package com.lorvedor.app.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorvedor.app.data.db.schema.Schema.TagGroup;

@Table(name = TagGroup.NAME)
public class AaTagGroup extends Model {
    public AaTagGroup() {
    }

    @Column(name = TagGroup.Column.TAG_GROUP_TAG_REF, onDelete = Column.ForeignKeyAction.CASCADE)
    public AaTag aaTag;

    @Column(name = TagGroup.Column.TAG_GROUP_GROUP_REF, onDelete = Column.ForeignKeyAction.CASCADE)
    public AaGroup aaGroup;
}
