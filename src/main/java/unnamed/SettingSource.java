package unnamed;

/**
 * Loads and saves one ToggleState; save reports success as a Boolean.
 */
public interface SettingSource {

    cen<ToggleState> load();

    cen<Boolean> save(ToggleState settingUser);
}
