package navigation;

import com.talnotec.increase.height.heightincrease.activity.SplashActivity;

/**
 * Leaves the splash for the next screen once its delay has run.
 */
public final class NavigateRunnable implements Runnable {
    public final int kind;
    public final SplashActivity activity;

    public NavigateRunnable(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateNext();
    }
}
