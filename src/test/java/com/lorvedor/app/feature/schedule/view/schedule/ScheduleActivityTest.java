/*
 * Checks the schedule list screen against three rows stored before each test. Enabled rows appear
 * in the Active tab and disabled rows in the Finished tab. Each row's option dialog either starts
 * the editor with that schedule or deletes it after a confirmation, after which the next alarm is
 * re-armed. The list helper finds a tab's fragment and waits for its adapter to reach an expected
 * row count. The last test calls the repository directly inside an outer ActiveAndroid
 * transaction.
 */
package com.lorvedor.app.feature.schedule.view.schedule;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.activeandroid.ActiveAndroid;
import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.roxwin.airmessenger.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import unnamed.DataRepositoryImpl;
import unnamed.ScheduleDto;

import static com.lorvedor.app.TestKit.at;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.text;
import static com.lorvedor.app.TestKit.texts;
import static com.lorvedor.app.TestKit.waitUntil;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.repeatDaily;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.saveSchedule;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.storedSchedule;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * C1: the schedule list shows enabled schedules in the Active tab and the others in the Finished
 * tab, with recipients, message, time, date and repeat; the row option edits, or removes after a
 * confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    /**
     * Rows stored in setUp and kept here so tests can compare ids and re-read them.
     */
    private AaSchedule tomorrow;
    private AaSchedule daily;
    private AaSchedule sent;

    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void setUp() {
        TestKit.setUpDevice();
        tomorrow = saveSchedule("See you tomorrow", at(1, 9, 30), true, "1", "2");
        // An enabled schedule that repeats every day, two days ahead.
        daily = repeatDaily(saveSchedule("Daily hello", at(2, 8, 0), true, "2"), 1);
        // Stored disabled, so it belongs in the Finished tab, not Active.
        sent = saveSchedule("Already sent", at(-1, 10, 0), false, "1");
    }

    /**
     * Takes the last fragment of the given class. It then polls until the adapter exists and holds
     * exactly the expected number of rows, because the lists fill after the fragment is shown.
     */
    private static RecyclerView list(ScheduleActivity activity, Class<? extends Fragment> tab, int rows) {
        Fragment fragment = null;
        for (Fragment each : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(each)) {
                fragment = each;
            }
        }
        assertNotNull(tab.getSimpleName(), fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    private static View row(RecyclerView list, String message) {
        return TestKit.row(list, R.id.tvMessage, message);
    }

    @Test
    public void activeAndFinishedTabsListTheirSchedules() {
        ScheduleActivity activity = start(ScheduleActivity.class, null);

        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Active", tabs.getTabAt(0).getText().toString());
        assertEquals("Finished", tabs.getTabAt(1).getText().toString());

        RecyclerView active = list(activity, ActiveScheduleFragment.class, 2);
        // Newest time first.
        assertEquals(Arrays.asList("Daily hello", "See you tomorrow"), texts(active, R.id.tvMessage));
        View tomorrowRow = row(active, "See you tomorrow");
        // Contact ids 1 and 2 are shown by name, joined with a comma and a space.
        assertEquals("Alice, Bob", text(tomorrowRow.findViewById(R.id.tvContact)));
        assertEquals("09:30 AM", text(tomorrowRow.findViewById(R.id.tvTime)));
        // The repeat box is hidden when repeated is 0.
        assertEquals(View.GONE, tomorrowRow.findViewById(R.id.boxRepeated).getVisibility());
        View dailyRow = row(active, "Daily hello");
        assertEquals(View.VISIBLE, dailyRow.findViewById(R.id.boxRepeated).getVisibility());
        // The repeat text shows the interval, 1, followed by the daily mode name.
        assertEquals("1 Daily", text(dailyRow.findViewById(R.id.tvRepeated)));

        tabs.getTabAt(1).select();
        // Selecting the tab also moves the pager to page 1.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView finished = list(activity, FinishScheduleFragment.class, 1);
        assertEquals(Arrays.asList("Already sent"), texts(finished, R.id.tvMessage));
    }

    @Test
    public void optionEditOpensTheEditorWithTheSchedule() {
        ScheduleActivity activity = start(ScheduleActivity.class, null);
        RecyclerView active = list(activity, ActiveScheduleFragment.class, 2);

        row(active, "See you tomorrow").findViewById(R.id.imvOption).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.tv_edit).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateScheduleActivity.class.getName(), next.getComponent().getClassName());
        // The editor receives the whole schedule as a serializable model under this key.
        ScheduleModel model = (ScheduleModel) next.getSerializableExtra("com.roxwin.android.schedule.key");
        assertEquals(tomorrow.getId().longValue(), model.getId());
        assertEquals("See you tomorrow", model.getMessage());
    }

    @Test
    public void optionRemoveAsksThenDeletesAndRearmsTheAlarm() {
        ScheduleActivity activity = start(ScheduleActivity.class, null);
        RecyclerView active = list(activity, ActiveScheduleFragment.class, 2);

        row(active, "See you tomorrow").findViewById(R.id.imvOption).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_remove).performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(activity.getString(R.string.schedule_create_schedule_delete),
                text(confirm.findViewById(R.id.tvMessage)));
        // The row is still stored while the confirmation is open, so nothing is deleted before the
        // user answers.
        assertNotNull(storedSchedule(tomorrow.getId()));
        confirm.findViewById(R.id.tvYes).performClick();

        // After the user confirms, the Active list refreshes to the single remaining row.
        RecyclerView after = list(activity, ActiveScheduleFragment.class, 1);
        assertEquals(Arrays.asList("Daily hello"), texts(after, R.id.tvMessage));
        assertNull(storedSchedule(tomorrow.getId()));
        // Deletion touches only the chosen row, so the disabled one survives.
        assertNotNull(storedSchedule(sent.getId()));
        // The next alarm is the daily schedule's.
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The daily row is re-read, so its current stored time is compared, not the time it had in
        // setUp.
        assertEquals(storedSchedule(daily.getId()).time,
                shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
    }

    @Test
    public void storeTasksLeaveTheCallersTransactionOpen() {
        // Calls the repository directly, with no screen involved. toBlocking().single() waits for
        // each result on the test thread.
        DataRepositoryImpl tasks = new DataRepositoryImpl();
        // An outer transaction is opened here. Each call must leave it open, because ending it
        // early would commit or drop the caller's work.
        ActiveAndroid.beginTransaction();
        ScheduleDto loaded = tasks.loadSchedule(tomorrow.getId()).toBlocking().single();
        assertEquals("See you tomorrow", loaded.getMessage());
        assertTrue(ActiveAndroid.getDatabase().inTransaction());
        assertTrue(tasks.saveSchedule(loaded).toBlocking().single());
        assertTrue(ActiveAndroid.getDatabase().inTransaction());
        assertTrue(tasks.clearHistory().toBlocking().single());
        assertTrue(ActiveAndroid.getDatabase().inTransaction());
        // The delete runs inside the outer transaction. It becomes visible only after the caller
        // commits below.
        assertTrue(tasks.deleteSchedule(tomorrow.getId()).toBlocking().single());
        assertTrue(ActiveAndroid.getDatabase().inTransaction());
        ActiveAndroid.setTransactionSuccessful();
        ActiveAndroid.endTransaction();
        // Committing the outer transaction made the delete take effect.
        assertNull(storedSchedule(tomorrow.getId()));
    }
}
