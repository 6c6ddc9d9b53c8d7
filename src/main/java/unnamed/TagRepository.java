/*
 * Persists TagDto values as AaTag rows through ActiveAndroid queries, matching rows by the tag_id
 * string rather than the row id. saveTag writes booleans as 1/0 and stores each reply list as its
 * id only. toTagDto reverses this and resolves each stored id through GroupDao. Every list query
 * orders by title.
 */
package unnamed;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaTag;

import java.util.List;

public class TagRepository {

    public static AaTag loadTagById(String tagId) {
        return new Select().from(AaTag.class)
                .where("tag_id=?", tagId)
                .executeSingle();
    }

    public static AaTag saveTag(TagDto tag) {
        // tag must not be null, since it is dereferenced at once. A null tagId skips the lookup
        // and always inserts a new row.
        String tagIdAux = tag.getTagId();
        AaTag aaTag = tagIdAux != null ? loadTagById(tagIdAux) : null;
        if(aaTag == null){
            aaTag = new AaTag();
        }
        aaTag.tagId = tag.getTagId();
        aaTag.tagTitle = tag.getTitle();
        aaTag.tagMessage = tag.getMessage();
        aaTag.tagEnabled = tag.isEnabled() ? 1 : 0;
        aaTag.tagTimeFrom = tag.getTimeFrom();
        aaTag.tagTimeTo = tag.getTimeTo();
        aaTag.tagEnableResponseSms = tag.isResponseSms() ? 1 : 0;
        aaTag.tagEnableResponseMissingCall = tag.isResponseMissingCall() ? 1 : 0;
        aaTag.tagRunByMode = tag.getRunByMode();
        aaTag.tagDateFrom = tag.getDateFrom();
        aaTag.tagDateTo = tag.getDateTo();
        aaTag.tagWeekDays = tag.getWeekDays();

        aaTag.tagReplyListMode = tag.getReplyListMode();
        // -1 marks "no group". toTagDto passes it to GroupDao.findGroup unchanged.
        aaTag.tagReplyListGroup = tag.getReplyList() != null ? tag.getReplyList().getId() : -1L;
        aaTag.tagNoReplyListMode = tag.getNoReplyListMode();
        aaTag.tagNoReplyListGroup = tag.getNoReplyList() != null ? tag.getNoReplyList().getId() : -1L;
        // Returns the saved row when save() yields a positive id, otherwise null.
        long rowId = aaTag.save();

        if (rowId > 0) {
            return aaTag;
        }
        return null;
    }

    public static List<AaTag> loadAllTags() {
        return new Select().from(AaTag.class)
                .orderBy("tag_title")
                .execute();
    }

    public static List<AaTag> loadTagsByEnabled(int enabled) {
        // enabled is compared as given, so pass 1 or 0 to match the flags saveTag stores.
        return new Select().from(AaTag.class)
                .where("tag_enabled = " + enabled)
                .orderBy("tag_title")
                .execute();
    }

    public static List<AaTag> loadTagsByTitle(String title) {
        // Substring match: title "ab" finds "cab" and "abc". A % or _ inside title acts as a LIKE
        // wildcard, and a null title searches for "null".
        return new Select().from(AaTag.class)
                .where("tag_title LIKE ?", "%" + title + "%")
                .orderBy("tag_title")
                .execute();
    }

    public static boolean deleteTagById(String tagId) {
        // Returns true even when no row has the given tag_id.
        new Delete().from(AaTag.class)
                .where("tag_id=?", tagId).execute();
        return true;
    }

    public static TagDto toTagDto(AaTag t) {
        if (t != null) {
            TagDto tag = new TagDto();
            // The id comes from the row, not from tagId, so the DTO carries both identifiers.
            tag.setId(t.getId());
            tag.setTagId(t.tagId);
            tag.setMessage(t.tagMessage);
            tag.setTitle(t.tagTitle);
            // Only a stored 1 reads as true; any other number reads as false.
            tag.setEnabled(t.tagEnabled == 1);
            tag.setTimeFrom(t.tagTimeFrom);
            tag.setTimeTo(t.tagTimeTo);
            tag.setResponseSms(t.tagEnableResponseSms == 1);
            tag.setResponseMissingCall(t.tagEnableResponseMissingCall == 1);
            tag.setRunByMode(t.tagRunByMode);
            tag.setDateFrom(t.tagDateFrom);
            tag.setDateTo(t.tagDateTo);
            tag.setWeekDays(t.tagWeekDays);

            tag.setReplyListMode(t.tagReplyListMode);
            tag.setReplyList(GroupDao.toGroupDto(GroupDao.findGroup(t.tagReplyListGroup)));
            tag.setNoReplyListMode(t.tagNoReplyListMode);
            tag.setNoReplyList(GroupDao.toGroupDto(GroupDao.findGroup(t.tagNoReplyListGroup)));
            return tag;
        }
        return null;
    }

}
