package unnamed;

import android.content.DialogInterface;

import com.lorvedor.app.feature.history.view.HistoryFragment;

/**
 * Holds no state, so one shared instance serves every dialog. It forwards clicks to
 * HistoryFragment.dismissUpgradeDialog.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    private static final DialogDismissListener INSTANCE = new DialogDismissListener();

    private DialogDismissListener() {
    }

    public static DialogInterface.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        HistoryFragment.dismissUpgradeDialog(dialog, which);
    }
}
