package butterknife.internal;

/**
 * ButterKnife's debounced clicks switch themselves off until a posted runnable switches them on
 * again; Robolectric drops that runnable when a test ends, so each new screen starts clickable.
 */
public final class DebounceReset {
    private DebounceReset() {
    }

    public static void reset() {
        DebouncingOnClickListener.enabled = true;
    }
}
