/*
 * Maps the single notification flag between the stored SwitchState and SettingModel in both
 * directions. Null maps to null, and any other input gives a new object that carries only that
 * flag.
 */
package unnamed;

import com.lorvedor.app.model.SettingModel;

public class SettingModelMapper
{
    public SettingModel toSettingModel(SwitchState switchState)
    {
        SettingModel settingModel = null;
        if (switchState != null)
        {
            settingModel = new SettingModel();
            settingModel.setShowNotification(switchState.isEnabled());
        }
        return settingModel;
    }

    public SwitchState toSettingEntity(SettingModel setting)
    {
        SwitchState switchState = null;
        if (setting != null)
        {
            switchState = new SwitchState();
            switchState.setEnabled(setting.isShowNotification());
        }
        return switchState;
    }
}
