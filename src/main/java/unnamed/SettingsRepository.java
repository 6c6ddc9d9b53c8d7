package unnamed;

/**
 * Persists and restores the single SwitchState flag.
 */
public interface SettingsRepository {

    cen<Boolean> saveSettings(SwitchState settings);

    cen<SwitchState> loadSettings();
}
