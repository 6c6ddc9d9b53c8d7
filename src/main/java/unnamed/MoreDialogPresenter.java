/*
 * Dialog presenter contract: attach a MoreView, then call loadMoreList to fill it.
 */
package unnamed;

public interface MoreDialogPresenter
        extends BasePresenter<MoreView>
{
    void loadMoreList();
}
