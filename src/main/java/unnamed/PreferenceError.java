/*
 * Extends Throwable rather than Exception, so catch (Exception) blocks do not catch it.
 */
package unnamed;

/**
 * Reported through onError when PreferenceStoreImpl fails to serialize or store a value.
 */
public class PreferenceError extends Throwable {

    public PreferenceError() {
        super("Could not write the preference");
    }
}
