/*
 * Loads the schedules for one list, active or not, maps the entities to models and shows them.
 * active remembers the last filter. After a delete, whether it succeeds or fails, the next alarm
 * is rescheduled and the same list is reloaded.
 */
package unnamed;

import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.List;

public class ScheduleListPresenterImpl implements ScheduleListPresenter {

  private ScheduleListView view;
  private final SubscriptionUseCase loadUseCase;
  private final SubscriptionUseCase deleteUseCase;
  private EntityModelMapper mapper;
  private boolean active;

  public ScheduleListPresenterImpl(EntityModelMapper mapper,
      SubscriptionUseCase loadUseCase,
      SubscriptionUseCase deleteUseCase) {
    this.mapper = mapper;
    this.loadUseCase = loadUseCase;
    this.deleteUseCase = deleteUseCase;
  }

  @Override public void onStart() {

  }

  @Override public void onStop() {

  }

  @Override public void detachView() {

  }

  @Override public void attachView(ScheduleListView mvpView) {
    view = mvpView;
  }

  /**
   * Passes only the schedule's id to the delete use case.
   */
  @Override public void deleteSchedule(ScheduleModel schedule) {
    deleteUseCase.setParams(schedule.getId());
    deleteUseCase.execute(new DeleteSubscriber());
  }

  @Override public void loadSchedules(boolean active) {
    this.active = active;
    loadUseCase.setParams(active);
    loadUseCase.execute(new LoadSubscriber());
  }

  /**
   * Only reschedules the next alarm through AlarmScheduler; loadSchedules reloads the list itself.
   */
  private void refreshList() {
    AlarmScheduler.getInstance().scheduleNext(view.getContext());
  }

  class DeleteSubscriber extends EmptySubscriber<Boolean> {

    @Override public void onNext(Boolean deleted) {
      super.onNext(deleted);
      refreshList();
      loadSchedules(active);
    }

    @Override public void onError(Throwable e) {
      super.onError(e);
      refreshList();
      loadSchedules(active);
    }
  }

  class LoadSubscriber extends EmptySubscriber<List<ThreadModel>> {

    /**
     * Errors go to the base subscriber only; the view is not told.
     */
    @Override public void onError(Throwable e) {
      super.onError(e);
    }

    @Override public void onNext(List<ThreadModel> entities) {
      super.onNext(entities);
      List<ScheduleModel> scheduleModels = mapper.toScheduleModels(entities);
      view.showSchedules(scheduleModels);
    }
  }
}
