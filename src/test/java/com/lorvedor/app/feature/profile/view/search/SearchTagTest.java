/*
 * Tests the search path from the profile list to SearchTagActivity. search starts the list and
 * waits until every stored profile shows. It submits the word in the toolbar SearchView, takes the
 * intent the list started and launches SearchTagActivity from it, then waits for the expected
 * number of rows. Matching is by title and ignores case here, since work finds Work and Homework.
 * Removing, editing and toggling from the results must write to storage as the list does.
 */
package com.lorvedor.app.feature.profile.view.search;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.model.tag.TagModel;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.text;
import static com.lorvedor.app.TestKit.waitUntil;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.row;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.rowTitles;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.saveProfile;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.storedTag;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.storedTags;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P5: a search from the profile list's toolbar lists the profiles whose title contains the word;
 * a result can be edited or removed there.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTagTest {

    @Rule
    public final TestKit kit = new TestKit();

    /** Submits the word in the list's toolbar search box and opens the search screen it starts. */
    private static SearchTagActivity search(String word, int expectedRows) {
        ListTagActivity list = start(ListTagActivity.class, null);
        // Waiting for all stored profiles makes sure the search starts from a fully loaded list.
        waitForRows(list, storedTags().size());
        SearchView searchBox = list.findViewById(R.id.boxSearchBar);
        // setIconified(false) opens the search box, and setQuery with submit true fires the submit
        // handling, as pressing search would.
        searchBox.setIconified(false);
        searchBox.setQuery(word, true);
        idle();

        // Robolectric records the started results activity instead of running it; starting it from
        // that intent lets it receive the word.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SearchTagActivity.class.getName(), next.getComponent().getClassName());
        SearchTagActivity results = start(SearchTagActivity.class, next);
        waitForRows(results, expectedRows);
        return results;
    }

    @Test
    public void searchByTitleListsTheMatchingProfilesOrTheEmptyView() {
        saveProfile("Work", "At work", true);
        saveProfile("Homework", "Busy", false);
        saveProfile("Driving", "On the road", true);

        // Lowercase work matches Work and Homework but not Driving; the rows come back sorted by
        // title.
        SearchTagActivity results = search("work", 2);
        assertEquals(Arrays.asList("Homework", "Work"), rowTitles(results));
        assertEquals(results.getString(R.string.search_result_title), text(results.findViewById(R.id.tvTitle)));
        assertEquals(View.GONE, results.findViewById(R.id.empty_view).getVisibility());
        // After recreation there must be one SearchResultFragment and one back stack entry, not a
        // second copy of each.
        results = TestKit.recreate(results);
        assertEquals(1, TestKit.fragmentsOf(results, SearchResultFragment.class));
        assertEquals(1, results.getSupportFragmentManager().getBackStackEntryCount());

        // 0 rows hold before the search ends, so wait for the empty view itself.
        SearchTagActivity none = search("gym", 0);
        TestKit.waitUntil(() -> none.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void removeFromTheResultsDeletesTheProfileAndItsRow() {
        saveProfile("Work", "At work", true);
        saveProfile("Homework", "Busy", false);
        saveProfile("Driving", "On the road", true);
        SearchTagActivity results = search("work", 2);

        row(results, "Work").findViewById(R.id.imv_tag_option).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        // Remove and then Yes in the confirmation, as in the list screen.
        options.findViewById(R.id.tv_remove).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvYes).performClick();

        // Only Homework is left in the results; Driving was never a result but must still be
        // stored, leaving two stored profiles.
        waitForRows(results, 1);
        assertEquals(Arrays.asList("Homework"), rowTitles(results));
        assertNull(storedTag("Work"));
        assertNotNull(storedTag("Driving"));
        assertEquals(2, storedTags().size());
    }

    @Test
    public void editFromTheResultsOpensTheEditorAndClosesTheResults() {
        saveProfile("Work", "At work", true);
        // A partial word, Wor, is enough to match Work.
        SearchTagActivity results = search("Wor", 1);

        row(results, "Work").findViewById(R.id.imv_tag_option).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        idle();

        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(CreateTagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Work", ((TagModel) next.getSerializableExtra("com.roxwin.android.tag.key")).getTagTitle());
        // Choosing edit must also finish the results screen after starting the editor.
        assertTrue(results.isFinishing());
    }

    @Test
    public void theSwitchInTheResultsSavesTheEnabledFlag() {
        saveProfile("Work", "At work", false);
        SearchTagActivity results = search("Work", 1);

        row(results, "Work").findViewById(R.id.sc_enable).performClick();

        // One click turns the stored flag from 0 to 1; the write is asynchronous, so the test
        // polls for it.
        waitUntil(() -> storedTag("Work").tagEnabled == 1);
    }
}
