package listener;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.SplashActivity;

/**
 * A tap on the splash icon replays the name's scale-up animation.
 */
public final class IconClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public IconClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.appNameView.getAnimation() != null) activity.appNameView.getAnimation().start();
    }
}
