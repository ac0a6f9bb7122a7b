/*
 * Bottom sheet that plays an exercise's clip and shows the exercise's name and description.
 * onCreate reads the exercise from the EXERCISE_OBJECT argument and onCreateView uses it, so the
 * sheet must be created with that argument. On dismiss, it stops the clip and sets the
 * dialog-showing flag in DialogStateViewModel to false. That flag lives in the activity's
 * ViewModel store, so the activity and its other fragments see the same value.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talnotec.increase.height.heightincrease.R;

import app.ui.LoopingPlayerListener;
import model.Exercise;
import viewmodel.DialogStateViewModel;

/**
 * Bottom sheet with the exercise's looping demo clip and its description, opened from the exercise
 * and rest screens. Closing it lets the paused workout go on.
 */
public class DialogDemoWorkout extends BottomSheetDialogFragment {
    public static final int INITIAL_STATE = 0;

    public DialogStateViewModel viewModel;
    public Exercise exercise;
    public CustomVideoView mVideoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        // Scoped to requireActivity() rather than this fragment, so the state outlives the sheet
        // and is the same object the activity gets.
        viewModel = new ViewModelProvider(requireActivity()).get(DialogStateViewModel.class);
        if (getArguments() != null) {
            exercise = getArguments().getParcelable("EXERCISE_OBJECT");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_demo_workout, container, false);
        mVideoView = view.findViewById(R.id.videoView);
        ((TextView) view.findViewById(R.id.txt_exercise_name)).setText(exercise.name);
        ((TextView) view.findViewById(R.id.txt_exercise_description)).setText(exercise.description);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        // getIdentifier turns the name in exercise.video into a raw resource id, and returns 0
        // when no resource has that name.
        int resId = getResources().getIdentifier("" + exercise.video, "raw", requireContext().getPackageName());
        mVideoView.setVideoURI(Uri.parse("android.resource://" + requireContext().getPackageName() + "/" + resId));
        // Set before start, so the listener is in place when the player becomes prepared.
        mVideoView.setOnPreparedListener(new LoopingPlayerListener());
        mVideoView.start();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The view is absent if the sheet is dismissed before onCreateView ran. Otherwise playback
        // is stopped so the clip does not go on after the sheet is gone.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
        viewModel.setDialogShowing(Boolean.FALSE);
    }
}
