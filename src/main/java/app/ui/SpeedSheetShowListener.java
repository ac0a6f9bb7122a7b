/*
 * Opens the speed sheet when the dialog shows. It locks the sheet open with a
 * SpeedBottomSheetCallback, sets its height and expands it. Only then does it ask the dialog to
 * start its video and speed setup.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.DialogSelectSpeed;

public final class SpeedSheetShowListener implements DialogInterface.OnShowListener {
    public final DialogSelectSpeed dialog;
    public SpeedSheetShowListener(DialogSelectSpeed dialogSelectSpeed) {
        dialog = dialogSelectSpeed;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogSelectSpeed dialog = this.dialog;
        int initialState = DialogSelectSpeed.INITIAL_STATE;
        // Works only on a BottomSheetDialog; the sheet view is looked up by the material library's
        // design_bottom_sheet id.
        FrameLayout layout = (FrameLayout) ((com.google.android.material.bottomsheet.BottomSheetDialog) dialogInterface)
                .findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(layout);
        behavior.addBottomSheetCallback(new SpeedBottomSheetCallback(behavior));
        // Size the sheet to 90% of the screen height and show it expanded
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) dialog.getContext()).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int sheetHeight = (int) (metrics.heightPixels * 0.9F);
        if (layoutParams != null) {
            layoutParams.height = sheetHeight;
        }
        layout.setLayoutParams(layoutParams);
        behavior.setState(3);
        // Runs last, after the sheet has its final height and state.
        dialog.initVideoAndSpeed();
    }
}
