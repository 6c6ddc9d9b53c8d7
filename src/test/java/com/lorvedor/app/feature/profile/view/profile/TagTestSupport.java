/*
 * Shared helpers for the profile tests. Profiles are stored through TagRepository the way the app
 * saves them, stored AaTag rows are read back ordered by title, and the rows of the profile list
 * are found by their tv_tag_title text.
 */
package com.lorvedor.app.feature.profile.view.profile;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.activeandroid.query.Select;
import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaTag;
import com.roxwin.airmessenger.R;

import java.util.List;

import unnamed.TagDto;
import unnamed.TagRepository;

import static com.lorvedor.app.TestKit.at;
import static com.lorvedor.app.TestKit.layout;
import static com.lorvedor.app.TestKit.waitUntil;
import static org.junit.Assert.assertNotNull;

/**
 * Shared steps of the profile tests: profiles stored through the app's data layer, the stored rows
 * read back, and the rows of a profile list found by title.
 */
public final class TagTestSupport {

    /**
     * This is a static helper class, so it cannot be instantiated.
     */
    private TagTestSupport() {
    }

    /** Stores a profile run by time (08:00 to 18:00 today) replying to everyone; returns its tag id. */
    public static String saveProfile(String title, String message, boolean enabled) {
        TagDto tag = new TagDto();
        // Appending System.nanoTime keeps tag ids apart when the same title is saved more than
        // once.
        tag.setTagId(title + "-" + System.nanoTime());
        tag.setTitle(title);
        tag.setMessage(message);
        tag.setEnabled(enabled);
        tag.setResponseSms(true);
        // CreateTagActivityTest expects run-by mode 1 and reply modes 100 and 103 for a new
        // profile run by time with the default lists, so the profile stored here matches that kind
        // of profile.
        tag.setRunByMode(1);
        tag.setTimeFrom(at(0, 8, 0));
        tag.setTimeTo(at(0, 18, 0));
        tag.setReplyListMode(100);
        tag.setNoReplyListMode(103);
        // A null return from saveTag fails the test at once instead of at a later lookup.
        assertNotNull(TagRepository.saveTag(tag));
        return tag.getTagId();
    }

    public static List<AaTag> storedTags() {
        // The rows are ordered by the tag_title column, so the result order is alphabetical by
        // title.
        return new Select().from(AaTag.class).orderBy("tag_title").execute();
    }

    public static AaTag storedTag(String title) {
        for (AaTag tag : storedTags()) {
            // The first row whose title matches is returned, and null is returned when none
            // matches. A null title argument throws a NullPointerException.
            if (title.equals(tag.tagTitle)) {
                return tag;
            }
        }
        return null;
    }

    /** Waits until the list shows this many rows, then lays it out so the rows exist as views. */
    public static RecyclerView waitForRows(Activity activity, int rows) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(list);
        return list;
    }

    public static List<String> rowTitles(Activity activity) {
        // This returns the tv_tag_title texts of the list's rows.
        return TestKit.texts(activity.findViewById(R.id.recycler_view), R.id.tv_tag_title);
    }

    public static View row(Activity activity, String title) {
        return TestKit.row(activity.findViewById(R.id.recycler_view), R.id.tv_tag_title, title);
    }
}
