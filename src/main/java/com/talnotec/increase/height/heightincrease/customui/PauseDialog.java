package com.talnotec.increase.height.heightincrease.customui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.n_2;
import androidx.lifecycle.l0_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import app.ui.PauseDialogPreparedListener;

import model.Exercise;
import model.WorkoutPlan;

import app.data.UserPrefs;

import viewmodel.DialogStateViewModel;

/**
 * Full-screen dialog showing the current exercise's looping video and counts while a workout is
 * paused; both the resume click and dismissal clear the paused flag in viewModel.
 */
public class PauseDialog extends n_2 {
    public final static int INITIAL_STATE = 0;
    public DialogStateViewModel viewModel;
    public UserPrefs playbackSettings;

    @BindView(R.id.videoView)
    public CustomVideoView mVideoView;

    @BindView(R.id.txt_exercise_name)
    public TextView mExerciseName;
    @BindView(R.id.txt_exercise_count)
    public TextView mExerciseCount;
    @BindView(R.id.txt_workout_count)
    public TextView mProgress;

    public Exercise exercise;
    public String progressText;
    public String videoUri;
    public WorkoutPlan.ExerciseEntry action;

    @Override
    public final Dialog M0(Bundle savedInstanceState) {
        Dialog dialog = super.M0(savedInstanceState);
        // requestFeature must run before the window gets any content, or the platform throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Without these arguments exercise and action stay null, and s0 and onConfigurationChanged
        // dereference them without a check.
        if (A != null
        ) {
            exercise = A.getParcelable("EXERCISE");
            progressText = A.getString("progress");
            action =  A.getParcelable("action_object");
        }
        return dialog;
    }


    @Override
    public final void d0(Bundle savedInstanceState) {
        super.d0(savedInstanceState);
        O0(R.style.full_screen_dialog);
        playbackSettings = UserPrefs.getInstance(J());
        // onClick and onDismiss call viewModel without a null check, so it must be set here first.
        viewModel =  new l0_2(H()).a(DialogStateViewModel.class);
    }

    @Override
    public final View e0(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Returning this FrameLayout rather than the inflated layout gives a container that
        // onConfigurationChanged can empty and refill.
        ViewGroup contentView = new FrameLayout(H());
        contentView.removeAllViewsInLayout();

        View view = inflater.inflate(R.layout.fragment_pause, contentView);
        ButterKnife.a(view, this);
        return contentView;
    }

    @Override
    public final void i0() {
        super.i0();
        // Null when the view was never bound.
        if (mVideoView != null) {
            mVideoView.stopVideo();
        }
    }

    @OnClick
    public void onClick() {
        L0(false, false);
        viewModel.setPaused(false);
    }
    /**
     * Rebuilds the layout in place and rebinds, so the view fields point at the new views;
     * videoUri must already have been set by s0.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Z = true;
        LayoutInflater inflater = LayoutInflater.from(H());
        ViewGroup contentView = (ViewGroup) b0_3;
        contentView.removeAllViewsInLayout();

        View view = inflater.inflate(R.layout.fragment_pause, contentView);
        ButterKnife.a(view, this);
        // TextViews to indicate the current workout
        mExerciseName.setText(exercise.name);
        // Prefixed with "x" here, e.g. count 12 and unit "s" give "x12s", while s0 shows "12s".
        mExerciseCount.setText("x" + action.count+ exercise.unit );
        mProgress.setText(progressText);
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(mp -> {
            // Looping keeps the clip playing for as long as the dialog stays open.
            mp.setLooping(true);
            // Apply the configured playback speed on SDK 23 or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mp.setPlaybackParams(
                        new PlaybackParams().setSpeed(playbackSettings.getExerciseSpeed()));
            }
        });
        mVideoView.start();
    }
    /**
     * Clears the paused flag on any dismissal, not only the resume click.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        viewModel.setPaused(false);
    }

    @Override
    public final void q0() {
        super.q0();
        Dialog dialog = E0;
        // Null when no dialog exists, so there is no window to size.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public final void s0(Bundle savedInstanceState, View view) {
        // Get the resource id for the video of the current step
        int resourceId = J().getResources().
                getIdentifier(exercise.videoName + "", "raw", J().getPackageName());

        // getIdentifier returns 0 when no raw resource has that name, so the URI then ends in
        // "/0".
        videoUri = "android.resource://" + J().getPackageName() + "/" + resourceId ;
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(new PauseDialogPreparedListener());
        mVideoView.start();

        // TextViews to indicate the current workout
        mExerciseName.setText(exercise.name);
        // The empty string makes this string concatenation from the left, e.g. 12 and "s" give
        // "12s".
        mExerciseCount.setText(action.count + "" + exercise.unit );
        mProgress.setText(progressText);
    }

}
