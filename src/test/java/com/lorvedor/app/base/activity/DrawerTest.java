/*
 * Checks the main screen's navigation drawer. It starts the profile list activity, fires a menu
 * item through the NavigationView and reads the next intent Robolectric recorded for that
 * activity. Screen items must start the matching activity and finish the current one. Share must
 * send a chooser holding a send intent, and rate must send a view intent. ProPurchaseTest also
 * uses the static helpers startMainScreen and tapDrawerItem, so changing them changes both test
 * classes.
 */
package com.lorvedor.app.base.activity;

import static com.lorvedor.app.TestKit.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.NavigationView;

import com.lorvedor.app.TestKit;
import com.lorvedor.app.feature.about.view.about.AboutActivity;
import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.lorvedor.app.feature.more.view.more.MoreActivity;
import com.lorvedor.app.feature.profile.view.group.list.ListGroupActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;
import com.lorvedor.app.feature.schedule.view.schedule.ScheduleActivity;
import com.lorvedor.app.feature.setting.view.SettingActivity;
import com.roxwin.airmessenger.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * S2: each drawer item of the main screen opens its screen; share and rate send their intents.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    /**
     * JUnit applies this TestKit rule around every test method in the class.
     */
    @Rule
    public final TestKit kit = new TestKit();

    @Test
    public void screenItemsOpenTheirScreenAndCloseTheCurrentOne() {
        // items and screens are parallel arrays, so a new drawer entry goes into both at the same
        // index. For example, items[3] nav_more pairs with screens[3] MoreActivity.
        int[] items = {R.id.nav_profile, R.id.nav_group, R.id.nav_schedule, R.id.nav_more,
                R.id.nav_history, R.id.nav_setting, R.id.nav_about};
        Class<?>[] screens = {ListTagActivity.class, ListGroupActivity.class, ScheduleActivity.class,
                MoreActivity.class, HistoryActivity.class, SettingActivity.class, AboutActivity.class};

        for (int i = 0; i < items.length; i++) {
            // Each item gets a fresh main screen because each tap is expected to finish the
            // activity it was made on.
            ListTagActivity activity = startMainScreen();
            tapDrawerItem(activity, items[i]);

            // getNextStartedActivity removes the intent it returns. If the tap started nothing, it
            // returns null and the next line fails on getComponent.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void shareSendsChooserWithStoreLinkAndRateOpensStorePage() {
        ListTagActivity activity = startMainScreen();
        tapDrawerItem(activity, R.id.nav_share);

        // Share wraps its ACTION_SEND intent in a chooser, and the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // Only the ending is checked, so any text before it may change, but the store link built
        // from the package name must come last.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        // A second main screen is started so the rate tap is read from its own recorded intents.
        ListTagActivity again = startMainScreen();
        tapDrawerItem(again, R.id.nav_rate);

        Intent rate = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate uses the market scheme, while share uses the https link; both are built from the
        // same package name.
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), rate.getData());
    }

    static ListTagActivity startMainScreen() {
        return TestKit.start(ListTagActivity.class, null);
    }

    static void tapDrawerItem(BaseActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // performIdentifierAction runs the item's selection handling without opening the drawer.
        // Callers then read started intents only after idle returns.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }
}
