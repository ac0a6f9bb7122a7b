/*
 * Keeps the speed selection sheet fully open: any attempt to drag it is answered by setting the
 * state back to expanded.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SpeedBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior behavior;
    public SpeedBottomSheetCallback(BottomSheetBehavior bottomSheetBehavior) {
        behavior = bottomSheetBehavior;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // State 1 means dragging and 3 means expanded; onSlide does nothing.
        if (newState == 1) {
            behavior.setState(3);
        }
    }
}
