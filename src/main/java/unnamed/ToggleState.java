/*
 * Mutable holder of one enabled flag, false until set.
 */
package unnamed;

public class ToggleState {

    private boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
