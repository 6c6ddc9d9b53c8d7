/*
 * Parent graph interface that hands out the Context and shared objects, and injects BaseActivity,
 * TagService and AlarmService. DaggerSimpleWebComponent reads getApiService, getDatabase and
 * getHttpClient from it.
 */
package unnamed;

import android.content.Context;

import com.lorvedor.app.base.activity.BaseActivity;
import com.lorvedor.app.feature.notification.AlarmService;
import com.lorvedor.app.feature.service.TagService;

public interface AppComponent {
  Context getContext();

  DatabaseService getFileStore();

  void inject(BaseActivity activity);

  void inject(TagService service);

  void inject(AlarmService service);

  BackgroundExecutor getApiService();

  SchedulerProvider getDatabase();

  MoreRepository getPreferences();

  SettingsRepository getHttpClient();
}
