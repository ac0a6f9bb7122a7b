/*
 * Shows the current exercise's looping video with its name, amount and workout progress in a
 * full-screen dialog with no title while a workout is paused. It clears the paused flag in a
 * shared DialogStateViewModel when the user resumes or the dialog goes away. Arguments are read in
 * onCreateDialog, which DialogFragment calls before onCreateView and onViewCreated, so exercise,
 * action and progressText are set by the time the views are filled. onViewCreated builds videoUri
 * from the exercise's raw resource and keeps it, so onConfigurationChanged can re-inflate the
 * layout into the same root and restart the video. View fields are filled by ButterKnife.bind
 * through PauseDialog_ViewBinding, which also wires the resume image to onClick.
 */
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

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import app.ui.PauseDialogPreparedListener;

import model.Exercise;
import model.WorkoutPlan;

import app.data.UserPrefs;

import viewmodel.DialogStateViewModel;

public class PauseDialog extends DialogFragment {
    public final static int INITIAL_STATE = 0;
    /**
     * Scoped to the host activity, so the paused state is shared with the activity and any other
     * fragment that asks the same provider.
     */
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
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog's content is set; dropping the title lets the
        // layout fill the window.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // onViewCreated reads exercise and action with no null check, so the dialog relies on
        // these arguments being supplied.
        if (getArguments() != null
        ) {
            exercise = getArguments().getParcelable("EXERCISE");
            progressText = getArguments().getString("progress");
            action =  getArguments().getParcelable("action_object");
        }
        return dialog;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.full_screen_dialog);
        playbackSettings = UserPrefs.getInstance(requireContext());
        viewModel =  new ViewModelProvider(requireActivity()).get(DialogStateViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout goes into a FrameLayout made here instead of the passed container, so
        // getView() later returns this same root and onConfigurationChanged can clear and refill
        // it.
        ViewGroup contentView = new FrameLayout(requireActivity());
        contentView.removeAllViewsInLayout();

        // Inflating with a root attaches the layout and returns that root, so view and contentView
        // are the same FrameLayout.
        View view = inflater.inflate(R.layout.fragment_pause, contentView);
        ButterKnife.bind(this, view);
        return contentView;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The fields are only set once the view has been bound, hence the null check before
        // stopping playback.
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    /**
     * Called from ResumeClickListener; dismiss() also leads to onDismiss, which sets the same
     * flag.
     */
    @OnClick
    public void onClick() {
        dismiss();
        viewModel.setPaused(false);
    }
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        // getView() is the FrameLayout from onCreateView; it is cleared first so the re-inflated
        // layout does not stack on the old one.
        ViewGroup contentView = (ViewGroup) getView();
        contentView.removeAllViewsInLayout();

        View view = inflater.inflate(R.layout.fragment_pause, contentView);
        // Rebinding points the fields at the new views, which is why the texts and video must be
        // set again below.
        ButterKnife.bind(this, view);
        // TextViews to indicate the current workout
        mExerciseName.setText(exercise.name);
        // Unlike onViewCreated, the count gets an "x" prefix here, e.g. amount 10 and type "reps"
        // shows "x10reps".
        mExerciseCount.setText("x" + action.amount+ exercise.type );
        mProgress.setText(progressText);
        // Reuses the videoUri built in onViewCreated.
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            // Apply the configured playback speed on SDK 23 or later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mp.setPlaybackParams(
                        new PlaybackParams().setSpeed(playbackSettings.getExerciseSpeed()));
            }
        });
        mVideoView.start();
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers every way the dialog closes, including back press and the resume button.
        viewModel.setPaused(false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Runs after super.onStart has shown the dialog, so the window is stretched to fill
            // the screen in both directions.
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * getIdentifier returns 0 when no raw resource has that name, giving a URI ending in "/0".
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Get the resource id for the video of the current step
        int resourceId = requireContext().getResources().
                getIdentifier(exercise.video + "", "raw", requireContext().getPackageName());

        videoUri = "android.resource://" + requireContext().getPackageName() + "/" + resourceId ;
        mVideoView.setVideoURI(Uri.parse(videoUri));
        // Here preparation is left to PauseDialogPreparedListener, while onConfigurationChanged
        // sets looping and speed inline.
        mVideoView.setOnPreparedListener(new PauseDialogPreparedListener());
        mVideoView.start();

        // TextViews to indicate the current workout
        mExerciseName.setText(exercise.name);
        mExerciseCount.setText(action.amount + "" + exercise.type );
        mProgress.setText(progressText);
    }

}
