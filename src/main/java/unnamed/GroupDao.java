/*
 * Reads and writes AaGroup rows with ActiveAndroid queries and converts them to ReplyList values
 * for the tasks. saveGroup calls findGroup first: a ReplyList whose id matches a row updates that
 * row, and any other id inserts a new one.
 */
package unnamed;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaGroup;

import java.util.List;

public class GroupDao {

    public static AaGroup findGroup(long groupId) {
        // executeSingle yields null when no row has this id.
        return (AaGroup) new Select().from(AaGroup.class)
                .where("Id=?", groupId)
                .executeSingle();
    }

    public static AaGroup saveGroup(ReplyList replyList) {
        AaGroup aaGroup = findGroup(replyList.getId());

        // The ReplyList's id is never copied onto a new row. A ReplyList carrying id 42 with no
        // row 42 therefore becomes a row with whatever id the table assigns.
        if (aaGroup == null) {
            aaGroup = new AaGroup();

        }

        aaGroup.groupMessage = replyList.getDescription();
        aaGroup.groupName = replyList.getName();


        // Only the message and name are written here; the tasks handle contacts separately.
        if (aaGroup.save() > 0) {
            return aaGroup;
        } else {
            return null;
        }
    }

    public static List<AaGroup> listGroups() {
        // group_name descending puts names starting with Z before those starting with A.
        return new Select().from(AaGroup.class)
                .orderBy("group_name DESC")
                .execute();
    }

    public static ReplyList toGroupDto(AaGroup group) {
        if (group == null) {
            return null;
        } else {
            ReplyList replyList =  new ReplyList();
            replyList.setId(group.getId());
            replyList.setName(group.groupName);
            replyList.setDescription(group.groupMessage);

            return replyList;
        }
    }


    /**
     * Reports true whenever the delete runs without throwing, whether or not a row matched.
     */
    public static boolean deleteGroup(long groupId) {
        new Delete().from(AaGroup.class)
                .where("Id=?", groupId)
                .execute();

        return true;
    }

}
