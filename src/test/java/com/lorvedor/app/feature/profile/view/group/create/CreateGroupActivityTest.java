/*
 * Robolectric tests of the group editor. Fake device contacts are installed before each test, and
 * the editor's add chip is answered through the shadow's activity-result hook. The tests inspect
 * the chips in flow_layout and read back the stored AaGroup and AaContact rows after a save. They
 * cover create, the empty-name error, cancelled and repeated picks, and editing an existing group.
 */
package com.lorvedor.app.feature.profile.view.group.create;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.design.widget.TextInputLayout;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lorvedor.app.FakeContacts;
import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaContact;
import com.lorvedor.app.data.db.schema.AaGroup;
import com.lorvedor.app.feature.profile.view.custom.GroupItemContactView;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.model.group.GroupModel;
import com.roxwin.airmessenger.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static com.lorvedor.app.TestKit.allowClicks;
import static com.lorvedor.app.TestKit.contact;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.saveGroup;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.stored;
import static com.lorvedor.app.TestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * G2: the group editor adds contacts one by one through the system picker and saves the group with
 * its contacts; an empty name is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateGroupActivityTest {

    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void setUp() {
        // The third contact has an empty name. It is used to show that such a contact still adds a
        // chip.
        FakeContacts.install()
                .add(1, "Alice", "5551001")
                .add(2, "Bob", "5551002")
                .add(3, "", "5551003");
    }

    /**
     * Every child of flow_layout is cast to GroupItemContactView, so a child of any other type
     * would throw ClassCastException. An empty editor holds one chip, the add chip, so the count
     * is the number of picked contacts plus one.
     */
    private static List<GroupItemContactView> chips(Activity activity) {
        ViewGroup flow = activity.findViewById(R.id.flow_layout);
        List<GroupItemContactView> chips = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            chips.add((GroupItemContactView) flow.getChildAt(i));
        }
        return chips;
    }

    /** Taps the add chip and answers the contact picker with the given device contact. */
    private static void pickContact(Activity activity, long contactId) {
        List<GroupItemContactView> chips = chips(activity);
        // The last chip is taken as the one carrying imv_add.
        chips.get(chips.size() - 1).findViewById(R.id.imv_add).performClick();
        idle();
        // The next activity started for a result must be an ACTION_PICK on the Contacts content
        // URI. The reply carries the fake contact's URI as its data, and the editor resolves the
        // contact from that URI.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(ContactsContract.Contacts.CONTENT_URI, pick.getData());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(FakeContacts.contactUri(contactId)));
        idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void createSavesTheGroupWithThePickedContactsAndCloses() {
        // The editor is built from createIntent and then recreated. Expecting one
        // CreateGroupFragment checks that the fragment is not duplicated.
        CreateGroupActivity activity = TestKit.recreate(start(CreateGroupActivity.class,
                CreateGroupActivity.createIntent(RuntimeEnvironment.getApplication())));
        assertEquals(1, TestKit.fragmentsOf(activity, CreateGroupFragment.class));
        type(activity, R.id.edt_title, "Friends");
        type(activity, R.id.edt_message, "See you at eight");
        pickContact(activity, 1);
        pickContact(activity, 2);
        // Three chips means two picked contacts plus the add chip.
        assertEquals(3, chips(activity).size());

        activity.findViewById(R.id.imv_submit).performClick();
        // The save finishes the activity only after its work is done, so the test waits for
        // finishing before reading the database.
        waitUntil(activity::isFinishing);

        List<AaGroup> groups = stored(AaGroup.class);
        assertEquals(1, groups.size());
        assertEquals("Friends", groups.get(0).groupName);
        assertEquals("See you at eight", groups.get(0).groupMessage);
        List<AaContact> contacts = groups.get(0).getListContact();
        assertEquals(2, contacts.size());
        List<String> ids = new ArrayList<>();
        // Contacts are compared as "id:name:phone" strings with contains, so their stored order is
        // not assumed.
        for (AaContact contact : contacts) {
            ids.add(contact.contactId + ":" + contact.contactName + ":" + contact.contactPhoneNumber);
        }
        assertTrue(ids.contains("1:Alice:5551001"));
        assertTrue(ids.contains("2:Bob:5551002"));
    }

    @Test
    public void emptyNameIsRefusedWithItsError() {
        CreateGroupActivity activity = start(CreateGroupActivity.class, null);
        // A title of only spaces is expected to be treated as empty.
        type(activity, R.id.edt_title, "   ");
        pickContact(activity, 1);

        activity.findViewById(R.id.tvSave).performClick();
        idle();

        TextInputLayout title = activity.findViewById(R.id.input_title);
        // String.valueOf turns a missing error into "null", so the assertion fails with a readable
        // message instead of a NullPointerException.
        assertEquals(activity.getString(R.string.tag_create_tag_error_enter_title), String.valueOf(title.getError()));
        assertFalse(activity.isFinishing());
        // A contact was picked, so the refusal comes from the title alone. Nothing may be stored.
        assertTrue(stored(AaGroup.class).isEmpty());
    }

    @Test
    public void cancelledPickAddsNoContactAndTheSameContactIsAddedOnce() {
        CreateGroupActivity activity = start(CreateGroupActivity.class, null);
        List<GroupItemContactView> chips = chips(activity);
        // In an empty editor the only chip is the add chip.
        chips.get(0).findViewById(R.id.imv_add).performClick();
        idle();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data intent must leave the chip count unchanged.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(1, chips(activity).size());

        pickContact(activity, 2);
        // Picking the same contact a second time must not add a second chip, so the count stays at
        // two.
        pickContact(activity, 2);
        assertEquals(2, chips(activity).size());
        // The contact with an empty name is still added, which raises the count to three.
        pickContact(activity, 3);
        assertEquals(3, chips(activity).size());
    }

    @Test
    public void editUpdatesTheSameGroupAndReplacesItsContacts() {
        // The group is stored first. The GroupModel below then reuses its id, so the editor has an
        // existing row to update.
        long id = saveGroup("Family", "Hello", contact("1", "Alice", "5551001"));
        GroupModel family = new GroupModel();
        family.setId(id);
        family.setName("Family");
        family.setMessage("Hello");
        List<ContactModel> members = new ArrayList<>();
        members.add(contact("1", "Alice", "5551001"));
        family.setContacts(members);

        CreateGroupActivity activity = start(CreateGroupActivity.class,
                CreateGroupActivity.createEditIntent(RuntimeEnvironment.getApplication(), family));
        assertEquals("Family", ((EditText) activity.findViewById(R.id.edt_title)).getText().toString());
        // Two chips means the one existing member plus the add chip.
        assertEquals(2, chips(activity).size());

        // remove Alice through her chip, add Bob, rename
        GroupItemContactView alice = chips(activity).get(0);
        // Tapping the photo comes before the delete taps on the same chip.
        alice.findViewById(R.id.imv_contact_photo).performClick();
        idle();
        alice.findViewById(R.id.imv_delete).performClick();
        idle();
        // The second delete tap hits a chip that has already been removed. The EventBus log check
        // below expects this repeat to leave no log entries.
        alice.findViewById(R.id.imv_delete).performClick();
        allowClicks();
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
        pickContact(activity, 2);
        type(activity, R.id.edt_title, "Family and friends");
        activity.findViewById(R.id.imv_submit).performClick();
        waitUntil(activity::isFinishing);

        List<AaGroup> groups = stored(AaGroup.class);
        assertEquals(1, groups.size());
        // The unchanged id shows the save updated the row instead of inserting a new one. The
        // single contact with id "2" shows the old member list was replaced.
        assertEquals(id, (long) groups.get(0).getId());
        assertEquals("Family and friends", groups.get(0).groupName);
        List<AaContact> contacts = groups.get(0).getListContact();
        assertEquals(1, contacts.size());
        assertEquals("2", contacts.get(0).contactId);
    }
}
