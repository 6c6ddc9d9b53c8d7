package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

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
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }
}
