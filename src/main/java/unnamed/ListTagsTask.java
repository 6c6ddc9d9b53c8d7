/*
 * Loads every tag and builds a TagDto for each, with its reply and no-reply groups resolved by id,
 * then delivers the list to the Callback. It runs without a transaction. Its per-tag loop is the
 * same as FindTagsByNameTask's.
 */
package unnamed;

import rx.Observable;

import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.db.schema.AaTag;

import java.util.ArrayList;
import java.util.List;

final class ListTagsTask implements Observable.OnSubscribe {

    private static final ListTagsTask INSTANCE = new ListTagsTask();

    private ListTagsTask() {

    }

    public static Observable.OnSubscribe get() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {
            List<AaTag> tags = TagRepository.loadAllTags();
            List<TagDto> tagLists = new ArrayList<>();

            // Null or empty tag data still yields an empty list.
            if (tags != null && !tags.isEmpty()) {

                for (AaTag tag : tags) {
                    TagDto scheduleList = TagRepository.toTagDto(tag);

                    // Each tag costs two findGroup calls, one for each group id field. With 4 tags
                    // that is one loadAllTags call plus 8 lookups. A missing group leaves its
                    // field unset instead of failing.
                    AaGroup replyList = GroupDao.findGroup(tag.tagReplyListGroup);
                    if (replyList != null) {
                        scheduleList.setReplyList(GroupDao.toGroupDto(replyList));
                    }

                    AaGroup noReplyList = GroupDao.findGroup(tag.tagNoReplyListGroup);
                    if (noReplyList != null) {
                        scheduleList.setNoReplyList(GroupDao.toGroupDto(noReplyList));
                    }
                    tagLists.add(scheduleList);
                }

            }

            callback.onSuccess(tagLists);
            callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onError(e);
        }
    }
}
