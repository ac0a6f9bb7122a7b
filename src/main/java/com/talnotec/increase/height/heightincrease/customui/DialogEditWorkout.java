package com.talnotec.increase.height.heightincrease.customui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.n_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import app.ui.EditWorkoutValueListener;

import model.WorkoutPlan;

import app.data.UserPrefs;

/**
 * Dialog for picking a rep count for one workout entry. The host must implement
 * WorkoutSelectedListener or attaching throws.
 */
public class DialogEditWorkout extends n_2 {

    public WorkoutPlan.ExerciseEntry workoutAction;
    @BindView
    public NumberPicker numberPicker;
    public WorkoutSelectedListener workoutListener;

    public interface WorkoutSelectedListener {
        void onWorkoutSelected(WorkoutPlan.ExerciseEntry exercise);
    }


    @Override
    public final Dialog M0(Bundle savedInstanceState) {
        Dialog dialog = super.M0(savedInstanceState);
        // Window.FEATURE_NO_TITLE
        dialog.getWindow().requestFeature(1);
        // The entry comes from the "ACTION" parcelable in A. With no bundle it stays null, and s0
        // would then fail on reps.
        if (this.A != null) {
            this.workoutAction = this.A.getParcelable("ACTION");
        }
        UserPrefs.getInstance(J());
        return dialog;
    }

    @Override
    public final void c0(Context context) {
        super.c0(context);
        // The host must implement WorkoutSelectedListener. Any other context fails with a
        // RuntimeException here, not later on OK.
        if (context instanceof WorkoutSelectedListener) {
            this.workoutListener = (WorkoutSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
    }

    @Override
    public final View e0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_my_workout_reps_layout, container, false);
        ButterKnife.a(view, this);
        return view;
    }


    @Override
    public final void g0() {
        Dialog dialog = this.E0;
        // Clears the dismiss message only while N() holds, before the superclass step runs.
        if (dialog != null && N()) {
            dialog.setDismissMessage(null);
        }
        super.g0();
    }

    @Override
    public final void i0() {
        super.i0();
        // Drops the host reference so this fragment keeps no hold on it after this point.
        this.workoutListener = null;
    }


    @OnClick
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {
        int id = view.getId();
        // Both buttons close the dialog. Only OK reports back, passing the same entry object that
        // was read from "ACTION".
        if (id == R.id.btn_cancel) {
            L0(false, false);
        } else if (id == R.id.btn_ok) {
            L0(false, false);
            this.workoutListener.onWorkoutSelected(this.workoutAction);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void s0(Bundle savedInstanceState, View view) {
        // The range is 10 to 300 reps. A stored reps value outside it is outside what the picker
        // can show.
        numberPicker.setMaxValue(300);
        numberPicker.setMinValue(10);
        numberPicker.setValue(this.workoutAction.reps);
        numberPicker.setOnValueChangedListener(new EditWorkoutValueListener(this));
    }
}
