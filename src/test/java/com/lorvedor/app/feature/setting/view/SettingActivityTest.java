package com.lorvedor.app.feature.setting.view;

import static com.lorvedor.app.feature.ScreenTestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.CheckBox;

import com.activeandroid.query.Select;
import com.lorvedor.app.data.db.schema.AaHistory;
import com.lorvedor.app.feature.ScreenTestKit;
import com.roxwin.airmessenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    private static final String SETTING_KEY = "Preference/key_setting";

    @Before
    public void setUp() throws Exception {
        ScreenTestKit.allowClicks();
    }

    @Test
    public void notificationSettingSwitchedOffAndOnIsSavedAndReadBack() {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preference", Context.MODE_PRIVATE);
        preferences.edit().putString(SETTING_KEY, "{\"enabled\":true}").commit();

        CheckBox box = startSettings().findViewById(R.id.cbShowNotification);
        waitUntil(box::isChecked);

        box.performClick();
        waitUntil(() -> preferences.getString(SETTING_KEY, "").contains("false"));
        CheckBox reread = startSettings().findViewById(R.id.cbShowNotification);
        waitUntil(() -> !reread.isChecked() && preferences.getString(SETTING_KEY, "").contains("false"));

        reread.performClick();
        waitUntil(() -> preferences.getString(SETTING_KEY, "").contains("true"));
        CheckBox again = startSettings().findViewById(R.id.cbShowNotification);
        waitUntil(again::isChecked);
    }

    @Test
    public void clearHistoryAsksThenEmptiesHistory() {
        for (int i = 0; i < 2; i++) {
            AaHistory history = new AaHistory();
            history.message = "Message " + i;
            history.phoneNumber = "555000" + i;
            history.time = System.currentTimeMillis() - i;
            history.save();
        }
        SettingActivity activity = startSettings();

        activity.findViewById(R.id.boxClearHistory).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals(2, new Select().from(AaHistory.class).execute().size());

        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Clear history success".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isShowing());
        assertTrue(new Select().from(AaHistory.class).execute().isEmpty());
    }

    private static SettingActivity startSettings() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
