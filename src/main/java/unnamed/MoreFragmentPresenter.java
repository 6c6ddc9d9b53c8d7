/*
 * Fragment presenter contract: attach a MoreView, then call loadMoreList to fill it.
 */
package unnamed;

public interface MoreFragmentPresenter
        extends BasePresenter<MoreView>
{
    void loadMoreList();
}
