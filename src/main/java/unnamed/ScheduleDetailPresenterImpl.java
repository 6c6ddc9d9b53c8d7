/*
 * Each loadSchedule call runs one chain: load the schedule by id, keep it, load settings, report
 * both to the view, then save the schedule and tell the view the notification was sent. Each step
 * starts only from the previous step's onNext, so a null mapping or an error stops the chain
 * without telling the view. saveHistory is separate: it maps history models and saves them with no
 * report back. The view arrives through setScheduleView, which the inherited attachView calls.
 */
package unnamed;

import com.lorvedor.app.model.SettingModel;
import com.lorvedor.app.model.history.HistoryModel;
import com.lorvedor.app.model.schedule.ScheduleModel;

import java.util.List;

public class ScheduleDetailPresenterImpl implements ScheduleDetailPresenter {
    private final SettingModelMapper settingsMapper;
    private final EntityModelMapper scheduleMapper;
    private ScheduleView view;
    private final SubscriptionUseCase loadScheduleUseCase;
    private final SubscriptionUseCase loadSettingsUseCase;
    private final SubscriptionUseCase saveScheduleUseCase;
    private final SubscriptionUseCase saveHistoryUseCase;
    /**
     * Set by LoadScheduleCallback and read by the settings callback and sendScheduleNotification,
     * so it holds the schedule from the latest successful load.
     */
    private ScheduleModel schedule;

    public ScheduleDetailPresenterImpl(SettingModelMapper settingsMapper, EntityModelMapper scheduleMapper,
                                       SubscriptionUseCase loadScheduleUseCase, SubscriptionUseCase loadSettingsUseCase,
                                       SubscriptionUseCase saveScheduleUseCase, SubscriptionUseCase saveHistoryUseCase) {
        this.settingsMapper = settingsMapper;
        this.scheduleMapper = scheduleMapper;
        this.loadScheduleUseCase = loadScheduleUseCase;
        this.loadSettingsUseCase = loadSettingsUseCase;
        this.saveScheduleUseCase = saveScheduleUseCase;
        this.saveHistoryUseCase = saveHistoryUseCase;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void loadSchedule(long id) {
        loadScheduleUseCase.setParams(id);
        loadScheduleUseCase.execute(new LoadScheduleCallback());
    }

    @Override
    public void saveHistory(List<HistoryModel> histories) {
        // History models are mapped to entities before they become the use case's params.
        saveHistoryUseCase.setParams(scheduleMapper.toHistories(histories));
        saveHistoryUseCase.execute(new SaveHistoryCallback());
    }

    @Override
    public void setView(MvpView view) {

    }

    @Override
    public void setScheduleView(ScheduleView view) {
        this.view = view;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    private void loadSettings() {
        loadSettingsUseCase.execute(new LoadSettingsCallback());
    }

    private void sendScheduleNotification() {
        if (schedule != null) {
            // A non-repeating schedule is saved as sent and disabled; a repeating one is saved
            // with these flags unchanged.
            if (!schedule.isRepeat()) {
                schedule.setSend(true);
                schedule.setEnabled(false);
            }
            saveScheduleUseCase.setParams(scheduleMapper.toScheduleEntity(schedule));
            saveScheduleUseCase.execute(new SendNotificationCallback());
        }
    }

    class LoadScheduleCallback extends EmptySubscriber<ThreadModel> {
        private LoadScheduleCallback() {}

        @Override
        public void onError(Throwable e) {
            // Only delegates to super, so the view is not told that the load failed.
            super.onError(e);
        }

        @Override
        public void onNext(ThreadModel scheduleResult) {
            super.onNext(scheduleResult);
            ScheduleModel model = scheduleMapper.toScheduleModel(scheduleResult);
            if (model != null) {
                // The schedule is stored before loadSettings so the settings callback can pass it
                // to the view.
                schedule = model;
                loadSettings();
            }
        }
    }

    class LoadSettingsCallback extends EmptySubscriber<SwitchState> {
        private LoadSettingsCallback() {}

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(SwitchState response) {
            super.onNext(response);

            SettingModel result = settingsMapper.toSettingModel(response);
            // A null settings mapping skips both the view report and the save, so
            // onNotificationSent does not come for this load.
            if (result != null) {
                view.onScheduleLoaded(result.isShowNotification(), schedule);
                sendScheduleNotification();
            }

        }
    }

    class SendNotificationCallback extends EmptySubscriber<Boolean> {
        private SendNotificationCallback() {}

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The view hears onNotificationSent on failure too, so it gets one end signal whether
            // or not the save worked.
            view.onNotificationSent();
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
            view.onNotificationSent();
        }
    }

    class SaveHistoryCallback extends EmptySubscriber<Boolean> {
        private SaveHistoryCallback() {}

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean result) {
            super.onNext(result);
        }
    }
}
