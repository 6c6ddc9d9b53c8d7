/*
 * Robolectric tests of the group picker. Groups are stored through TestKit.saveGroup, and the
 * activity is started without an intent and then recreated. Rows load after start, so the test
 * waits for them before tapping, and then reads the returned GroupModel list from the result
 * intent.
 */
package com.lorvedor.app.feature.profile.view.group;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.lorvedor.app.TestKit.contact;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.row;
import static com.lorvedor.app.TestKit.saveGroup;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group picker of the profile editor (request 101): a tap ticks a group, a second tap unticks
 * it, and the ticked groups go back under group_list.key.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectGroupActivityTest {

    @Rule
    public final TestKit kit = new TestKit();

    /**
     * The tap goes to the row's box_group view, and the idle lets the click's work run before the
     * next step.
     */
    private static void tap(RecyclerView list, String name) {
        row(list, R.id.tv_group_title, name).findViewById(R.id.box_group).performClick();
        idle();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tickedGroupsAreReturnedUnderTheGroupListKeyAndASecondTapUnticks() {
        // The stored id is kept so the returned group can be matched to the stored row.
        long family = saveGroup("Family", "Hello", contact("1", "Alice", "5551001"));
        saveGroup("Work", "Hi team", contact("2", "Bob", "5551002"));
        SelectGroupActivity activity = TestKit.recreate(start(SelectGroupActivity.class, null));
        assertEquals(1, TestKit.fragmentsOf(activity, SelectGroupFragment.class));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows appear only after loading, so the test waits until the adapter holds both saved
        // groups.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        tap(list, "Family");
        tap(list, "Work");
        // Tapping Work a second time unticks it, leaving only Family in the result.
        tap(list, "Work");
        activity.findViewById(R.id.imv_add).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<GroupModel> groups = (List<GroupModel>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(Common.KeyExtra.GROUP_LIST_KEY);
        assertEquals(1, groups.size());
        assertEquals(family, groups.get(0).getId());
        assertEquals("Family", groups.get(0).getName());
        // The returned group carries its contacts, so the member saved with id "1" must come back
        // inside it.
        assertEquals("1", groups.get(0).getContacts().get(0).getId());
    }
}
