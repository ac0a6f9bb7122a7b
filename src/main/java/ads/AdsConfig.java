package ads;

/**
 * The app-wide switch for ads, ahead of the per-user and remote checks.
 */
public final class AdsConfig {
    public static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }
}
