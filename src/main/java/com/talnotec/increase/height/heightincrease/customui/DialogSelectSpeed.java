/*
 * Bottom sheet that plays an exercise's looping video and lets the user pick a playback speed from
 * 0.6x to 1.6x in steps of 0.1. The exercise comes from the "EXERCISE_OBJECT" argument and the
 * stored speed from UserPrefs. onResume rebuilds the video and picker from those, and OK writes
 * the chosen value back under "EXERCISE_SPEED". On dismissal the activity-scoped
 * DialogStateViewModel is told the sheet is gone, and the player created in onCreate is released.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;

import app.ui.SpeedSheetShowListener;
import app.ui.SpeedValueChangeListener;

import model.Exercise;

import app.data.UserPrefs;

import viewmodel.DialogStateViewModel;

public class DialogSelectSpeed extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    @BindView(R.id.videoView)
    public CustomVideoView mVideoView;
    @BindView(R.id.npk_speed)
    public NumberPicker mSpeedNpk;

    public Exercise exercise;
    public DialogStateViewModel viewModel;
    public MediaPlayer mediaPlayer;
    public UserPrefs settings;

    public float playbackSpeed = 1.0f;
    /**
     * Parallel to speedValues: picker index i shows speedLabels[i] and saves speedValues[i], so
     * both arrays need the same length and order.
     */
    public String[] speedLabels = {"0.6x", "0.7x", "0.8x", "0.9x", "1.0x", "1.1x", "1.2x", "1.3x", "1.4x", "1.5x", "1.6x"};
    public float[] speedValues = {0.6f, 0.7f, 0.8f, 0.9f, 1.0f, 1.1f, 1.2f, 1.3f, 1.4f, 1.5f, 1.6f};

    public static final int INITIAL_STATE = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Read here, before onCreateView and onResume, so initVideoAndSpeed finds the exercise
        // already set.
        if (getArguments() != null) {
            this.exercise = getArguments().getParcelable("EXERCISE_OBJECT");
        }
        dialog.setOnShowListener(new SpeedSheetShowListener(this));
        return dialog;
    }

    public final void initVideoAndSpeed() {
        // Looks up exercise.video as the name of a raw resource; a name that matches nothing gives
        // id 0.
        int resId = requireContext().getResources().getIdentifier("" + exercise.video, "raw", requireContext().getPackageName());
        String url = "android.resource://" + requireContext().getPackageName() + "/" + resId;

        // Kept in a field so the prepared callback and configurePlayer apply the stored speed.
        this.playbackSpeed = settings.getExerciseSpeed();

        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setLooping(true);
            // PlaybackParams exists only from API 23 (M), so older devices play at normal speed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(playbackSpeed));
            }
        });
        mVideoView.setZOrderOnTop(false);
        mVideoView.start();

        // Picker values are indices 0 to 10 into the arrays, shown through the labels.
        mSpeedNpk.setMaxValue(speedLabels.length - 1);
        mSpeedNpk.setMinValue(0);

        // preselect the stored speed, first entry if it is not in the list
        float currentSpeed = settings.getExerciseSpeed();
        // Floats are compared exactly. A stored 1.2f finds index 6, while a stored 1.25f matches
        // nothing and leaves index 0 (0.6x).
        int selectedIndex = 0;
        for (int i = 0; i < speedValues.length; i++) {
            if (currentSpeed == speedValues[i]) {
                selectedIndex = i;
                break;
            }
        }
        mSpeedNpk.setValue(selectedIndex);
        mSpeedNpk.setDisplayedValues(speedLabels);

        // Blocking descendant focus keeps the picker's text field from taking focus, so the value
        // cannot be typed in.
        mSpeedNpk.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        SpeedValueChangeListener listener = new SpeedValueChangeListener(this, url);
        mSpeedNpk.setOnValueChangedListener(listener);
    }

    /**
     * Applies looping and the fragment's playbackSpeed to the given player, the same settings as
     * the prepared callback in initVideoAndSpeed; speed is set only from API 23.
     */
    public static void configurePlayer(DialogSelectSpeed fragment, MediaPlayer mediaPlayer1) {
        mediaPlayer1.setLooping(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer1.setPlaybackParams(new PlaybackParams().setSpeed(fragment.playbackSpeed));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);

        this.viewModel = new ViewModelProvider(requireActivity()).get(DialogStateViewModel.class);
        this.settings = UserPrefs.getInstance(requireContext());
        // This player is created once per fragment instance and released in onDismiss.
        this.mediaPlayer = new MediaPlayer();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate with a non-null root attaches the layout to this new FrameLayout and returns
        // that root, so view and container1 are the same object; the passed container is not used.
        ViewGroup container1 = new FrameLayout(requireActivity());
        container1.removeAllViewsInLayout();
        View view = inflater.inflate(R.layout.dialog_choose_speed, container1);
        ButterKnife.bind(DialogSelectSpeed.this, view);

        return container1;
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the video restarts and the picker returns to the stored speed
        // each time.
        initVideoAndSpeed();
    }


    @OnClick
    public void onClick(View view) {
        // Cancel and OK both fall through to dismiss; any other id returns first.
        int id = view.getId();
        if (id == R.id.btn_cancel) {
            // only dismisses
        } else if (id == R.id.btn_ok) {
            // The picker index maps straight to the value, so index 6 saves 1.2f; commit writes
            // synchronously before dismissal.
            this.settings.editor.putFloat("EXERCISE_SPEED", this.speedValues[mSpeedNpk.getValue()]);
            this.settings.editor.commit();
        } else {
            return;
        }
        dismiss();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.viewModel.setDialogShowing(Boolean.FALSE);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
        }
    }
}
