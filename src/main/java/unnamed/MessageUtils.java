/*
 * Shows a message as a long-duration Toast; show and showMessage are plain aliases of showToast,
 * so all three behave the same.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class MessageUtils {
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, String message) {
        showToast(context, message);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }
}
