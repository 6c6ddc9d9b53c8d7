/*
 * Robolectric tests of the contact picker. Fake device contacts are installed before each test,
 * and the activity is started with an empty explicit intent. Rows are then found by their shown
 * name and tapped on their box. Each test checks the result code, that the activity is finishing,
 * and the serialized contact list in the result intent.
 */
package com.lorvedor.app.feature.profile.view.contact;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvedor.app.FakeContacts;
import com.lorvedor.app.TestKit;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.model.contact.ContactModel;
import com.roxwin.airmessenger.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.row;
import static com.lorvedor.app.TestKit.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * G3: the device contacts with a phone number are listed; a tap ticks a contact, a second tap
 * unticks it; the ticked ones go back to the caller, and close cancels.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectContactActivityTest {

    @Rule
    public final TestKit kit = new TestKit();

    @Before
    public void setUp() {
        // Four device contacts are installed, and the fourth has no phone number. The list is
        // therefore expected to hold three rows, and the numeric ids 1 to 3 come back as the
        // contacts' ids.
        FakeContacts.install()
                .add(1, "Alice", "5551001")
                .add(2, "Bob", "5551002")
                .add(3, "Carol", "5551003")
                .add(4, "Dave", null);
    }

    /**
     * The intent carries no extras, so the picker opens with nothing pre-ticked by the caller.
     */
    private static SelectContactActivity startSelect() {
        return start(SelectContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectContactActivity.class));
    }

    /** Taps the contact's row; returns whether its tick shows then. */
    private static boolean tap(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The click goes to the row's box_contact view, while the tick is read from imv_check on
        // the same row.
        row(list, R.id.tv_contact_name, name).findViewById(R.id.box_contact).performClick();
        // Idling the main looper lets the click's posted work run before the tick is read.
        idle();
        // The row is looked up again after the idle, so the visibility read is the one the click
        // left. Both INVISIBLE and GONE count as unticked.
        return row(list, R.id.tv_contact_name, name).findViewById(R.id.imv_check).getVisibility() == View.VISIBLE;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tickedContactsAreReturnedUnderTheContactListKeyAndASecondTapUnticks() {
        SelectContactActivity activity = startSelect();
        // the contact without a phone number is left out
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Worked sequence: three ticks followed by a second tap on the middle contact leave the
        // first and third ticked. That is why exactly two entries are expected below.
        assertTrue(tap(activity, "Alice"));
        assertTrue(tap(activity, "Bob"));
        assertTrue(tap(activity, "Carol"));
        assertFalse(tap(activity, "Bob"));
        activity.findViewById(R.id.imv_add).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        List<String> returned = new ArrayList<>();
        for (ContactModel contact : (List<ContactModel>) shadowOf(activity).getResultIntent()
                .getSerializableExtra(Common.KeyExtra.CONTACT_LIST_KEY)) {
            // Name, phone and id are joined into one string so a single list comparison checks all
            // three fields. The sort below removes any reliance on the order of the returned list.
            returned.add(contact.getName() + ":" + contact.getPhoneNumber() + ":" + contact.getId());
        }
        Collections.sort(returned);
        assertEquals(Arrays.asList("Alice:5551001:1", "Carol:5551003:3"), returned);
    }

    @Test
    public void closeCancels() {
        // Running after a recreate and expecting exactly one SelectContactFragment checks that the
        // fragment is not added a second time when the activity is rebuilt.
        SelectContactActivity activity = TestKit.recreate(startSelect());
        assertEquals(1, TestKit.fragmentsOf(activity, SelectContactFragment.class));
        // A contact is ticked first, so the cancel result is checked even when a selection exists.
        tap(activity, "Bob");
        activity.findViewById(R.id.imv_close).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
