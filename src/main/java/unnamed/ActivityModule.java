/*
 * Holds the Activity passed at construction and returns it unchanged from getActivity.
 */
package unnamed;

import android.app.Activity;

public class ActivityModule
{
    private final Activity activity;

    public ActivityModule(Activity activity)
    {
        this.activity = activity;
    }

    Activity getActivity()
    {
        return activity;
    }
}
