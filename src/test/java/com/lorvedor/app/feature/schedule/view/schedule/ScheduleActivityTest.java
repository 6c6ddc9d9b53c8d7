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
import android.widget.TextView;

import com.lorvedor.app.data.db.schema.AaSchedule;
import com.lorvedor.app.feature.schedule.view.create.CreateScheduleActivity;
import com.lorvedor.app.model.schedule.ScheduleModel;
import com.roxwin.airmessenger.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.at;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.await;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.destroyStarted;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.idle;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.layout;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.repeatDaily;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.saveSchedule;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.setUpDevice;
import static com.lorvedor.app.feature.schedule.ScheduleTestSupport.start;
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

    private AaSchedule tomorrow;
    private AaSchedule daily;
    private AaSchedule sent;

    @Before
    public void setUp() {
        setUpDevice();
        tomorrow = saveSchedule("See you tomorrow", at(1, 9, 30), true, "1", "2");
        daily = repeatDaily(saveSchedule("Daily hello", at(2, 8, 0), true, "2"), 1);
        sent = saveSchedule("Already sent", at(-1, 10, 0), false, "1");
    }

    @After
    public void tearDown() {
        destroyStarted();
    }

    private static RecyclerView list(ScheduleActivity activity, Class<? extends Fragment> tab, int rows) {
        Fragment fragment = null;
        for (Fragment each : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(each)) {
                fragment = each;
            }
        }
        assertNotNull(tab.getSimpleName(), fragment);
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        layout(list);
        return list;
    }

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int index = 0; index < list.getChildCount(); index++) {
            texts.add(((TextView) list.getChildAt(index).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static View row(RecyclerView list, String message) {
        for (int index = 0; index < list.getChildCount(); index++) {
            View row = list.getChildAt(index);
            if (message.equals(((TextView) row.findViewById(R.id.tvMessage)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + message);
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
        assertEquals(java.util.Arrays.asList("Daily hello", "See you tomorrow"), texts(active, R.id.tvMessage));
        View tomorrowRow = row(active, "See you tomorrow");
        assertEquals("Alice, Bob", ((TextView) tomorrowRow.findViewById(R.id.tvContact)).getText().toString());
        assertEquals("09:30 AM", ((TextView) tomorrowRow.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(View.GONE, tomorrowRow.findViewById(R.id.boxRepeated).getVisibility());
        View dailyRow = row(active, "Daily hello");
        assertEquals(View.VISIBLE, dailyRow.findViewById(R.id.boxRepeated).getVisibility());
        assertEquals("1 Daily", ((TextView) dailyRow.findViewById(R.id.tvRepeated)).getText().toString());

        tabs.getTabAt(1).select();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView finished = list(activity, FinishScheduleFragment.class, 1);
        assertEquals(java.util.Arrays.asList("Already sent"), texts(finished, R.id.tvMessage));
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
        assertNotNull(storedSchedule(tomorrow.getId()));
        confirm.findViewById(R.id.tvYes).performClick();

        RecyclerView after = list(activity, ActiveScheduleFragment.class, 1);
        assertEquals(java.util.Arrays.asList("Daily hello"), texts(after, R.id.tvMessage));
        assertNull(storedSchedule(tomorrow.getId()));
        assertNotNull(storedSchedule(sent.getId()));
        // The next alarm is the daily schedule's.
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(storedSchedule(daily.getId()).time,
                shadowOf(alarms).getNextScheduledAlarm().triggerAtTime);
    }
}
