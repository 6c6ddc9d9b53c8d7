/*
 * Reads a URL and a title from a Bundle and drives a SimpleWebView with them. attachView must come
 * first. readArguments must also precede loadPage, or loadUrl receives a null url.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class SimpleWebPresenterImpl implements SimpleWebPresenter {

  private SimpleWebView view;
  private String url;
  private String title;

  @Override
  public void attachView(SimpleWebView simpleWebView) {
    this.view = simpleWebView;
  }

  @Override
  public void start() {

  }

  @Override
  public void stop() {

  }

  @Override
  public void destroy() {

  }

  @Override
  public void readArguments(Bundle extras) {
    url = extras.getString("com.roxwin.app.url");
    title = extras.getString("com.roxwin.android.title.key");
    // A missing or empty title leaves the view's title unchanged, but getTitle still returns it as
    // read, whether null or empty.
    if(!TextUtils.isEmpty(title)) {
      view.setTitle(title);
    }
  }

  @Override
  public String getTitle() {
    return title;
  }

  public boolean isNetworkAvailable(Context context) {
    return NetworkUtils.isNetworkAvailable(context);
  }

  @Override
  public void loadPage(Context context) {
    // The view always learns the network state, and the URL is loaded only when that state is
    // true.
    boolean isA = isNetworkAvailable(context);
    view.setNetworkAvailable(isA);
    if(isA) {
      view.loadUrl(url);
    }
  }
}
