/*
 * Base for data sources that need the application Context and a connectivity check. Subclasses
 * read the context through getContext() and call isNetworkAvailable() before doing network work.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

abstract class BaseNetworkSource {

    private final Context context;
    private final PreferenceStore preferenceStore;


    BaseNetworkSource(Context context, PreferenceStore preferenceStore) {
        // Keeps the application context rather than the one passed in, so a source never holds a
        // shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
        this.preferenceStore = preferenceStore;
    }

    Context getContext() {
        return context;
    }

    boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network, meaning no connection, gives false. A network that is still
        // connecting counts as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
