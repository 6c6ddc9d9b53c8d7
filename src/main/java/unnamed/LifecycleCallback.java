package unnamed;

/**
 * Marks an activity whose lifecycle a LifecycleHelper follows.
 */
public interface LifecycleCallback {
}
