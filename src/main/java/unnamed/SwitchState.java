/*
 * Holds a single enabled flag, false until setEnabled is called.
 */
package unnamed;

public class SwitchState {
    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
