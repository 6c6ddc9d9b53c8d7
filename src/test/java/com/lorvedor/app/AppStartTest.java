/*
 * Drives the launch flow under Robolectric. It builds SplashActivity, pumps the main looper until
 * the splash starts another activity, and checks that the target is ListTagActivity and that the
 * notification setting was written to the "Preference" file. It then builds the list activity from
 * that same intent. Each screen is printed as the visible, non-empty texts of its view tree.
 */
package com.lorvedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvedor.app.feature.init.view.SplashActivity;
import com.lorvedor.app.feature.profile.view.profile.list.ListTagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its launcher does and prints each screen it shows: the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsSplashThenProfileList() throws Exception {
        // setup() runs create, start, postCreate, resume and visible, so whatever the splash
        // posted is already queued.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash);

        Intent next = null;
        // Polls at most 100 times, about 2 seconds of real time plus 10 seconds of looper time,
        // giving background work time to post back; the loop stops as soon as an intent appears.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        // If nothing was started within the polls, next is still null and this line throws
        // NullPointerException rather than an assertion failure.
        assertEquals(ListTagActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("Preference", Context.MODE_PRIVATE)
                .contains("Preference/key_setting"));

        // Building from the captured intent keeps any extras the splash put on it.
        ListTagActivity list = Robolectric.buildActivity(ListTagActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        print(list);
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view is skipped together with its whole subtree, even if its
        // children are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so blank fields print nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
