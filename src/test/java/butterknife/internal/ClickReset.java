package butterknife.internal;

/**
 * Test helper: ButterKnife drops every click until a posted runnable re-enables clicks; a test
 * that ends before the main looper runs it leaves clicks disabled for the next tests.
 */
public final class ClickReset {
    private ClickReset() {
    }

    public static void enableClicks() {
        DebouncingOnClickListener.enabled = true;
    }
}
