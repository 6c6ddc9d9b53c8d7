package com.lorvedor.app.feature.profile.view.profile.create;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvedor.app.feature.profile.view.custom.GroupItemView;
import com.lorvedor.app.feature.profile.view.custom.GroupView;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.contact;
import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.saveGroup;
import static com.lorvedor.app.feature.profile.view.group.GroupTestSupport.waitUntil;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.allowClicks;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.destroyStarted;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.idle;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.layout;
import static com.lorvedor.app.feature.profile.view.profile.TagTestSupport.start;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.openEditor;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P4: the add chip of a profile's groups opens Select Group (request 101) and the groups ticked
 * there come back as chips.
 */
@RunWith(RobolectricTestRunner.class)
public class TagGroupsTest {

    @Before
    public void setUp() {
        allowClicks();
    }

    @After
    public void tearDown() {
        destroyStarted();
    }

    private static List<String> chipNames(Activity activity) {
        GroupView groupView = activity.findViewById(R.id.group_view);
        List<String> names = new ArrayList<>();
        for (GroupModel group : groupView.getGroupModels()) {
            names.add(group.getName());
        }
        return names;
    }

    private static List<GroupItemView> chips(Activity activity) {
        ViewGroup flow = activity.findViewById(R.id.group_view).findViewById(R.id.flow_layout);
        List<GroupItemView> chips = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            chips.add((GroupItemView) flow.getChildAt(i));
        }
        return chips;
    }

    /** Taps the add chip, ticks the named groups in Select Group and hands its result back. */
    private static void selectGroups(CreateTagActivity activity, String... names) {
        List<GroupItemView> chips = chips(activity);
        GroupItemView addChip = chips.get(chips.size() - 1);
        addChip.findViewById(R.id.imv_add).performClick();
        idle();

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectGroupActivity.class.getName(), request.intent.getComponent().getClassName());
        SelectGroupActivity select = start(SelectGroupActivity.class, request.intent);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        layout(list);
        for (String name : names) {
            boolean found = false;
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(((TextView) row.findViewById(R.id.tv_group_title)).getText().toString())) {
                    row.findViewById(R.id.box_group).performClick();
                    idle();
                    found = true;
                }
            }
            assertTrue("no group row " + name, found);
        }
        select.findViewById(R.id.imv_add).performClick();
        idle();
        Intent result = shadowOf(select).getResultIntent();

        shadowOf(activity).receiveResult(request.intent, shadowOf(select).getResultCode(), result);
        idle();
    }

    @Test
    public void theTickedGroupsComeBackAsChips() {
        saveGroup("Family", "Hello", contact("1", "Alice", "5551001"));
        saveGroup("Work", "Hi team", contact("2", "Bob", "5551002"));
        saveGroup("Gym", "Later", contact("3", "Carol", "5551003"));
        CreateTagActivity activity = openEditor();
        tap(activity, R.id.cb_group_contacts);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.box_group_contact).getVisibility());
        assertEquals(1, chips(activity).size());

        selectGroups(activity, "Family", "Gym");

        assertEquals(Arrays.asList("Family", "Gym"), new ArrayList<>(new java.util.TreeSet<>(chipNames(activity))));
        assertEquals(3, chips(activity).size());
        List<String> chipTexts = new ArrayList<>();
        for (GroupItemView chip : chips(activity).subList(0, 2)) {
            chipTexts.add(((TextView) chip.findViewById(R.id.tv_contact_name)).getText().toString());
        }
        assertTrue(chipTexts.containsAll(Arrays.asList("Family", "Gym")));
    }

    @Test
    public void aGroupPickedAgainGivesNoSecondChip() {
        saveGroup("Family", "Hello", contact("1", "Alice", "5551001"));
        CreateTagActivity activity = openEditor();
        tap(activity, R.id.cb_group_contacts);

        selectGroups(activity, "Family");
        selectGroups(activity, "Family");

        assertEquals(Arrays.asList("Family"), chipNames(activity));
        assertEquals(2, chips(activity).size());
    }

    @Test
    public void theDeleteMarkOfAChipRemovesIt() {
        saveGroup("Family", "Hello", contact("1", "Alice", "5551001"));
        saveGroup("Work", "Hi team", contact("2", "Bob", "5551002"));
        CreateTagActivity activity = openEditor();
        tap(activity, R.id.cb_group_contacts);
        selectGroups(activity, "Family", "Work");

        for (GroupItemView chip : chips(activity)) {
            if (chip.getGroupModel() != null && "Work".equals(chip.getGroupModel().getName())) {
                chip.findViewById(R.id.imv_contact_photo).performClick();
                idle();
                chip.findViewById(R.id.imv_delete).performClick();
                idle();
            }
        }

        assertEquals(Arrays.asList("Family"), chipNames(activity));
        assertEquals(2, chips(activity).size());
    }
}
