/*
 * Shows a title-less dialog where the user picks a repetition count from 10 to 300 for one workout
 * plan entry. The entry arrives as the "ACTION" parcelable argument and seeds the number picker.
 * On OK it is handed back to the host activity through WorkoutSelectedListener. The host must
 * implement that interface, since onAttach refuses any other context, and the listener reference
 * is dropped again in onDetach. ButterKnife binds the buttons and picker through
 * DialogEditWorkout_ViewBinding.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import app.ui.EditWorkoutValueListener;

import model.WorkoutPlan;

import app.data.UserPrefs;

public class DialogEditWorkout extends DialogFragment {

    /**
     * Entry being edited; it stays null when no arguments were supplied, and onViewCreated reads
     * its amount, so callers must pass "ACTION".
     */
    public WorkoutPlan.ExerciseEntry workoutAction;
    @BindView(R.id.npk_reps_number)
    public NumberPicker numberPicker;
    public WorkoutSelectedListener workoutListener;

    public interface WorkoutSelectedListener {
        void onWorkoutSelected(WorkoutPlan.ExerciseEntry exercise);
    }


    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature has to be called before the window gets any content, so the title is
        // removed here on the freshly built dialog.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window.FEATURE_NO_TITLE
        dialog.getWindow().requestFeature(1);
        // onCreateDialog runs before onCreateView, so workoutAction is already set by the time
        // onViewCreated reads it.
        if (getArguments() != null) {
            this.workoutAction = getArguments().getParcelable("ACTION");
        }
        UserPrefs.getInstance(getContext());
        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a host that implements WorkoutSelectedListener may attach; any other context ends
        // attachment with a RuntimeException.
        if (context instanceof WorkoutSelectedListener) {
            this.workoutListener = (WorkoutSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_workout_reps_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public final void onDestroyView() {
        Dialog dialog = getDialog();
        // For a retained fragment the dialog's dismiss message is cleared, so tearing down the
        // view does not send it.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Cleared so the detached dialog keeps no reference to the host activity.
        this.workoutListener = null;
    }


    @OnClick({R.id.btn_cancel, R.id.btn_ok})
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        int id = view.getId();
        // Cancel only dismisses; OK dismisses and then passes the held workoutAction to the host;
        // any other id does nothing.
        if (id == R.id.btn_cancel) {
            dismiss();
        } else if (id == R.id.btn_ok) {
            dismiss();
            this.workoutListener.onWorkoutSelected(this.workoutAction);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The range is set before the value, so setValue works against the 10 to 300 bounds.
        numberPicker.setMaxValue(300);
        numberPicker.setMinValue(10);
        numberPicker.setValue(this.workoutAction.amount);
        numberPicker.setOnValueChangedListener(new EditWorkoutValueListener(this));
    }
}
