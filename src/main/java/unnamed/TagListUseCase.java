/*
 * A use case that takes a list of tag strings through setParam and keeps the SettingsRepository
 * given at construction.
 */
package unnamed;

import rx.Observable;

import java.util.List;

public class TagListUseCase extends SubscriptionUseCase {

    private List<String> tags;
    private final SettingsRepository settingsRepository;

    public TagListUseCase(BackgroundExecutor executor, SchedulerProvider scheduler, SettingsRepository settingsDataSource) {
        super(executor, scheduler);
        this.settingsRepository = settingsDataSource;
    }

    @Override
    public void setParam(Object param) {
        super.setParam(param);
        // This unchecked cast does not check the element types, so a non-String element only fails
        // when it is read as a String.
        tags = (List<String>) param;
    }

    @Override
    protected Observable buildObservable() {
        return null;
    }
}
