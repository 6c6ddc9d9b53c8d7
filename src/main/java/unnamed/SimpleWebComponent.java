package unnamed;

import com.lorvedor.app.feature.web.view.SimpleWebActivity;
import com.lorvedor.app.feature.web.view.SimpleWebFragment;

/**
 * Injection entry points of the web screen graph, implemented by DaggerSimpleWebComponent for the
 * activity and its fragment.
 */
public interface SimpleWebComponent {
  void inject(SimpleWebActivity activity);

  void inject(SimpleWebFragment fragment);
}
