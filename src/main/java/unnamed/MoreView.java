package unnamed;

import android.content.Context;

import com.lorvedor.app.model.MoreModel;

import java.util.List;

/**
 * Adds to MvpView the one callback that receives the loaded more items.
 */
public interface MoreView
        extends MvpView
{
    void showMoreList(List<MoreModel> moreList);

    /**
     * The screen's Context, for the connectivity check.
     */
    Context getContext();
}
