package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Presenter contract for a screen that shows one web page named in launch extras.
 */
public interface SimpleWebPresenter extends BasePresenter<SimpleWebView> {
  void loadPage(Context context);

  void readArguments(Bundle extras);

  String getTitle();

}
