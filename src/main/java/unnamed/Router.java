/*
 * Has one callback; RouterImpl stores the activity passed to attach.
 */
package unnamed;

import com.lorvedor.app.base.activity.BaseActivity;

/**
 * Per-screen helper that every BaseActivity receives through RouterInjector (field router).
 * BaseActivity hands itself over once its views are set up.
 */
public interface Router {
  void attach(BaseActivity activity);
}
