/*
 * Static wrappers over android.util.Log. Error lines are always written, and the private
 * constructor prevents instances.
 */
package unnamed;

import android.util.Log;

/**
 * Log helpers; debug lines are written only in the debug build.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, String message) {
        if (AppConfig.DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
