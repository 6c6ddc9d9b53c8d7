/*
 * Static helper with a private constructor; its one method hides the soft keyboard through
 * KeyboardUtils when the back stack changes.
 */
package unnamed;

import android.app.Activity;

/**
 * Screen helpers for activities.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /**
     * A back stack change swaps the visible fragment, so the soft keyboard opened for the old one
     * is closed.
     */
    public static void onBackStackChanged(Activity activity) {
        KeyboardUtils.hideKeyboard(activity);
    }
}
