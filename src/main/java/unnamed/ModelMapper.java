/*
 * Converts between two sets of model classes by copying fields pair by pair. It covers tags with
 * their reply and no-reply lists, schedules with attached reply lists, history entries, reply
 * lists and reply items. Tag and schedule conversions nest: each reply list goes through
 * toReplyList or toReplyListEntity, which in turn map every item through the ReplyItem and
 * ContactDetail pair. Every single-object method returns null for null input. Every list method
 * returns null for a null list and keeps null elements as null in the same position. The class has
 * no fields, so one mapper can serve any number of calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The field pairs follow the code, not the names: for example, TagDto id is stored as TagRecord
 * createTime. Each to/from pair must keep the same pairings in opposite directions so that a round
 * trip returns the original values.
 */
public class ModelMapper {

    /**
     * Returns a new TagDto. Each reply list goes one level deeper through toReplyList, which maps
     * its items too, so a fresh tree of ReplyList and ReplyItem objects is built for every call.
     */
    public TagDto toTagDto(TagRecord entity) {
        if (entity != null) {
            TagDto tag = new TagDto();
            tag.setId(entity.getCreateTime());
            tag.setTagId(entity.getTagId());
            tag.setTitle(entity.getContent());
            tag.setMessage(entity.getMessage());
            tag.setEnabled(entity.isEnabled());
            tag.setTimeFrom(entity.getTimeFrom());
            tag.setTimeTo(entity.getTimeTo());
            tag.setResponseSms(entity.isResponseSms());
            tag.setResponseMissingCall(entity.isResponseMissingCall());
            tag.setRunByMode(entity.getRunByMode());
            tag.setDateFrom(entity.getDateFrom());
            tag.setDateTo(entity.getDateTo());
            tag.setWeekDays(entity.getWeekDays());
            tag.setReplyListMode(entity.getReplyListMode());
            // A null MessageRecord yields a null ReplyList, while the matching mode field is still
            // copied on the line before.
            tag.setReplyList(toReplyList(entity.getReplyList()));
            tag.setNoReplyListMode(entity.getNoReplyListMode());
            tag.setNoReplyList(toReplyList(entity.getNoReplyList()));
            return tag;
        }
        return null;
    }

    /**
     * Inverse of toTagDto, pairing for pairing; a null TagDto gives null.
     */
    public TagRecord toTagEntity(TagDto group) {
        if (group != null) {
            TagRecord entity = new TagRecord();
            entity.setCreateTime(group.getId());
            entity.setTagId(group.getTagId());
            entity.setContent(group.getTitle());
            entity.setMessage(group.getMessage());
            entity.setEnabled(group.isEnabled());
            entity.setTimeFrom(group.getTimeFrom());
            entity.setTimeTo(group.getTimeTo());
            entity.setResponseSms(group.isResponseSms());
            entity.setResponseMissingCall(group.isResponseMissingCall());
            entity.setRunByMode(group.getRunByMode());
            entity.setDateFrom(group.getDateFrom());
            entity.setDateTo(group.getDateTo());
            entity.setWeekDays(group.getWeekDays());
            entity.setReplyListMode(group.getReplyListMode());
            // The reply and no-reply lists both map through the same helper, so a change to
            // toReplyListEntity affects both.
            entity.setReplyList(toReplyListEntity(group.getReplyList()));
            entity.setNoReplyListMode(group.getNoReplyListMode());
            entity.setNoReplyList(toReplyListEntity(group.getNoReplyList()));
            return entity;
        }
        return null;
    }

    /**
     * replyLists comes back from the attachments; an empty list, stored as null by
     * toScheduleEntity, comes back null.
     */
    public ScheduleDto toScheduleDto(ThreadModel thread) {
        if (thread == null) {
            return null;
        }
        ScheduleDto schedule = new ScheduleDto();
        schedule.setTime(thread.getUpdatedAt());
        schedule.setContactIds(thread.getMemberIds());
        schedule.setGroupIds(thread.getTags());
        schedule.setId(thread.getTimestamp());
        schedule.setMessage(thread.getTitle());
        schedule.setIsSend(thread.getUnreadCount());
        // hour travels in count and minutes in status; for example hour 9 and minutes 30 are
        // stored as count 9 and status 30, and toScheduleEntity writes them back the same way.
        schedule.setHour(thread.getCount());
        schedule.setMinutes(thread.getStatus());
        schedule.setEnabled(thread.isPinned());
        schedule.setDow(thread.getType());
        schedule.setRepeated(thread.isArchived());
        schedule.setRepeatMode(thread.getPriority());
        schedule.setInterval(thread.getSortOrder());
        if (thread.getAttachments() != null) {
            List<ReplyList> replyLists = new ArrayList<ReplyList>();
            // Attachments map in order, one ReplyList per MessageRecord; a null attachment becomes
            // a null entry.
            for (MessageRecord attachment : thread.getAttachments()) {
                replyLists.add(toReplyList(attachment));
            }
            schedule.setReplyLists(replyLists);
        }
        return schedule;
    }

    /**
     * Maps each schedule in order, so output and input sizes match: [s, null] gives [t, null], and
     * an empty input gives an empty list.
     */
    public List<ThreadModel> toScheduleEntities(List<ScheduleDto> schedules) {
        if (schedules == null) {
            return null;
        }
        List<ThreadModel> entities = new ArrayList<ThreadModel>();
        for (ScheduleDto s : schedules) {
            entities.add(toScheduleEntity(s));
        }
        return entities;
    }

    /**
     * Inverse of toScheduleDto. The fields are set in a different order, but each pairing matches;
     * for example getIsSend goes to unreadCount, which toScheduleDto reads back into isSend.
     */
    public ThreadModel toScheduleEntity(ScheduleDto schedule) {
        if (schedule == null) {
            return null;
        }
        ThreadModel thread = new ThreadModel();
        thread.setUpdatedAt(schedule.getTime());
        thread.setMemberIds(schedule.getContactIds());
        thread.setTags(schedule.getGroupIds());
        thread.setAttachments(toReplyListEntityList(schedule.getReplyLists()));
        thread.setTimestamp(schedule.getId());
        thread.setTitle(schedule.getMessage());
        thread.setUnreadCount(schedule.getIsSend());
        thread.setCount(schedule.getHour());
        thread.setStatus(schedule.getMinutes());
        thread.setPinned(schedule.isEnabled());
        thread.setType(schedule.getDow());
        thread.setArchived(schedule.isRepeated());
        thread.setPriority(schedule.getRepeatMode());
        thread.setSortOrder(schedule.getInterval());
        return thread;
    }

    /**
     * Maps element by element through toHistoryEntity, keeping order and size.
     */
    public List<GroupRecord> toHistoryEntities(List<HistoryDto> targets) {
        if (targets == null) {
            return null;
        }
        List<GroupRecord> entities = new ArrayList<GroupRecord>();
        for (HistoryDto target : targets) {
            entities.add(toHistoryEntity(target));
        }
        return entities;
    }

    /**
     * Maps element by element through toHistoryDto, keeping order and size.
     */
    public List<HistoryDto> toHistoryDtos(List<GroupRecord> entities) {
        if (entities == null) {
            return null;
        }
        List<HistoryDto> targets = new ArrayList<HistoryDto>();
        for (GroupRecord entity : entities) {
            targets.add(toHistoryDto(entity));
        }
        return targets;
    }

    /**
     * Mirrors toHistoryEntity. id is stored as timestamp, number as description, lastSent as count,
     * and label as color.
     */
    public HistoryDto toHistoryDto(GroupRecord entity) {
        if (entity == null) {
            return null;
        }
        HistoryDto target = new HistoryDto();
        target.setId(entity.getTimestamp());
        target.setNumber(entity.getDescription());
        target.setName(entity.getName());
        target.setLastSent(entity.getCount());
        target.setLabel(entity.getColor());
        return target;
    }

    public GroupRecord toHistoryEntity(HistoryDto target) {
        if (target == null) {
            return null;
        }
        GroupRecord entity = new GroupRecord();
        entity.setTimestamp(target.getId());
        entity.setDescription(target.getNumber());
        entity.setName(target.getName());
        entity.setCount(target.getLastSent());
        entity.setColor(target.getLabel());
        return entity;
    }

    /**
     * Unlike toReplyListEntityList, an empty input gives an empty list rather than null.
     */
    public List<MessageRecord> toReplyListEntities(List<ReplyList> replyList) {
        if (replyList == null) {
            return null;
        }
        List<MessageRecord> replyListEntity = new ArrayList<MessageRecord>();
        for (ReplyList replyListItem : replyList) {
            replyListEntity.add(toReplyListEntity(replyListItem));
        }
        return replyListEntity;
    }

    /**
     * Maps each ReplyItem through toReplyItemEntity; toReplyListEntity uses this for a list's
     * items.
     */
    public List<ContactDetail> toReplyItemEntities(List<ReplyItem> items) {
        if (items == null) {
            return null;
        }
        List<ContactDetail> entities = new ArrayList<ContactDetail>();
        for (ReplyItem item : items) {
            entities.add(toReplyItemEntity(item));
        }
        return entities;
    }

    /**
     * Counterpart used by toReplyList: a null receivers list stays null and an empty one stays
     * empty.
     */
    public List<ReplyItem> toReplyItems(List<ContactDetail> entities) {
        if (entities == null) {
            return null;
        }
        List<ReplyItem> items = new ArrayList<ReplyItem>();
        for (ContactDetail entity : entities) {
            items.add(toReplyItem(entity));
        }
        return items;
    }

    /**
     * Copies name to content, id to sendTime and description to senderName; items map through
     * toReplyItemEntities.
     */
    public MessageRecord toReplyListEntity(ReplyList replyList) {
        if (replyList != null) {
            MessageRecord ml = new MessageRecord();
            ml.setContent(replyList.getName());
            ml.setSendTime(replyList.getId());
            ml.setSenderName(replyList.getDescription());
            ml.setReceivers(toReplyItemEntities(replyList.getItems()));
            return ml;
        }
        return null;
    }

    public List<MessageRecord> toReplyListEntityList(List<ReplyList> replyLists) {
        // Empty input also returns null: [] gives null, while [r] gives [toReplyListEntity(r)].
        if (replyLists == null || replyLists.isEmpty()) {
            return null;
        }
        List<MessageRecord> replyListEntities = new ArrayList<MessageRecord>();
        for (ReplyList replyList : replyLists) {
            replyListEntities.add(toReplyListEntity(replyList));
        }
        return replyListEntities;
    }

    /**
     * Reverses toReplyListEntity: sendTime goes back to id, senderName to description, content to
     * name, and receivers to items.
     */
    public ReplyList toReplyList(MessageRecord entity) {
        if (entity != null) {
            ReplyList mList = new ReplyList();
            mList.setId(entity.getSendTime());
            mList.setDescription(entity.getSenderName());
            mList.setName(entity.getContent());
            mList.setItems(toReplyItems(entity.getReceivers()));
            return mList;
        }
        return null;
    }

    /**
     * The pairs cross over: a ContactDetail with name "5" and phone "home" becomes a ReplyItem
     * with number "5" and name "home".
     */
    public ReplyItem toReplyItem(ContactDetail entity) {
        if (entity != null) {
            ReplyItem item = new ReplyItem();
            item.setNumber(entity.getName());
            item.setReplyText(entity.getAvatarUrl());
            item.setName(entity.getPhone());
            item.setKeyword(entity.getEmail());
            return item;
        }
        return null;
    }

    /**
     * Inverse of toReplyItem, so the same four pairings apply in reverse.
     */
    public ContactDetail toReplyItemEntity(ReplyItem item) {
        if (item != null) {
            ContactDetail entity = new ContactDetail();
            entity.setName(item.getNumber());
            entity.setAvatarUrl(item.getReplyText());
            entity.setPhone(item.getName());
            entity.setEmail(item.getKeyword());

            return entity;
        }
        return null;
    }

}
