/*
 * Hands a URL string to the system as an ACTION_VIEW intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web addresses outside the app.
 */
public class UrlUtils {

    /**
     * Opens the address in the browser the user picks.
     */
    public static void openUrl(Context context, String url) {
        // Uri.parse does no validation; if no activity handles the intent, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }
}
