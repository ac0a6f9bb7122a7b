/*
 * Watches layout passes of the search screen's root view and hides the banner when the visible
 * window height jumps. The last measured height is kept in previousHeight between calls, and the
 * visible frame is read into one reused Rect.
 */
package app.food;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodSearchActivity;

public final class FoodSearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final FoodSearchActivity activity;
    public final View rootView;
    public final Rect visibleFrame;
    public int previousHeight;

    public FoodSearchLayoutListener(FoodSearchActivity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        this.visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        int currentHeight = visibleFrame.height();
        // Hide the banner once the visible height shrinks or grows by more than 150 px.
        if (previousHeight != 0 && (previousHeight > currentHeight + 150 || previousHeight + 150 < currentHeight)) {
            activity.mBanner.setVisibility(View.GONE);
        }
        previousHeight = currentHeight;
    }
}
