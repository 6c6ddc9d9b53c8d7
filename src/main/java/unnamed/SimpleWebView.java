package unnamed;

/**
 * Page surface driven by SimpleWebPresenterImpl: it loads a URL, reflects network availability and
 * sets a title.
 */
public interface SimpleWebView extends MvpView {
  void loadUrl(String url);
  void setNetworkAvailable(boolean networkAvailable);
  void setTitle(String title);
}
