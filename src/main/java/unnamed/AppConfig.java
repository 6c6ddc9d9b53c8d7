/*
 * Compile-time constants, so any code that branches on them is fixed for each build; the private
 * constructor blocks instances.
 */
package unnamed;

/**
 * Build configuration. DEBUG is on for the debug build (history is saved); BILLING_DISABLED keeps
 * the in-app billing check in force while false.
 */
public final class AppConfig {
    public static final boolean DEBUG = true;
    public static final boolean BILLING_DISABLED = false;

    private AppConfig() {
    }
}
