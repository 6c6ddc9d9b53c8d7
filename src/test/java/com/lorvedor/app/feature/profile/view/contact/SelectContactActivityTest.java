package com.lorvedor.app.feature.profile.view.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lorvedor.app.FakeContacts;
import com.lorvedor.app.config.Common;
import com.lorvedor.app.model.contact.ContactModel;
import com.lorvedor.app.feature.profile.view.group.GroupTestSupport;
import com.roxwin.airmessenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * G3: the device contacts are listed with ticks and the ticked ones go back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectContactActivityTest {

    @Before
    public void setUp() {
        GroupTestSupport.reset();
        FakeContacts.install()
                .add(1, "Alice", "5551001")
                .add(2, "Bob", "5551002")
                .add(3, "Carol", "5551003")
                .add(4, "Dave", null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SelectContactActivity start() {
        SelectContactActivity activity = Robolectric.buildActivity(SelectContactActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectContactActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return activity;
    }

    private static void tap(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_contact_name)).getText().toString())) {
                row.findViewById(R.id.box_contact).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @SuppressWarnings("unchecked")
    private static List<String> returnedNames(Activity activity) {
        Intent result = shadowOf(activity).getResultIntent();
        List<ContactModel> contacts =
                (List<ContactModel>) result.getSerializableExtra(Common.KeyExtra.CONTACT_LIST_KEY);
        List<String> names = new ArrayList<>();
        for (ContactModel contact : contacts) {
            names.add(contact.getName() + ":" + contact.getPhoneNumber() + ":" + contact.getId());
        }
        return names;
    }

    @Test
    public void tickedContactsAreReturnedUnderTheContactListKey() {
        SelectContactActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // the contact without a phone number is left out
        assertEquals(3, list.getAdapter().getItemCount());

        tap(activity, "Alice");
        tap(activity, "Carol");
        activity.findViewById(R.id.imv_add).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(true, activity.isFinishing());
        List<String> names = returnedNames(activity);
        assertEquals(2, names.size());
        assertEquals(true, names.contains("Alice:5551001:1"));
        assertEquals(true, names.contains("Carol:5551003:3"));
    }

    @Test
    public void aSecondTapUnticksAndCloseReturnsNothing() {
        SelectContactActivity activity = start();
        tap(activity, "Bob");
        assertEquals(View.VISIBLE, rowCheck(activity, "Bob"));
        tap(activity, "Bob");
        assertEquals(View.INVISIBLE, rowCheck(activity, "Bob"));

        activity.findViewById(R.id.imv_add).performClick();
        assertEquals(0, returnedNames(activity).size());
    }

    @Test
    public void closeCancels() {
        SelectContactActivity activity = start();
        tap(activity, "Bob");
        activity.findViewById(R.id.imv_close).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertEquals(true, activity.isFinishing());
    }

    private static int rowCheck(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_contact_name)).getText().toString())) {
                return row.findViewById(R.id.imv_check).getVisibility();
            }
        }
        throw new AssertionError("no row " + name);
    }
}
