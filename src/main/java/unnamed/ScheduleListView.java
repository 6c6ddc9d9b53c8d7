package unnamed;

import android.content.Context;

import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.List;

/**
 * Receives the mapped models after every load, including the reload after a delete.
 */
public interface ScheduleListView extends MvpView {

  void showSchedules(List<ScheduleModel> scheduleModels);

  Context getContext();

  /**
   * The tab fragments receive messages and load state through these; ScheduleFragment through
   * showError and the progress pair. Each list screen overrides the ones it uses.
   */
  default void onMessage(String message) {
  }

  default void onLoadStart() {
  }

  default void onLoadEnd() {
  }

  default void showProgress() {
  }

  default void hideProgress() {
  }

  @Override
  default void showLoading() {
  }

  @Override
  default void hideLoading() {
  }

  @Override
  default void showError(String message) {
  }
}
