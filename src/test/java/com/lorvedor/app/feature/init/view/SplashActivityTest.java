package com.lorvedor.app.feature.init.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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
 * S1: the launcher activity shows the splash, stores the default setting on the first run and
 * opens the profile list 500 ms later.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static final String SETTING_KEY = "Preference/key_setting";

    @Test
    public void firstRunStoresDefaultSettingAndOpensProfileListAfter500ms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SharedPreferences preferences = app.getSharedPreferences("Preference", Context.MODE_PRIVATE);
        assertFalse(preferences.contains(SETTING_KEY));

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        assertNotNull(splash.findViewById(com.roxwin.airmessenger.R.id.imvLogo));
        assertTrue(DebugSettings.getInstance(app).isEnabled());

        waitForStoredSetting(preferences);
        // The stored default shows notifications.
        assertTrue(preferences.getString(SETTING_KEY, "").contains("true"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ListTagActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunKeepsStoredSetting() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("Preference", Context.MODE_PRIVATE);
        String stored = "{\"enabled\":false}";
        preferences.edit().putString(SETTING_KEY, stored).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(ListTagActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored, preferences.getString(SETTING_KEY, null));
    }

    private static void waitForStoredSetting(SharedPreferences preferences) throws InterruptedException {
        // The setting is read and written on the app's background executor; results come back on
        // the main looper.
        for (int i = 0; i < 300 && !preferences.contains(SETTING_KEY); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(preferences.contains(SETTING_KEY));
    }
}
