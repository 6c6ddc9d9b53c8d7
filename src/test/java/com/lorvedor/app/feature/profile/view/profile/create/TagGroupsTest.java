/*
 * Robolectric test of the profile editor's group chips. selectGroups drives one round trip: it
 * clicks the last chip's add button and starts Select Group from the intent the editor asked for.
 * It then ticks rows by their title, presses Select Group's add button and feeds that activity's
 * result code and intent back to the editor. chipNames reads the group view's models, and chips
 * reads the flow layout's child views, where the add chip comes last. The single test saves its
 * groups before opening the editor, so Select Group has rows to list.
 */
package com.lorvedor.app.feature.profile.view.profile.create;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.feature.profile.view.custom.GroupItemView;
import com.lorvedor.app.feature.profile.view.custom.GroupView;
import com.lorvedor.app.feature.profile.view.group.SelectGroupActivity;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.lorvedor.app.TestKit.contact;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.row;
import static com.lorvedor.app.TestKit.saveGroup;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.text;
import static com.lorvedor.app.TestKit.waitUntil;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.openEditor;
import static com.lorvedor.app.feature.profile.view.profile.create.CreateTagActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * P4: the add chip of a profile's groups opens Select Group (request 101); the groups ticked there
 * come back as chips, once each, and a chip's delete mark removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class TagGroupsTest {

    @Rule
    public final TestKit kit = new TestKit();

    /**
     * Builds the list from the group view's models rather than its child views, so the add chip
     * adds no entry; sorting makes the check independent of insertion order, e.g. ticking Gym then
     * Family still gives [Family, Gym].
     */
    private static List<String> chipNames(Activity activity) {
        GroupView groupView = activity.findViewById(R.id.group_view);
        List<String> names = new ArrayList<>();
        for (GroupModel group : groupView.getGroupModels()) {
            names.add(group.getName());
        }
        Collections.sort(names);
        return names;
    }

    /**
     * Returns every child of the flow layout in view order, add chip included, so with two groups
     * chosen the size is 3; each child is cast to GroupItemView.
     */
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
        // The add chip is taken to be the last child; before any group is chosen it is the only
        // one.
        chips.get(chips.size() - 1).findViewById(R.id.imv_add).performClick();
        idle();

        // Robolectric records the startActivityForResult call instead of running it; the recorded
        // intent gives both the target class to check and the intent to start Select Group with.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectGroupActivity.class.getName(), request.intent.getComponent().getClassName());
        // Starting Select Group from the editor's own intent lets it see whatever extras the
        // editor put there.
        SelectGroupActivity select = start(SelectGroupActivity.class, request.intent);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // The group rows load asynchronously, so ticking waits until the adapter exists and holds
        // at least one row.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (String name : names) {
            // Each group is found by its title text and its checkbox is clicked, with idle after
            // each click so one tick settles before the next.
            row(list, R.id.tv_group_title, name).findViewById(R.id.box_group).performClick();
            idle();
        }
        // Select Group's add button sets its result; receiveResult passes that code and intent to
        // the editor against the original request intent.
        select.findViewById(R.id.imv_add).performClick();
        idle();

        shadowOf(activity).receiveResult(request.intent, shadowOf(select).getResultCode(),
                shadowOf(select).getResultIntent());
        idle();
    }

    @Test
    public void theTickedGroupsComeBackAsChipsOnceEachAndTheDeleteMarkRemovesOne() {
        // One contact per group is enough for the group to be listed; all three exist before
        // openEditor, and only two of them get ticked.
        saveGroup("Family", "Hello", contact("1", "Alice", "5551001"));
        saveGroup("Work", "Hi team", contact("2", "Bob", "5551002"));
        saveGroup("Gym", "Later", contact("3", "Carol", "5551003"));
        CreateTagActivity activity = openEditor();
        // Ticking group contacts must show the group box, holding at this point only the add chip.
        tap(activity, R.id.cb_group_contacts);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.box_group_contact).getVisibility());
        assertEquals(1, chips(activity).size());

        selectGroups(activity, "Family", "Gym");
        assertEquals(Arrays.asList("Family", "Gym"), chipNames(activity));
        // Two group chips plus the add chip.
        assertEquals(3, chips(activity).size());
        List<String> chipTexts = new ArrayList<>();
        // The first two children are the group chips; their label texts are sorted before
        // comparing, because their order is not checked.
        for (GroupItemView chip : chips(activity).subList(0, 2)) {
            chipTexts.add(text(chip.findViewById(R.id.tv_contact_name)));
        }
        Collections.sort(chipTexts);
        assertEquals(Arrays.asList("Family", "Gym"), chipTexts);

        // Ticking Family a second time must not add a second Family chip: both the names and the
        // chip count stay as they were.
        selectGroups(activity, "Family");
        assertEquals(Arrays.asList("Family", "Gym"), chipNames(activity));
        assertEquals(3, chips(activity).size());

        // The add chip is skipped by the null model check, and only the Gym chip is acted on.
        for (GroupItemView chip : chips(activity)) {
            if (chip.getGroupModel() != null && "Gym".equals(chip.getGroupModel().getName())) {
                // The photo is clicked before the delete mark, with idle after each click so the
                // editor handles one before the next.
                chip.findViewById(R.id.imv_contact_photo).performClick();
                idle();
                chip.findViewById(R.id.imv_delete).performClick();
                idle();
            }
        }
        // With Gym removed, only Family and the add chip remain.
        assertEquals(Arrays.asList("Family"), chipNames(activity));
        assertEquals(2, chips(activity).size());
    }
}
