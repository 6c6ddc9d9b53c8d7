/*
 * Drives the launcher activity through Robolectric in two runs that share one SharedPreferences
 * file. The first run must store a default setting and open the profile list only after a 500 ms
 * delay. The second run must leave a setting stored beforehand unchanged. The main looper is
 * advanced by hand with idleFor, so the delay is checked at 400 ms and again at 500 ms.
 * waitForStoredSetting waits for the background write and the main-looper callback that posts the
 * delay.
 */
package com.lorvedor.app.feature.init.view;

import static com.lorvedor.app.TestKit.SETTING_KEY;
import static com.lorvedor.app.TestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.DebugSettings;

/**
 * S1: the launcher activity shows the splash, stores the default setting on the first run (a later
 * run keeps the stored one) and opens the profile list 500 ms later.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunStoresDefaultSettingAndOpensProfileListAfter500msLaterRunKeepsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the package's launch intent checks that the manifest makes SplashActivity the
        // entry point.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SharedPreferences preferences = app.getSharedPreferences("Preference", Context.MODE_PRIVATE);
        // The key must be missing at the start for this to count as a first run.
        assertFalse(preferences.contains(SETTING_KEY));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertTrue(DebugSettings.getInstance(app).isEnabled());

        waitForStoredSetting(preferences);
        // The stored default shows notifications.
        assertTrue(preferences.getString(SETTING_KEY, "").contains("true"));

        // 400 ms after the delay was posted, nothing has started and the splash is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 100 ms reaches 500 ms, at which point the profile list starts and the splash
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ListTagActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A later run keeps the stored setting.
        String stored = "{\"enabled\":false}";
        // commit writes synchronously, so the value is stored before the second splash reads it.
        preferences.edit().putString(SETTING_KEY, stored).commit();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loop runs at most 200 rounds, each sleeping 10 ms for the background read and
        // advancing the looper 50 ms for the delay. It stops as soon as an activity start is
        // recorded.
        for (int i = 0; i < 200 && shadowOf(again).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(ListTagActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(stored, preferences.getString(SETTING_KEY, null));
    }

    private static void waitForStoredSetting(SharedPreferences preferences) throws InterruptedException {
        // The setting is read and written on the app's background executor; its result comes back
        // on the main looper, which then posts the 500 ms delay.
        waitUntil(() -> preferences.contains(SETTING_KEY));
        // After the key appears, twenty 5 ms sleeps, each followed by a looper idle, let the
        // callback arrive and post the delay. The idleFor calls that follow are then counted from
        // that post.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
