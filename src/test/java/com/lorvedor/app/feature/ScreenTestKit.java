package com.lorvedor.app.feature;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Test helpers for the history, settings, more-apps, about and web screens.
 */
public final class ScreenTestKit {

    private ScreenTestKit() {
    }

    /**
     * Runs the main looper until the condition holds (background work posts its results there),
     * failing after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Butter Knife's click listeners share one static "enabled" flag that a click clears and a
     * message posted to the main looper sets again. Robolectric drops that message when a test
     * ends, so a click in an earlier test would swallow this test's first click: set it again.
     */
    public static void allowClicks() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
