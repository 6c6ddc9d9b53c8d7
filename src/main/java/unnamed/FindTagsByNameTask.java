/*
 * Looks up tags by title, turns each into a TagDto with its reply and no-reply groups attached,
 * and delivers the list to the Callback. It reads without opening a transaction. Its per-tag loop
 * is the same as ListTagsTask's; only the source query differs.
 */
package unnamed;

import rx.Observable;

import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.data.db.schema.AaTag;

import java.util.ArrayList;
import java.util.List;

final class FindTagsByNameTask implements Observable.OnSubscribe {

    private final String name;

    private FindTagsByNameTask(String name) {
        this.name = name;
    }

    public static Observable.OnSubscribe of(String name) {
        return new FindTagsByNameTask(name);
    }

    @Override
    public void call(Object o) {
        Callback callback = (Callback) o;
        try {

            List<AaTag> tagList = TagRepository.loadTagsByTitle(name);
            List<TagDto> tagLists = new ArrayList<>();

            // A null or empty lookup still yields an empty list for onSuccess, never null.
            if (tagList != null && !tagList.isEmpty()) {

                for (AaTag tag : tagList) {
                    TagDto scheduleList = TagRepository.toTagDto(tag);

                    // tagReplyListGroup and tagNoReplyListGroup are used as group ids. A missing
                    // group leaves that side of the TagDto unset instead of failing. Each match
                    // costs two findGroup calls, so 3 matching tags mean one loadTagsByTitle call
                    // plus 6 group lookups.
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
