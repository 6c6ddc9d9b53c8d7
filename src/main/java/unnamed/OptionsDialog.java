/*
 * Dialog whose window has no title bar. The feature is requested in the constructor because it
 * must come before any content is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Untitled dialog holding a list's row options (edit, remove, ...); the caller sets its content.
 */
public class OptionsDialog extends Dialog {

    public OptionsDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
