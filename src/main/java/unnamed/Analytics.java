/*
 * Lazily created singleton that turns app actions into named events, each with a Bundle of string
 * parameters, and passes them to a Tracker. getInstance builds the one instance on its first call
 * and runs ensureTracker on every call, so if the tracker field is null it is looked up again with
 * the latest caller's Context. The wrapper methods only rename: logScreen goes to trackScreen, and
 * trackEvent and trackInstall both go to trackViewMoreApp.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class Analytics {

    private static Analytics instance;
    private Tracker tracker;

    private Analytics(Context context) {

        tracker = Tracker.getInstance(context);
    }

    public static Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }

        // Contexts passed on later calls never rebuild the instance; they are used only to fill
        // the tracker when it is null.
        instance.ensureTracker(context);

        return instance;
    }

    public void trackRatingApp() {

        Bundle params = new Bundle();

        // Sent with an empty Bundle, so the event name alone carries the meaning.
        tracker.logEvent("rating_app", params);
    }

    public void trackScreen(String screenName) {

        Bundle params = new Bundle();
        params.putString("screen_name", screenName);
        tracker.logEvent("view_screen", params);
    }

    public void ensureTracker(Context context) {
        if (tracker == null) {
            tracker = Tracker.getInstance(context);
        }
    }

    public void trackViewMoreApp(String appName) {

        Bundle params = new Bundle();
        params.putString("app_name", appName);
        tracker.logEvent("view_more_app", params);
    }

    /**
     * Logs the named event (see Common.LogEvent) with no parameters.
     */
    public void logEvent(String eventName) {
        tracker.logEvent(eventName, new Bundle());
    }

    public void logScreen(String screenName) {
        trackScreen(screenName);
    }

    /**
     * A tap on an app of the more-apps list.
     */
    public void trackEvent(String appName) {
        trackViewMoreApp(appName);
    }

    /**
     * Install tapped on an app of the more-apps dialog.
     */
    public void trackInstall(String appName) {
        trackViewMoreApp(appName);
    }
}
