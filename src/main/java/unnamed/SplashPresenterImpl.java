/*
 * Splash presenter that makes sure a setting exists before moving on. loadSettings runs
 * loadSettingUseCase, and when no setting is stored it saves a default with notifications on, then
 * goes to the main screen. Every outcome, including a failed load or a failed save, ends in one
 * navigateToMain call on the view, so attachView must come first.
 */
package unnamed;

import com.lorvedor.app.model.SettingModel;

public class SplashPresenterImpl
        implements SplashPresenter
{
    private SplashView view;

    private final SubscriptionUseCase checkUseCase;

    private final SubscriptionUseCase loadSettingUseCase;

    private final SubscriptionUseCase saveSettingUseCase;

    private final SettingModelMapper settingMapper;

    public SplashPresenterImpl(SettingModelMapper settingMapper, SubscriptionUseCase checkUseCase, SubscriptionUseCase loadSettingUseCase, SubscriptionUseCase saveSettingUseCase)
    {
        this.settingMapper = settingMapper;
        this.checkUseCase = checkUseCase;
        this.loadSettingUseCase = loadSettingUseCase;
        this.saveSettingUseCase = saveSettingUseCase;
    }

    private void loadSetting()
    {
        loadSettingUseCase.execute(new LoadSettingObserver());
    }

    private void saveDefaultSettings()
    {
        SettingModel settingModel = new SettingModel();
        settingModel.setShowNotification(true);
        // Parameters are set before execute so the save use case has them when it runs;
        // settingMapper turns the model into the SwitchState entity.
        saveSettingUseCase.setParams(settingMapper.toSettingEntity(settingModel));
        saveSettingUseCase.execute(new SaveSettingObserver());

    }

    @Override
    public void stop()
    {

    }

    @Override
    public void attachView(SplashView view)
    {
        this.view = view;
    }

    @Override
    public void pause()
    {

    }

    @Override
    public void resume()
    {

    }

    @Override
    public void loadSettings()
    {
        loadSetting();
    }

    class LoadSettingObserver
            extends EmptySubscriber<SwitchState>
    {

        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            view.navigateToMain();
        }

        @Override
        public void onSuccess(SwitchState switchState)
        {
            super.onSuccess(switchState);
            // A null state means nothing is stored yet, so navigation waits until
            // SaveSettingObserver reports back.
            if (switchState == null)
            {
                saveDefaultSettings();
            }
            else
            {
                view.navigateToMain();
            }
        }
    }

    class SaveSettingObserver
            extends EmptySubscriber<Boolean>
    {

        @Override
        public void onSuccess(Boolean value)
        {
            super.onSuccess(value);
            view.navigateToMain();
        }

        /**
         * A failed save still opens the main screen, so the splash does not stay on screen after
         * an error.
         */
        @Override
        public void onError(Throwable e)
        {
            super.onError(e);
            view.navigateToMain();
        }
    }
}
