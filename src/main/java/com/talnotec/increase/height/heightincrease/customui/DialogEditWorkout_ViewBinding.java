/*
 * Wires DialogEditWorkout's layout. It looks up the reps picker and stores it in the dialog's
 * field, then attaches forwarding listeners to the cancel and OK buttons that call the dialog's
 * onClick. A missing view or a wrong view type makes construction fail with a message naming the
 * field or method. unbind leaves everything bound.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class DialogEditWorkout_ViewBinding implements Unbinder {
    public View cancelView;
    public View okView;

    public DialogEditWorkout_ViewBinding(DialogEditWorkout dialogEditWorkout, View view) {
        dialogEditWorkout.numberPicker = Utils.castView(Utils.findRequiredView(view, R.id.npk_reps_number, "field 'numberPicker'"), R.id.npk_reps_number, "field 'numberPicker'", NumberPicker.class);
        cancelView = Utils.findRequiredView(view, R.id.btn_cancel, "method 'onClick'");
        cancelView.setOnClickListener(new EditWorkoutCancelListener(dialogEditWorkout));
        okView = Utils.findRequiredView(view, R.id.btn_ok, "method 'onClick'");
        okView.setOnClickListener(new EditWorkoutOkListener(dialogEditWorkout));
    }

    @Override
    public void unbind() {
    }
}
