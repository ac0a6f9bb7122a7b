/*
 * Watches the add-food window's layout passes and hides its banner when the visible height jumps.
 * The height seen on the last pass is kept between calls.
 */
package addfood;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.talnotec.increase.height.heightincrease.activity.ui.food.AddFoodActivity;

/** Hides the banner once the keyboard opens (the visible height changes by more than 150 px). */
public final class DecorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AddFoodActivity activity;
    public final View rootView;
    public final Rect visibleFrame = new Rect();
    public int previousHeight;

    public DecorLayoutListener(AddFoodActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int currentHeight = visibleFrame.height();
        // previousHeight starts at 0, so the first pass only records a height. For example, a drop
        // from 1800 to 1000 px differs by 800 and hides the banner.
        if (previousHeight != 0 && Math.abs(previousHeight - currentHeight) > 150) {
            activity.mBanner.setVisibility(View.GONE);
        }
        // Stored on every pass, so the next pass compares against the latest height, not the first
        // one.
        previousHeight = currentHeight;
    }
}
