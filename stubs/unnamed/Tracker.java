package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * STAND-IN for the analytics SDK's tracker (shape of FirebaseAnalytics: getInstance(Context),
 * logEvent(String, Bundle)); no analytics service is reachable here, so events go to the log.
 */
public class Tracker {

    private static final String TAG = "Tracker";

    private static Tracker instance;

    private Tracker() {
    }

    public static synchronized Tracker getInstance(Context context) {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Only logs here, while FirebaseAnalytics sends the event to Google Analytics.
        Log.i(TAG, name + " " + params);
    }
}
