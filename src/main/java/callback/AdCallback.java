package callback;

/**
 * Events of an interstitial shown full screen.
 */
public abstract class AdCallback {
    public abstract void onDismissed();

    public abstract void onFailedToShow();

    public abstract void onShown();
}
