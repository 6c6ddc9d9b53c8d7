/*
 * Converts between storage entities and app models in both directions, with one method per type
 * plus list versions. Each single mapper returns null for null input and otherwise builds a new
 * object field by field. Nested contacts and groups go through the same single and list mappers,
 * so a tag carries two group models and each group carries its contact list. For contacts, groups
 * and tags, each to...Entity method writes back the same field pairs that its to...Model
 * counterpart reads. History and schedule entities receive only part of what their models hold.
 */
package unnamed;

import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.lorvedor.app.model.history.HistoryModel;
import com.lorvedor.app.model.schedule.DaysOfWeek;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.lorvedor.app.model.tag.TagModel;

import java.util.ArrayList;
import java.util.List;

public class EntityModelMapper
{
    /**
     * Fields pair by this code, not by the getter names: the model's id comes from getName, its
     * name from getAvatarUrl, its photo URI from getPhone and its phone number from getEmail.
     */
    public ContactModel toContactModel(ContactDetail contact)
    {
        ContactModel contactModel = null;
        if (contact != null)
        {
            contactModel = new ContactModel();
            contactModel.setId(contact.getName());
            contactModel.setName(contact.getAvatarUrl());
            contactModel.setPhotoUri(contact.getPhone());
            contactModel.setPhoneNumber(contact.getEmail());
        }
        return contactModel;
    }

    /**
     * Contacts go through toContactModels, so a null receivers list leaves contacts null and a
     * null receiver becomes a null entry.
     */
    public GroupModel toGroupModel(MessageRecord group)
    {
        GroupModel groupModel = null;
        if (group != null)
        {
            groupModel = new GroupModel();
            groupModel.setId(group.getSendTime());
            groupModel.setMessage(group.getSenderName());
            groupModel.setName(group.getContent());
            groupModel.setContacts(
                    toContactModels(
                            group.getReceivers()
                    )
            );
        }
        return groupModel;
    }

    /**
     * Six fields are read here, but toHistoryEntity writes back only five; the contact name taken
     * from getIcon has no path back.
     */
    public HistoryModel toHistoryModel(GroupRecord history)
    {
        HistoryModel historyModel = null;
        if (history != null)
        {
            historyModel = new HistoryModel();
            historyModel.setId(history.getTimestamp());
            historyModel.setPhoneNumber(history.getDescription());
            historyModel.setMessage(history.getName());
            historyModel.setTime(history.getCount());
            historyModel.setContactId(history.getColor());
            historyModel.setContactName(history.getIcon());
        }
        return historyModel;
    }

    /**
     * Members become contacts and attachments become groups, each through the list mappers. The
     * display strings are copied from the entity as they are and are not recomputed here.
     */
    public ScheduleModel toScheduleModel(ThreadModel schedule)
    {
        ScheduleModel scheduleModel = null;
        if (schedule != null)
        {
            scheduleModel = new ScheduleModel();
            scheduleModel.setTime(schedule.getUpdatedAt());
            scheduleModel.setContactIds(schedule.getMemberIds());
            scheduleModel.setGroupIds(schedule.getTags());
            scheduleModel.setContacts(
                    toContactModels(
                            schedule.getMembers()
                    )
            );
            scheduleModel.setGroups(
                    toGroupModels(
                            schedule.getAttachments()
                    )
            );
            scheduleModel.setId(schedule.getTimestamp());
            scheduleModel.setMessage(schedule.getTitle());
            // Only an unread count of exactly 1 means send; 0, 2 or any other value reads as
            // false.
            scheduleModel.setSend(schedule.getUnreadCount() == 1);
            scheduleModel.setHour(schedule.getCount());
            scheduleModel.setMinutes(schedule.getStatus());
            scheduleModel.setEnabled(schedule.isPinned());
            // DaysOfWeek is rebuilt from the stored integer, and toScheduleEntity writes it back
            // through getCoded.
            scheduleModel.setDaysOfWeek(
                    new DaysOfWeek(
                            schedule.getType()
                    )
            );
            scheduleModel.setRepeat(schedule.isArchived());
            scheduleModel.setRepeatMode(schedule.getPriority());
            scheduleModel.setInterval(schedule.getSortOrder());
            scheduleModel.setDisplayTime(schedule.getPreview());
            scheduleModel.setDisplayDate(schedule.getSubtitle());
            scheduleModel.setDisplayDayOfWeek(schedule.getRemark());
            scheduleModel.setDisplayContacts(schedule.getIconUrl());
            scheduleModel.setDisplayRepeated(schedule.getColor());
        }
        return scheduleModel;
    }

    /**
     * Both reply groups are mapped by toGroupModel, so either one is null when the entity holds no
     * group there.
     */
    public TagModel toTagModel(TagRecord tag)
    {
        TagModel tagModel = null;
        if (tag != null)
        {
            tagModel = new TagModel();
            tagModel.setId(tag.getCreatedAt());
            tagModel.setTagId(tag.getTitle());
            tagModel.setTagTitle(tag.getContent());
            tagModel.setTagMessage(tag.getLocation());
            tagModel.setEnabled(tag.isAllDay());
            tagModel.setTimeFrom(tag.getStartTime());
            tagModel.setTimeTo(tag.getEndTime());
            tagModel.setEnableResponseSms(tag.isRepeating());
            tagModel.setEnableResponseMissingCall(tag.isNotify());
            tagModel.setRunByMode(tag.getRepeatType());
            tagModel.setDateFrom(tag.getRemindTime());
            tagModel.setDateTo(tag.getLastUpdated());
            tagModel.setWeekDays(tag.getTag());
            tagModel.setReplyListMode(tag.getColor());
            tagModel.setReplyListGroup(
                    toGroupModel(
                            tag.getOwner()
                    )
            );
            tagModel.setNoReplyListMode(tag.getPosition());
            tagModel.setNoReplyListGroup(
                    toGroupModel(
                            tag.getParentGroup()
                    )
            );
        }
        return tagModel;
    }

    /**
     * Keeps order and size. A null input list gives null, and an empty list gives a new empty
     * list.
     */
    public List<ContactModel> toContactModels(List<ContactDetail> contacts)
    {
        List<ContactModel> contactModels = null;
        if (contacts != null)
        {
            contactModels = new ArrayList<>();
            for (ContactDetail contact : contacts)
            {
                contactModels.add(
                        toContactModel(contact)
                );
            }
        }
        return contactModels;
    }

    public List<GroupModel> toGroupModels(List<MessageRecord> groups)
    {
        List<GroupModel> groupModels = null;
        if (groups != null)
        {
            groupModels = new ArrayList<>();
            for (MessageRecord group : groups)
            {
                groupModels.add(
                        toGroupModel(group)
                );
            }
        }
        return groupModels;
    }

    /**
     * Unlike the other list mappers, this one has no null check: a null list throws
     * NullPointerException in the loop, and the result is never null.
     */
    public List<TagModel> toTagModels(List<TagRecord> tags)
    {
        List<TagModel> tagModels = new ArrayList<>();
        for (TagRecord tag : tags)
        {
            tagModels.add(
                    toTagModel(tag)
            );
        }
        return tagModels;
    }

    /**
     * Reverse pairing of toContactModel, so going from model to entity and back returns the same
     * four values.
     */
    public ContactDetail toContactEntity(ContactModel contact)
    {
        ContactDetail contactEntity = null;
        if (contact != null)
        {
            contactEntity = new ContactDetail();
            contactEntity.setName(contact.getId());
            contactEntity.setAvatarUrl(contact.getName());
            contactEntity.setPhone(contact.getPhotoUri());
            contactEntity.setEmail(contact.getPhoneNumber());
        }
        return contactEntity;
    }

    /**
     * Reverse of toGroupModel, including the nested contacts through toContactEntities.
     */
    public MessageRecord toGroupEntity(GroupModel group)
    {
        MessageRecord groupEntity = null;
        if (group != null)
        {
            groupEntity = new MessageRecord();
            groupEntity.setContent(group.getName());
            groupEntity.setSendTime(group.getId());
            groupEntity.setSenderName(group.getMessage());
            groupEntity.setReceivers(
                    toContactEntities(
                            group.getContacts()
                    )
            );
        }
        return groupEntity;
    }

    /**
     * Contact name is not written; the icon field keeps whatever a new GroupRecord starts with.
     */
    public GroupRecord toHistoryEntity(HistoryModel history)
    {
        GroupRecord historyEntity = null;
        if (history != null)
        {
            historyEntity = new GroupRecord();
            historyEntity.setTimestamp(history.getId());
            historyEntity.setDescription(history.getPhoneNumber());
            historyEntity.setName(history.getMessage());
            historyEntity.setCount(history.getTime());
            historyEntity.setColor(history.getContactId());
        }
        return historyEntity;
    }

    /**
     * Reverse of toTagModel for all seventeen fields, with both groups converted by toGroupEntity.
     */
    public TagRecord toTagEntity(TagModel tag)
    {
        TagRecord tagEntity = null;
        if (tag != null)
        {
            tagEntity = new TagRecord();
            tagEntity.setCreatedAt(tag.getId());
            tagEntity.setTitle(tag.getTagId());
            tagEntity.setContent(tag.getTagTitle());
            tagEntity.setLocation(tag.getTagMessage());
            tagEntity.setAllDay(tag.isEnabled());
            tagEntity.setStartTime(tag.getTimeFrom());
            tagEntity.setEndTime(tag.getTimeTo());
            tagEntity.setRepeating(tag.isEnableResponseSms());
            tagEntity.setNotify(tag.isEnableResponseMissingCall());
            tagEntity.setRepeatType(tag.getRunByMode());
            tagEntity.setRemindTime(tag.getDateFrom());
            tagEntity.setLastUpdated(tag.getDateTo());
            tagEntity.setTag(tag.getWeekDays());
            tagEntity.setColor(tag.getReplyListMode());
            tagEntity.setOwner(
                    toGroupEntity(
                            tag.getReplyListGroup()
                    )
            );
            tagEntity.setPosition(tag.getNoReplyListMode());
            tagEntity.setParentGroup(
                    toGroupEntity(
                            tag.getNoReplyListGroup()
                    )
            );
        }
        return tagEntity;
    }

    /**
     * Only the stored fields are written. The contact and group lists and the five display strings
     * from toScheduleModel are not copied, so the ids travel only as getContactIds and
     * getGroupIds.
     */
    public ThreadModel toScheduleEntity(ScheduleModel schedule)
    {
        ThreadModel scheduleEntity = null;
        if (schedule != null)
        {
            scheduleEntity = new ThreadModel();
            scheduleEntity.setUpdatedAt(schedule.getTime());
            scheduleEntity.setMemberIds(schedule.getContactIds());
            scheduleEntity.setTags(schedule.getGroupIds());
            scheduleEntity.setTimestamp(schedule.getId());
            scheduleEntity.setTitle(schedule.getMessage());
            // Send becomes 1 or 0, so a stored count such as 2 reads as false and is saved back as
            // 0.
            scheduleEntity.setUnreadCount(schedule.isSend() ? 1 : 0);
            scheduleEntity.setCount(schedule.getHour());
            scheduleEntity.setStatus(schedule.getMinutes());
            scheduleEntity.setPinned(schedule.isEnabled());
            // A missing days-of-week value is stored as 0.
            if (schedule.getDaysOfWeek() != null)
            {
                scheduleEntity.setType(schedule.getDaysOfWeek().getCoded());
            }
            else
            {
                scheduleEntity.setType(0);
            }
            scheduleEntity.setArchived(schedule.isRepeat());
            scheduleEntity.setPriority(schedule.getRepeatMode());
            scheduleEntity.setSortOrder(schedule.getInterval());
        }
        return scheduleEntity;
    }

    /**
     * Same null and order rules as toContactModels.
     */
    public List<ContactDetail> toContactEntities(List<ContactModel> contacts)
    {
        List<ContactDetail> contactEntities = null;
        if (contacts != null)
        {
            contactEntities = new ArrayList<>();
            for (ContactModel contact : contacts)
            {
                contactEntities.add(
                        toContactEntity(contact)
                );
            }
        }
        return contactEntities;
    }

    /**
     * A null list gives null. Each element goes through toHistoryEntity, so null elements stay
     * null.
     */
    public List<GroupRecord> toHistories(List<HistoryModel> historyModels)
    {
        List<GroupRecord> historyEntities = null;
        if (historyModels != null)
        {
            historyEntities = new ArrayList<>();
            for (HistoryModel historyModel : historyModels)
            {
                historyEntities.add(
                        toHistoryEntity(historyModel)
                );
            }
        }
        return historyEntities;
    }

    /**
     * A null list gives null, and each entity is mapped in order by toScheduleModel.
     */
    public List<ScheduleModel> toScheduleModels(List<ThreadModel> schedules)
    {
        List<ScheduleModel> scheduleModels = null;
        if (schedules != null)
        {
            scheduleModels = new ArrayList<>();
            for (ThreadModel schedule : schedules)
            {
                scheduleModels.add(
                        toScheduleModel(schedule)
                );
            }
        }
        return scheduleModels;
    }

    /**
     * A null list gives null, and each record is mapped in order by toHistoryModel.
     */
    public List<HistoryModel> toHistoryModels(List<GroupRecord> histories)
    {
        List<HistoryModel> historyModels = null;
        if (histories != null)
        {
            historyModels = new ArrayList<>();
            for (GroupRecord history : histories)
            {
                historyModels.add(
                        toHistoryModel(history)
                );
            }
        }
        return historyModels;
    }
}
