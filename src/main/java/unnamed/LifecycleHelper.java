/*
 * Ties analytics and debug logging to an activity's lifecycle and sends the user to the app's
 * store listing. The owning activity forwards its onStart and onResume calls here. Both log or
 * track under the activity's simple class name, so the name follows the concrete subclass.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Follows an activity's start and resume for the analytics tracker, and opens the app's store
 * page for rating.
 */
public class LifecycleHelper {

    private final Activity activity;

    /**
     * The intersection bound lets only an Activity that also implements LifecycleCallback compile
     * as an argument.
     */
    public <T extends Activity & LifecycleCallback> LifecycleHelper(T activity) {
        this.activity = activity;
    }

    public void onStart() {
        LogUtils.d(activity.getClass().getSimpleName(), "onStart");
    }

    public void onResume() {
        Analytics.getInstance(activity).trackScreen(activity.getClass().getSimpleName());
    }

    /**
     * Opens the store page of this app: the Play Store app when it is there, else the web page.
     */
    public void rate() {
        Analytics.getInstance(activity).trackRatingApp();
        String packageName = activity.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            // With no handler for market: URIs, startActivity throws ActivityNotFoundException,
            // which switches to the web URL below.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
