/*
 * Robolectric tests of the group list. Groups are stored through TestKit.saveGroup, and the test
 * waits for the asynchronously filled list to reach the expected row count. Rows are tapped to
 * open an option dialog and its follow-up dialogs, which are found with ShadowDialog. Checks cover
 * the row titles, the remove confirm against the stored AaGroup and AaContact rows, the intents
 * started toward the group editor, the empty view, and the row images.
 */
package com.lorvedor.app.feature.profile.view.group.list;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.util.Base64;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.feature.profile.view.group.create.CreateGroupActivity;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static com.lorvedor.app.TestKit.contact;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.saveGroup;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.stored;
import static com.lorvedor.app.TestKit.texts;
import static com.lorvedor.app.TestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * G1: the group list shows "name(count)" rows and removes a group with its contacts after a
 * confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class ListGroupActivityTest {

    @Rule
    public final TestKit kit = new TestKit();

    private static ListGroupActivity startList(int expectedRows) {
        ListGroupActivity activity = start(ListGroupActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter can still be null right after start, so it is checked before the count.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == expectedRows);
        return activity;
    }

    private static View row(ListGroupActivity activity, String title) {
        return TestKit.row(activity.findViewById(R.id.recycler_view), R.id.tv_group_title, title);
    }

    /** Taps the row, then "Remove" in the option dialog; returns the confirm dialog. */
    private static AlertDialog askRemove(ListGroupActivity activity, String title) {
        row(activity, title).findViewById(R.id.box_group).performClick();
        // The option dialog is taken as the latest shown dialog. After tv_remove is pressed, the
        // confirm dialog becomes the latest, and that is what is returned.
        Dialog options = ShadowDialog.getLatestDialog();
        options.findViewById(R.id.tv_remove).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void listShowsNameWithCountAndRemoveAsksThenDeletesTheGroupWithItsContacts() {
        // Three contacts are spread over two groups, so the titles are expected as "Family(2)" and
        // "Work(1)".
        saveGroup("Family", "Hello family", contact("1", "Alice", "5551001"), contact("2", "Bob", "5551002"));
        saveGroup("Work", "Hello team", contact("3", "Carol", "5551003"));

        ListGroupActivity activity = startList(2);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> titles = texts(list, R.id.tv_group_title);
        assertEquals(2, titles.size());
        assertTrue(titles.contains("Family(2)"));
        assertTrue(titles.contains("Work(1)"));

        // The negative button must leave both groups and all three contacts stored.
        askRemove(activity, "Family(2)").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, stored(AaGroup.class).size());
        assertEquals(3, stored(AaContact.class).size());

        askRemove(activity, "Family(2)").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The deletion and the list reload are asynchronous, so the test waits for one row before
        // reading the database.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        List<AaGroup> groups = stored(AaGroup.class);
        assertEquals(1, groups.size());
        assertEquals("Work", groups.get(0).groupName);
        List<AaContact> contacts = stored(AaContact.class);
        assertEquals(1, contacts.size());
        // Only the contact with id "3", which belongs to the other group, survives. This shows the
        // removed group's contacts were deleted with it.
        assertEquals("3", contacts.get(0).contactId);
    }

    @Test
    public void editOptionOpensTheEditorWithTheGroupAndAddOpensAnEmptyOne() {
        saveGroup("Family", "Hello family", contact("1", "Alice", "5551001"));
        ListGroupActivity activity = startList(1);

        row(activity, "Family(1)").findViewById(R.id.box_group).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateGroupActivity.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries the whole GroupModel as a serializable extra, including its
        // contact list.
        GroupModel group = (GroupModel) edit.getSerializableExtra("com.roxwin.android.group.key");
        assertEquals("Family", group.getName());
        assertEquals(1, group.getContacts().size());

        activity.findViewById(R.id.fab_add_group).performClick();
        Intent create = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateGroupActivity.class.getName(), create.getComponent().getClassName());
        // Opening the editor from the add button passes no extras at all.
        assertNull(create.getExtras());

        // The idle lets the previous clicks settle before the toolbar button is pressed.
        idle();
        activity.findViewById(R.id.imv_add).performClick();
        Intent fromToolbar = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreateGroupActivity.class.getName(), fromToolbar.getComponent().getClassName());
    }

    @Test
    public void noGroupShowsTheEmptyView() {
        ListGroupActivity activity = start(ListGroupActivity.class, null);
        View empty = activity.findViewById(R.id.empty_view);
        // Loading is asynchronous, so the test waits for the empty view to become visible.
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // After a recreate, exactly one ListGroupFragment must be attached.
        assertEquals(1, TestKit.fragmentsOf(TestKit.recreate(activity), ListGroupFragment.class));
    }

    @Test
    public void rowImageIsTheCollageOfTheContactPhotosOrTheGroupIconWithoutPhotos() throws Exception {
        // a 1x1 PNG as a contact photo
        File photo = File.createTempFile("photo", ".png");
        // The decoded bytes are written to a temp file, and that file's URI is set as the
        // contact's photo below.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", Base64.DEFAULT));
        }
        ContactModel withPhoto = contact("1", "Alice", "5551001");
        withPhoto.setPhotoUri(Uri.fromFile(photo).toString());
        saveGroup("Family", "Hello family", withPhoto);
        saveGroup("Work", "Hello team", contact("3", "Carol", "5551003"));

        ListGroupActivity activity = startList(2);

        ImageView family = row(activity, "Family(1)").findViewById(R.id.imv_group);
        // A group whose contact has a photo shows a BitmapDrawable, built from the photo.
        assertTrue(family.getDrawable() instanceof BitmapDrawable);
        ImageView work = row(activity, "Work(1)").findViewById(R.id.imv_group);
        // A group without photos shows the drawable created from the grey group icon resource.
        assertEquals(R.drawable.ic_group_grey_500_48dp, shadowOf(work.getDrawable()).getCreatedFromResId());
    }
}
