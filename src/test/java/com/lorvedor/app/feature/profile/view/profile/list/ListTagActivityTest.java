/*
 * Tests the profile list screen against stored profiles. Profiles are written with saveProfile
 * before the activity starts and are read back with storedTag and storedTags. startList launches
 * the list and waits for a row count, because rows arrive asynchronously; rows are found by their
 * title text. Option actions go through tapOption, which clicks a row's option icon and then an
 * entry in the newest dialog. Removing a profile brings up a second, confirming dialog. The tests
 * check both the rows on screen and the stored tagEnabled and tagMessage fields.
 */
package com.lorvedor.app.feature.profile.view.profile.list;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaTag;
import com.lorvedor.app.feature.profile.view.adapter.TagAdapter;
import com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivity;
import com.lorvedor.app.model.tag.TagModel;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lorvedor.app.TestKit.allowClicks;
import static com.lorvedor.app.TestKit.at;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P1: the profile list shows the saved profiles; the switch saves the enabled flag; the option menu
 * edits, or removes a profile after a confirm; the add button opens an empty editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ListTagActivityTest {

    @Rule
    public final TestKit kit = new TestKit();

    /**
     * Waits for exactly the given number of rows; a count of 0 may already hold before loading
     * ends.
     */
    private static ListTagActivity startList(int rows) {
        ListTagActivity activity = start(ListTagActivity.class, null);
        waitForRows(activity, rows);
        return activity;
    }

    /** Opens the row's option menu and taps the given option; returns the option dialog. */
    private static Dialog tapOption(ListTagActivity activity, String title, int optionId) {
        row(activity, title).findViewById(R.id.imv_tag_option).performClick();
        // getLatestDialog returns the most recently shown dialog, which here is the row's option
        // menu; it is returned so a caller can check whether it closed.
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        options.findViewById(optionId).performClick();
        return options;
    }

    private static boolean switchedOn(ListTagActivity activity, String title) {
        // The row's enable switch is read as a CompoundButton to get its checked state.
        return ((CompoundButton) row(activity, title).findViewById(R.id.sc_enable)).isChecked();
    }

    @Test
    public void listShowsTheSavedProfilesWithTheirTimes() {
        saveProfile("Work", "At work", true);
        saveProfile("Driving", "On the road", false);
        saveProfile("Meeting", "In a meeting", true);
        AaTag meeting = storedTag("Meeting");
        // Meeting gets run mode 2 with dates from at(1, 0, 0) to at(5, 0, 0), and Driving gets run
        // mode 3; both are saved before the list starts so their rows bind the changed fields.
        meeting.tagRunByMode = 2;
        meeting.tagDateFrom = at(1, 0, 0);
        meeting.tagDateTo = at(5, 0, 0);
        meeting.save();
        AaTag driving = storedTag("Driving");
        driving.tagRunByMode = 3;
        driving.save();

        ListTagActivity activity = startList(3);

        // Rows are ordered by title, Driving, Meeting, Work, whatever order they were saved in.
        assertEquals(Arrays.asList("Driving", "Meeting", "Work"), rowTitles(activity));
        assertEquals("08:00 AM - 06:00 PM", text(row(activity, "Work").findViewById(R.id.tv_time)));
        assertTrue(switchedOn(activity, "Work"));
        assertFalse(switchedOn(activity, "Driving"));
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());

        // The meeting's row view, reused for a time-window profile, shows no date line.
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Meeting's holder shows a date line; rebinding that same holder to Work must hide it
        // again, so the adapter has to reset the visibility on each bind rather than keep the last
        // state.
        RecyclerView.ViewHolder holder = list.findContainingViewHolder(row(activity, "Meeting"));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_date).getVisibility());
        list.getAdapter().bindViewHolder(holder, rowTitles(activity).indexOf("Work"));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_date).getVisibility());
        // Nor for a week-days profile with no day ticked.
        list.getAdapter().bindViewHolder(holder, rowTitles(activity).indexOf("Meeting"));
        list.getAdapter().bindViewHolder(holder, rowTitles(activity).indexOf("Driving"));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_date).getVisibility());
    }

    @Test
    public void aRowReboundToAProfileWithTheOtherSwitchStateReportsNoToggle() {
        ListTagActivity activity = startList(0);
        List<TagModel> toggled = new ArrayList<>();
        TagAdapter adapter = new TagAdapter(activity, new TagAdapter.TagActionListener() {
            @Override public void onOptionsClick(TagModel tag) { }
            @Override public void onTagClick(TagModel tag) { }
            @Override public void onTagToggled(TagModel tag) { toggled.add(tag); }
        });
        TagModel on = new TagModel();
        on.setEnabled(true);
        adapter.setTags(Arrays.asList(on, new TagModel()));
        // The raw RecyclerView.Adapter type lets the test call onCreateViewHolder and
        // onBindViewHolder directly with a plain ViewHolder.
        RecyclerView.Adapter rows = adapter;
        RecyclerView.ViewHolder holder = rows.onCreateViewHolder(activity.findViewById(R.id.recycler_view), 0);
        rows.onBindViewHolder(holder, 0);
        rows.onBindViewHolder(holder, 1);
        assertTrue(toggled.isEmpty());
    }

    @Test
    public void anEmptyListShowsTheEmptyViewAndTheAddButtonOpensAnEmptyEditor() {
        ListTagActivity activity = startList(0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_view).getVisibility());

        // The add button must start CreateTagActivity with no tag extra, so the editor opens
        // empty.
        activity.findViewById(R.id.fab_add_tag).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateTagActivity.class.getName(), next.getComponent().getClassName());
        assertNull(next.getSerializableExtra("com.roxwin.android.tag.key"));
        // After the activity is recreated there must be exactly one ListTagFragment, not a second
        // one added on top.
        assertEquals(1, TestKit.fragmentsOf(TestKit.recreate(activity), ListTagFragment.class));
    }

    @Test
    public void theSwitchSavesTheEnabledFlag() {
        saveProfile("Work", "At work", false);
        ListTagActivity activity = startList(1);

        // Each click flips the switch and is written asynchronously, so the test polls for
        // tagEnabled 1 and then 0.
        row(activity, "Work").findViewById(R.id.sc_enable).performClick();
        waitUntil(() -> storedTag("Work").tagEnabled == 1);

        row(activity, "Work").findViewById(R.id.sc_enable).performClick();
        waitUntil(() -> storedTag("Work").tagEnabled == 0);
        // Toggling must update the stored tag in place: the message is kept and no second row is
        // stored.
        assertEquals("At work", storedTag("Work").tagMessage);
        assertEquals(1, storedTags().size());
    }

    @Test
    public void removeAsksFirstNoKeepsTheProfileYesDeletesItAndItsRow() {
        saveProfile("Work", "At work", true);
        saveProfile("Driving", "On the road", true);
        ListTagActivity activity = startList(2);

        // The first removal is refused with No, so the profile and both rows must remain.
        tapOption(activity, "Work", R.id.tv_remove);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvNo).performClick();
        idle();
        // The dialog's views never got a frame here, so the click's re-enable stays queued on them.
        allowClicks();
        assertNotNull(storedTag("Work"));
        assertEquals(Arrays.asList("Driving", "Work"), rowTitles(activity));

        // Choosing remove closes the option dialog, so the newest dialog after that is the
        // confirmation whose message is checked below.
        Dialog options = tapOption(activity, "Work", R.id.tv_remove);
        assertFalse(options.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.tag_list_tag_label_delete_tag),
                text(confirm.findViewById(R.id.tvMessage)));
        confirm.findViewById(R.id.tvYes).performClick();

        // Yes deletes asynchronously, so the test waits until only one row is left before checking
        // the list and storage.
        waitForRows(activity, 1);
        assertEquals(Arrays.asList("Driving"), rowTitles(activity));
        assertNull(storedTag("Work"));
        assertEquals(1, storedTags().size());
    }

    @Test
    public void theEditOptionOpensTheEditorWithThatProfile() {
        saveProfile("Work", "At work", true);
        ListTagActivity activity = startList(1);

        tapOption(activity, "Work", R.id.tv_edit);
        idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateTagActivity.class.getName(), next.getComponent().getClassName());
        // Edit passes the whole profile as a serializable TagModel under the same extra key that
        // the add button leaves empty.
        TagModel tag = (TagModel) next.getSerializableExtra("com.roxwin.android.tag.key");
        assertEquals("Work", tag.getTagTitle());
        assertEquals("At work", tag.getTagMessage());
    }
}
