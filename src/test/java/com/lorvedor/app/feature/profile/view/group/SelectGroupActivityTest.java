package com.lorvedor.app.feature.profile.view.group;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvedor.app.config.Common;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.contact;
import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.saveGroup;
import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The group picker of the profile editor (request 101): the ticked groups go back under
 * group_list.key.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectGroupActivityTest {

    @Before
    public void setUp() {
        GroupTestSupport.reset();
    }

    private static SelectGroupActivity start(int expectedRows) {
        SelectGroupActivity activity = Robolectric.buildActivity(SelectGroupActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == expectedRows);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return activity;
    }

    private static void tap(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_group_title)).getText().toString())) {
                row.findViewById(R.id.box_group).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @SuppressWarnings("unchecked")
    private static List<GroupModel> returned(Activity activity) {
        Intent result = shadowOf(activity).getResultIntent();
        return (List<GroupModel>) result.getSerializableExtra(Common.KeyExtra.GROUP_LIST_KEY);
    }

    @Test
    public void tickedGroupsAreReturnedUnderTheGroupListKey() {
        long family = saveGroup("Family", "Hello", contact("1", "Alice", "5551001"));
        saveGroup("Work", "Hi team", contact("2", "Bob", "5551002"));
        SelectGroupActivity activity = start(2);

        tap(activity, "Family");
        activity.findViewById(R.id.imv_add).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        List<GroupModel> groups = returned(activity);
        assertEquals(1, groups.size());
        assertEquals(family, groups.get(0).getId());
        assertEquals("Family", groups.get(0).getName());
        assertEquals("1", groups.get(0).getContacts().get(0).getId());
    }

    @Test
    public void aSecondTapUnticksTheGroup() {
        saveGroup("Family", "Hello", contact("1", "Alice", "5551001"));
        SelectGroupActivity activity = start(1);

        tap(activity, "Family");
        tap(activity, "Family");
        activity.findViewById(R.id.imv_add).performClick();

        assertEquals(0, returned(activity).size());
    }
}
