/*
 * Dialog click listener bound to one HistoryFragment; each click is forwarded with its dialog and
 * button to onUpgradeClick.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorvedor.app.feature.history.view.HistoryFragment;

public final class HistoryClickListener implements DialogInterface.OnClickListener {

    private final HistoryFragment fragment;

    /**
     * The private constructor makes create the only way to obtain an instance.
     */
    private HistoryClickListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    public static DialogInterface.OnClickListener create(HistoryFragment fragment) {
        return new HistoryClickListener(fragment);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.onUpgradeClick(dialog, which);
    }

}
