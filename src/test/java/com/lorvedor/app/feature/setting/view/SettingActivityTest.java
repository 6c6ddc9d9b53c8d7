/*
 * Starts SettingActivity through TestKit and works its views as a user would. The notification
 * check box is toggled and then re-read from a fresh activity against the string stored in the
 * "Preference" shared preferences. The clear-history row is confirmed through its dialog while the
 * saved AaHistory rows are counted.
 */
package com.lorvedor.app.feature.setting.view;

import static com.lorvedor.app.TestKit.SETTING_KEY;
import static com.lorvedor.app.TestKit.idle;
import static com.lorvedor.app.TestKit.start;
import static com.lorvedor.app.TestKit.stored;
import static com.lorvedor.app.TestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * H2: the "show notification" box shows the stored setting and saves a change; "clear history"
 * asks, then empties the history and says so.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Rule
    public final TestKit kit = new TestKit();

    @Test
    public void notificationSettingSwitchedOffAndOnIsSavedAndReadBack() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // The stored setting is only checked for containing "true" or "false", so the test does
        // not depend on its full format.
        TestKit.storeNotificationSetting(true);

        CheckBox box = startSettings().findViewById(R.id.cbShowNotification);
        waitUntil(box::isChecked);

        box.performClick();
        waitUntil(() -> preferences.getString(SETTING_KEY, "").contains("false"));
        // A new activity, so its box state can only come from storage, not from the view that was
        // clicked.
        CheckBox reread = startSettings().findViewById(R.id.cbShowNotification);
        waitUntil(() -> !reread.isChecked() && preferences.getString(SETTING_KEY, "").contains("false"));

        reread.performClick();
        waitUntil(() -> preferences.getString(SETTING_KEY, "").contains("true"));
        // After recreation exactly one SettingTagFragment must be present, so recreating must not
        // add a second copy.
        assertEquals(1, TestKit.fragmentsOf(TestKit.recreate((SettingActivity) reread.getContext()),
                SettingTagFragment.class));
    }

    @Test
    public void clearHistoryAsksThenEmptiesHistoryAndAgainWhenEmpty() {
        for (int i = 0; i < 2; i++) {
            AaHistory history = new AaHistory();
            history.message = "Message " + i;
            history.phoneNumber = "555000" + i;
            history.time = System.currentTimeMillis() - i;
            history.save();
        }
        SettingActivity activity = startSettings();

        activity.findViewById(R.id.boxClearHistory).performClick();
        idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Opening the dialog deletes nothing; both rows stay stored until the positive button is
        // pressed.
        assertEquals(2, stored(AaHistory.class).size());

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Clear history success".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isShowing());
        assertTrue(stored(AaHistory.class).isEmpty());

        // The toast is reset, so the wait below can only pass on a new toast from clearing an
        // already empty history.
        ShadowToast.reset();
        activity.findViewById(R.id.boxClearHistory).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Clear history success".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static SettingActivity startSettings() {
        return start(SettingActivity.class, null);
    }
}
