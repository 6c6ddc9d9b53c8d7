/*
 * Checks the history list. It saves AaHistory rows directly, starts HistoryActivity and binds
 * RecyclerView rows through TestKit.bind. Rows must appear newest first. A row shows the contact's
 * name when its contact id resolves through FakeContacts, and the phone number otherwise. The
 * second test starts with no rows and follows the empty view's click to the Pro dialog.
 */
package com.lorvedor.app.feature.history.view;

import static com.lorvedor.app.TestKit.bind;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.text;
import static com.lorvedor.app.TestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorvedor.app.FakeContacts;
import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * H1: the history screen lists the sent messages newest first with the contact's name or the
 * number; with no history its empty view opens the Pro dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Rule
    public final TestKit kit = new TestKit();

    @Test
    public void listsHistoryNewestFirstWithContactNameOrNumber() {
        // Only contact 7 is installed, so only the first saved row can resolve to a name.
        FakeContacts.install().add(7, "Alice", "5550101");
        long now = System.currentTimeMillis();
        // Ages are one hour for "Running late", two for this row and three for the last. That
        // gives the expected order: second saved, first saved, third saved.
        saveHistory("Meeting moved to 3pm", "5550101", "7", now - 2 * 3600000L);
        // A null id and an empty id cover both ways a row lacks a contact, and both must fall back
        // to the number.
        saveHistory("Running late", "5550202", null, now - 3600000L);
        saveHistory("Happy birthday", "5550303", "", now - 3 * 3600000L);

        HistoryActivity activity = start(HistoryActivity.class,
                HistoryActivity.createIntent(RuntimeEnvironment.getApplication()));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The adapter may be attached or filled after start returns, so binding waits until it
        // exists and holds all three rows.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);

        assertRow(list, 0, "5550202", "Running late");
        assertRow(list, 1, "Alice", "Meeting moved to 3pm");
        assertRow(list, 2, "5550303", "Happy birthday");
        assertEquals(View.GONE, activity.findViewById(R.id.empty_view).getVisibility());
        assertEquals(activity.getString(R.string.history_title), text(activity.findViewById(R.id.tvTitle)));

        // Recreation must keep a single HistoryFragment rather than adding another.
        assertEquals(1, TestKit.fragmentsOf(TestKit.recreate(activity), HistoryFragment.class));
    }

    @Test
    public void emptyHistoryOpensProDialog() {
        HistoryActivity activity = start(HistoryActivity.class, null);
        View emptyView = activity.findViewById(R.id.empty_view);
        // The empty view may become visible only after loading finishes, so the test waits for it
        // before reading the label.
        waitUntil(() -> emptyView.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.history_no_messages2), text(activity.findViewById(R.id.tvLabel)));

        emptyView.performClick();
        idle();
        AlertDialog proDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(proDialog.isShowing());
        // Matching the positive button's label shows that the empty view opened the Pro dialog and
        // not some other alert.
        assertEquals(activity.getString(R.string.updgrade_pro),
                proDialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    private static void saveHistory(String message, String number, String contactId, long time) {
        AaHistory history = new AaHistory();
        history.message = message;
        history.phoneNumber = number;
        history.contactId = contactId;
        history.time = time;
        // The row is saved before the activity starts, so the screen must find it by reading
        // storage.
        history.save();
    }

    private static void assertRow(RecyclerView list, int position, String who, String message) {
        RecyclerView.ViewHolder holder = bind(list, position);
        assertEquals(who, text(holder.itemView.findViewById(R.id.tvPhoneNumber)));
        assertEquals(message, text(holder.itemView.findViewById(R.id.tvMessage)));
        // The time text only has to be non-empty, because the times are relative to now and change
        // between runs.
        assertFalse(text(holder.itemView.findViewById(R.id.tvTime)).isEmpty());
    }
}
