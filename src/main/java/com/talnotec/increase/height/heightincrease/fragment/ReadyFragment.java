/*
 * Runs one step of a workout screen: the exercise, its plan entry and its position come from the
 * fragment arguments, and the clip is played from a raw resource URI. onCreate also loads
 * localized voice templates. onViewCreated shows a ready state with a looping video and a
 * ReadyCountDownTimer. bindExercise then starts the exercise itself. Exercises whose type contains
 * "s" are timed by startCountDown, which updates a mm:ss label and a millisecond progress bar and
 * notifies the host listener each second. Other exercises count repetitions: either a done button,
 * or auto-next, where an ExerciseCompletionListener is attached to single plays of the clip. The
 * timer fields are shared state that cancelTimers clears before any new countdown and before
 * leaving the step.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomVideoView;
import com.talnotec.increase.height.heightincrease.customui.DialogDemoWorkout;
import com.talnotec.increase.height.heightincrease.customui.DialogSelectSpeed;
import com.talnotec.increase.height.heightincrease.customui.DialogSound;
import com.talnotec.increase.height.heightincrease.customui.PauseDialog;

import listener.ExerciseCompletionListener;

import model.Exercise;
import model.WorkoutPlan;

import java.util.ArrayList;

import analytics.AnalyticsHelper;

import app.data.PlanDataLoader;
import app.data.UserPrefs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewmodel.DialogStateViewModel;

/**
 * Handles its own clicks and auto-next switch changes. The host activity is cast to
 * OnFragmentInteractionListener in onAttach, and each navigation or timing event is reported back
 * through it.
 */
@SuppressLint({"NonConstantResourceId", "UseSwitchCompatOrMaterialCode", "DefaultLocale", "SetTextI18n"})
public class ReadyFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    // Bound from R.layout.fragment_ready in onCreateView and bound again in
    // onConfigurationChanged, so after a rebuild these fields point to the newly inflated views.
    @BindView(R.id.img_done_exercise)
    public View mDone;
    @BindView(R.id.img_next)
    public ImageView mNext;
    @BindView(R.id.img_previous)
    public ImageView mPrevious;
    @BindView(R.id.txt_time)
    public TextView mWorkoutCountDown;
    @BindView(R.id.ready_count_layout)
    public View mReadyCountLayout;
    @BindView(R.id.videoView)
    public CustomVideoView mVideoView;
    @BindView(R.id.txt_count_down)
    public TextView mCountDownText;
    @BindView(R.id.progress_ready_bottom)
    public ProgressBar mBottomProgressBar;
    @BindView(R.id.txt_add_time)
    public TextView mAddTime;
    @BindView(R.id.txt_exercise_name)
    public TextView mExerciseName;
    @BindView(R.id.txt_speed)
    public TextView mSpeed;
    @BindView(R.id.auto_next)
    public Switch mAutoNext;

    // Reset to 0 in onViewCreated just before the ready countdown starts.
    public int elapsedSeconds;

    // Full length of a timed exercise in seconds and the denominator for progress. It starts as
    // action.amount and grows by 15 with each add-time tap, in step with remainingSeconds.
    public int totalSeconds;

    public Exercise exercise;

    // Plan entry whose amount is read as seconds for timed exercises and as a repetition count
    // otherwise.
    public WorkoutPlan.ExerciseEntry action;
    // Zero-based position of this step: index 0 disables the previous button, and the pause dialog
    // shows it as index + 1 out of exerciseCount.
    public int exerciseIndex;
    public int exerciseCount;

    // android.resource URI built in onCreate and reused every time the video is reloaded.
    public String videoUri;

    // For timed exercises, the whole seconds left, changed only when the second value changes. For
    // repetition exercises it starts at 0 and is shown as remainingSeconds + 1, so 0 displays as
    // repetition 1.
    public int remainingSeconds;

    // Source of playback speed and the auto-next flag; onCheckedChanged writes the flag through
    // its editor.
    public UserPrefs settings;

    // Holds either the ReadyCountDownTimer or the exercise countdown. onCheckedChanged tells them
    // apart by type.
    public CountDownTimer countDownTimer;

    public DialogStateViewModel viewModel;

    // Only cleared here, in cancelTimers; a null handler means there is nothing to remove.
    public Handler handler;
    public Runnable tickRunnable;

    // Localized voice templates with printf-style placeholders, filled in onCreate.
    public ArrayList messages;

    // Applies the selected speed and plays the clip once without looping
    public static void configureSinglePlay(ReadyFragment fragment, MediaPlayer mediaPlayer) {
        // PlaybackParams needs API 23. On older devices the speed setting is skipped and the clip
        // plays at normal speed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PlaybackParams params = new PlaybackParams();
            params.setSpeed(fragment.settings.getExerciseSpeed());
            mediaPlayer.setPlaybackParams(params);
        }
        mediaPlayer.setLooping(false);
    }

    // Cancels any running timer first, so only one countdown writes to the views. The bar works in
    // milliseconds and starts at the elapsed part: with totalSeconds 30 and remainingSeconds 20,
    // max is 30000 and progress is 10000. Ticks come every 10 ms so the bar moves smoothly.
    public void startCountDown(int timeRemaining) {
        cancelTimers();

        mBottomProgressBar.setMax(totalSeconds * 1000);
        mBottomProgressBar.setProgress((totalSeconds - remainingSeconds) * 1000);

        countDownTimer = new CountDownTimer(timeRemaining * 1000, 10) {

            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so milliseconds are truncated to whole
                // seconds: 19990 ms gives 19. The label and listener are touched only when that
                // value changes; the other ticks just move the bar.
                int r = (int) millisUntilFinished / 1000;

                if (remainingSeconds != r) {
                    remainingSeconds = r;

                    // Hours are dropped by the modulus: 75 seconds shows as 01:15.
                    int minutes = (remainingSeconds % 3600) / 60;
                    int seconds = remainingSeconds % 60;

                    String timeString = String.format("%02d:%02d", minutes, seconds);
                    mWorkoutCountDown.setText(timeString);

                    // Fraction of the exercise done: with total 30 and remaining 19, it is 11/30,
                    // about 0.367.
                    float progress = (totalSeconds - remainingSeconds) / (float) totalSeconds;

                    if (listener != null) {
                        listener.onProgressChanged(progress);
                        listener.onSecondsTick(remainingSeconds);
                    }
                }

                // Elapsed milliseconds of the total. After an add-time tap, both total and
                // remaining grow by 15, so the value stays consistent: total 45 and 35000 ms left
                // gives 10000.
                mBottomProgressBar.setProgress((int) (totalSeconds * 1000 - millisUntilFinished));
            }

            // The last tick may come before zero, so the final state is set explicitly before the
            // host is told the exercise finished.
            public void onFinish() {
                remainingSeconds = 0;
                mWorkoutCountDown.setText("00:00");
                mBottomProgressBar.setProgress(totalSeconds * 1000);
                if (listener != null) {
                    listener.onFinished();
                }
            }

        }.start();
    }

    @SuppressLint("SetTextI18n")
    public void bindExercise() {

        mSpeed.setText("" + settings.getExerciseSpeed() + "x");
        // Label such as "Plank  x30s": name, two spaces, then "x" followed by the amount and the
        // type.
        String name = exercise.name + "  x" + action.amount + exercise.type;
        mExerciseName.setText(name);

        mCountDownText.setVisibility(View.INVISIBLE);

        // Any type containing "s" is treated as timed; every other type counts repetitions.
        boolean isTimmer = exercise.type.contains("s");

        if (isTimmer) {
            mDone.setVisibility(View.GONE);
            mAddTime.setVisibility(View.VISIBLE);
            // Timed: the clip loops and the countdown starts from remainingSeconds, which still
            // holds any time added during the ready phase.
            mVideoView.setVideoURI(Uri.parse(videoUri));
            mVideoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setLooping(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlaybackParams params = new PlaybackParams();
                    params.setSpeed(settings.getExerciseSpeed());
                    mediaPlayer.setPlaybackParams(params);
                }
            });
            mVideoView.start();
            startCountDown(remainingSeconds);
        } else {
            // Manual repetitions: the clip loops, and any completion listener from an earlier
            // auto-next setup is cleared so it no longer fires.
            if (!settings.isAutoNext()) {
                mVideoView.setVideoURI(Uri.parse(videoUri));
                mVideoView.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.setLooping(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PlaybackParams params = new PlaybackParams();
                        params.setSpeed(settings.getExerciseSpeed());
                        mediaPlayer.setPlaybackParams(params);
                    }
                });
                mVideoView.setOnCompletionListener(null);

            } else {
                // Auto-next: the bar max becomes the repetition count and the label shows the
                // current repetition. With remainingSeconds 0 and amount 12, it reads "1/12", the
                // bar sits at 1 of 12, and the listener gets 1.
                mAddTime.setVisibility(View.GONE);
                mDone.setVisibility(View.GONE);
                mVideoView.setVideoURI(Uri.parse(videoUri));
                mVideoView.setOnPreparedListener(mediaPlayer -> configureSinglePlay(this, mediaPlayer));
                mBottomProgressBar.setMax(action.amount);
                mVideoView.setOnCompletionListener(new ExerciseCompletionListener(this));

                mWorkoutCountDown.setText(new StringBuilder().append(remainingSeconds + 1).append("/").append(action.amount).toString());
                mBottomProgressBar.setProgress(remainingSeconds + 1);
                if (listener != null) {
                    listener.onSecondsTick(remainingSeconds + 1);
                }
            }
            // Starts playback for both repetition branches.
            mVideoView.start();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        ViewGroup viewGroup = (ViewGroup) getView();
        // The old views are cleared before the layout is inflated again into the same root, which
        // attaches it.
        viewGroup.removeAllViewsInLayout();
        View contentView = inflater.inflate(R.layout.fragment_ready, viewGroup);
        ButterKnife.bind(this, contentView);

        // The checked state is set before the listener is attached, so restoring it does not
        // trigger onCheckedChanged.
        mAutoNext.setChecked(settings.isAutoNext());
        mAutoNext.setOnCheckedChangeListener(this);
        String name = exercise.name + "  x" + action.amount + exercise.type;
        mExerciseName.setText(name);

        mSpeed.setText("" + settings.getExerciseSpeed() + "x");

        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setLooping(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams params = new PlaybackParams();
                params.setSpeed(settings.getExerciseSpeed());
                mediaPlayer.setPlaybackParams(params);
            }
        });

        // Reset to 0 here; for a running timed countdown, the next tick sets it back from the
        // milliseconds left.
        mBottomProgressBar.setProgress(0);
        mCountDownText.setVisibility(View.GONE);
        boolean isTimmer = exercise.type.contains("s");

        if (isTimmer) {
            mBottomProgressBar.setMax(totalSeconds * 1000);
            mAddTime.setVisibility(View.VISIBLE);
            mDone.setVisibility(View.GONE);
            int minutes = (remainingSeconds % 3600) / 60;
            int seconds = remainingSeconds % 60;
            String timeString = String.format("%02d:%02d", minutes, seconds);
            mWorkoutCountDown.setText(timeString);
        } else if (settings.isAutoNext()) {
            mAddTime.setVisibility(View.GONE);
            mDone.setVisibility(View.GONE);

            mVideoView.setVideoURI(Uri.parse(videoUri));
            mVideoView.setOnPreparedListener(mediaPlayer -> configureSinglePlay(this, mediaPlayer));

            mBottomProgressBar.setMax(action.amount);
            mVideoView.setOnCompletionListener(new ExerciseCompletionListener(this));

            mWorkoutCountDown.setText(new StringBuilder().append(remainingSeconds + 1).append("/").append(action.amount).toString());
            mBottomProgressBar.setProgress(remainingSeconds + 1);
            if (listener != null) {
                listener.onSecondsTick(remainingSeconds + 1);
            }

            mVideoView.start();
        }

        // Also starts the timed and manual-repetition cases, which set up nothing extra above.
        mVideoView.start();

        // Only disables previous on the first exercise; the other button states are not touched
        // here.
        if (exerciseIndex == 0) {
            mPrevious.setEnabled(false);
            mPrevious.setAlpha(0.2f);
        }
    }

    @Override
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), "ready_scr_workout");
        mAutoNext.setChecked(settings.isAutoNext());

        String name = exercise.name + "  x" + action.amount + exercise.type;
        mExerciseName.setText(name);

        // Set for every type, but it is only used as a duration by the timed paths.
        totalSeconds = action.amount;

        mSpeed.setText("" + settings.getExerciseSpeed() + "x");

        mBottomProgressBar.setProgress(0);

        boolean isTimmer = exercise.type.contains("s");

        if (isTimmer) {
            remainingSeconds = action.amount;
            mAddTime.setVisibility(View.VISIBLE);
            mDone.setVisibility(View.GONE);
            // No modulus on the minutes here: 90 gives 01:30.
            int minutes = action.amount / 60;
            int seconds = remainingSeconds % 60;
            String timeString = String.format("%02d:%02d", minutes, seconds);
            mWorkoutCountDown.setText(timeString);
        } else {
            // Starting at 0 makes the auto-next label begin at repetition 1.
            remainingSeconds = 0;
            mAddTime.setVisibility(View.GONE);
            String timeString = "x" + action.amount;
            mWorkoutCountDown.setText(timeString);
            if (settings.isAutoNext()) {
                mDone.setVisibility(View.GONE);
            } else {
                mDone.setVisibility(View.VISIBLE);
            }
        }

        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setLooping(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PlaybackParams params = new PlaybackParams();
                params.setSpeed(settings.getExerciseSpeed());
                mediaPlayer.setPlaybackParams(params);
            }
        });
        mVideoView.start();
        elapsedSeconds = 0;
        mCountDownText.setVisibility(View.VISIBLE);

        // Stored in countDownTimer so cancelTimers can stop it, and so onCheckedChanged can
        // recognise that the ready phase is still running.
        countDownTimer = new ReadyCountDownTimer(this);
        countDownTimer.start();
        // With exerciseCount 5: index 0 disables previous, and indexes 1 to 3 enable both buttons.
        // Index 4, the last, matches neither branch, so its buttons keep their current state.
        int index = exerciseIndex;
        if (index == 0) {
            mPrevious.setEnabled(false);
            mPrevious.setAlpha(0.2f);
        } else if (index > 0 && index < exerciseCount - 1) {
            mPrevious.setEnabled(true);
            mPrevious.setAlpha(1.0f);
            mNext.setEnabled(true);
            mNext.setAlpha(1.0f);
        }

        mAutoNext.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        settings.editor.putBoolean("IS_AUTO_NEXT", b);
        settings.editor.commit();
        Bundle bundle = new Bundle();
        bundle.putBoolean("AutoNext", b);
        FirebaseAnalytics.getInstance(requireContext()).a(bundle, "change_auto_next_ready_scr_workout");

        boolean isTimmer = exercise.type.contains("s");

        if (isTimmer) {
            mAddTime.setVisibility(View.VISIBLE);
            mVideoView.setVideoURI(Uri.parse(videoUri));
            mVideoView.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setLooping(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PlaybackParams params = new PlaybackParams();
                    params.setSpeed(settings.getExerciseSpeed());
                    mediaPlayer.setPlaybackParams(params);
                }
            });
            mVideoView.start();
            // Restarts from the current remaining seconds, so toggling auto-next does not reset a
            // timed exercise. A running ready countdown is left to finish on its own.
            if (!(countDownTimer instanceof ReadyCountDownTimer)) {
                startCountDown(remainingSeconds);
            }
        } else {
            // Turning auto-next on for repetitions switches to single play with a completion
            // listener, with the bar max set to the repetition count, and then tells the host the
            // ready phase is complete.
            if (b) {
                mAddTime.setVisibility(View.GONE);
                mDone.setVisibility(View.GONE);

                mVideoView.setVideoURI(Uri.parse(videoUri));
                mVideoView.setOnPreparedListener(mediaPlayer -> configureSinglePlay(this, mediaPlayer));

                mBottomProgressBar.setMax(action.amount);
                mVideoView.setOnCompletionListener(new ExerciseCompletionListener(this));
                if (listener != null) {
                    listener.onReadyComplete();
                }
            } else {

                // Turning it off shows the done button, resets the bar, loops the clip and clears
                // the completion listener, so plays are no longer reported.
                mDone.setVisibility(View.VISIBLE);
                mBottomProgressBar.setProgress(0);
                mVideoView.setVideoURI(Uri.parse(videoUri));
                mVideoView.setOnPreparedListener(mediaPlayer -> {
                    mediaPlayer.setLooping(true);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PlaybackParams params = new PlaybackParams();
                        params.setSpeed(settings.getExerciseSpeed());
                        mediaPlayer.setPlaybackParams(params);
                    }
                });
                mVideoView.setOnCompletionListener(null);
            }
            mVideoView.start();
        }
    }

    // Stops both timer sources and nulls them, so repeated calls do nothing. It runs before every
    // new countdown and before done, previous and next are reported.
    public void cancelTimers() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeCallbacks(tickRunnable);
            handler = null;
        }
    }

    // region Interface

    public interface OnFragmentInteractionListener {
        /**
         * Receives the elapsed fraction of a timed exercise, from 0 to 1.
         */
        void onProgressChanged(float progress);

        void onPrevious();

        void onFinished();

        void onNext();

        void onReadyComplete();

        /**
         * Receives the seconds left for timed exercises, or the 1-based repetition number in
         * auto-next mode.
         */
        void onSecondsTick(int time);
    }

    // Null after onDetach; every call site checks for null before using it.
    public OnFragmentInteractionListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // The listener is cleared and timers are cancelled, so no tick reaches the host after
        // detach; then the clip is stopped.
        super.onDetach();
        listener = null;
        cancelTimers();

        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }

    // endregion

    // region OnCreate

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keys "progress" and "total" carry the step index and the step count.
        if (getArguments() != null) {
            exercise = getArguments().getParcelable("exercise_object");
            action = getArguments().getParcelable("action_object");
            exerciseIndex = getArguments().getInt("progress");
            exerciseCount = getArguments().getInt("total");
        }

        setRetainInstance(false);

        // Activity-scoped, so the same DialogStateViewModel instance is shared with anything else
        // that asks for it from this activity.
        viewModel = new ViewModelProvider(requireActivity()).get(DialogStateViewModel.class);

        int resId = requireContext().getResources().getIdentifier(new StringBuilder().append("").append(exercise.video).toString(), "raw", requireContext().getPackageName());
        videoUri = (new StringBuilder().append("android.resource://").append(requireContext().getPackageName()).append("/").append(resId).toString());

        settings = new UserPrefs(requireContext());

        settings.prefs.getString("ST_TTS_LANGUAGE", "en_US");

        FitnessApplication mApp = FitnessApplication.getInstance(requireContext());
        PlanDataLoader loader = mApp.repository;
        ArrayList list = new ArrayList<>();
        // The language becomes its first two characters: "en_US" gives "en". Values of two
        // characters or fewer fall back to "en".
        String language = loader.preferences.prefs.getString("ST_TTS_LANGUAGE", "en_US");
        try {
            String languageCode;
            if (language.length() > 2) {
                languageCode = language.substring(0, 2);
            } else {
                languageCode = "en";
            }
            // The asset maps language codes to arrays of strings, and a missing code falls back to
            // "en". On a JSONException, a fixed list of five English templates is used instead.
            JSONObject object = new JSONObject(loader.readAsset("plan/v_en.json"));
            JSONArray jsonArray;
            if (object.has(languageCode)) {
                jsonArray = object.getJSONArray(languageCode);
            } else {
                jsonArray = object.getJSONArray("en");
            }
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            list = new ArrayList<>();
            list.add("Next exercise in %d seconds");
            list.add("Exercise %s");
            list.add("Workout in %d seconds");
            list.add("Begin! %s %d times");
            list.add("Begin! %s in %d seconds ");
        }
        messages = list;
    }

    // endregion

    // region View Creation

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new FrameLayout is the returned root, and the layout is inflated inside it.
        // onConfigurationChanged later clears and re-inflates inside this same root through
        // getView().
        FrameLayout frameLayout = new FrameLayout(requireActivity());
        frameLayout.removeAllViewsInLayout();

        View contentView = inflater.inflate(R.layout.fragment_ready, frameLayout);
        ButterKnife.bind(this, contentView);

        return frameLayout;
    }

    //endregion

    // region Callback

    @Override
    @Optional
    @OnClick({R.id.img_done_exercise, R.id.img_previous, R.id.img_next, R.id.txt_speed, R.id.img_pause,
            R.id.img_setting, R.id.txt_exercise_name, R.id.img_rotate, R.id.txt_add_time})
    @SuppressLint("SetTextI18n")
    public void onClick(View view) {

        // Done, previous and next cancel the timers before telling the host, so no countdown keeps
        // running after the step is left. Each dialog case sets the shared view model to true
        // before showing its dialog.
        switch (view.getId()) {

            case R.id.img_done_exercise:
                FirebaseAnalytics.getInstance(requireContext()).a(new Bundle(), "click_done_ready_scr_workout");
                cancelTimers();
                if (listener != null) {
                    listener.onFinished();
                }
                break;

            case R.id.img_previous:
                FirebaseAnalytics.getInstance(requireContext()).a(new Bundle(), "click_previous_ready_scr_workout");
                cancelTimers();
                if (listener != null) {
                    listener.onPrevious();
                }
                break;

            case R.id.img_next:
                FirebaseAnalytics.getInstance(requireContext()).a(new Bundle(), "click_next_ready_scr_workout");
                cancelTimers();
                if (listener != null) {
                    listener.onNext();
                }
                break;

            case R.id.txt_speed:

                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), "click_speed_ready_scr_workout");
                viewModel.setValue(true);
                Exercise exerciseSpd = exercise;

                DialogSelectSpeed speedDialog = new DialogSelectSpeed();
                Bundle bSpeed = new Bundle();
                bSpeed.putParcelable("EXERCISE_OBJECT", exerciseSpd);
                speedDialog.setArguments(bSpeed);
                speedDialog.show(getParentFragmentManager(), "speed");
                break;
            case R.id.img_pause:

                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), "click_pause_ready_scr_workout");
                viewModel.setValue(true);
                Exercise exercise = this.exercise;
                WorkoutPlan.ExerciseEntry action = this.action;
                // With exerciseIndex 2 and exerciseCount 10, the suffix is " 3/10".
                String str = getString(R.string.txt_next_of_exercise) + " " +
                        (exerciseIndex + 1) + "/" + exerciseCount;
                PauseDialog pauseDialog = new PauseDialog();

                Bundle bPause = new Bundle();
                bPause.putParcelable("EXERCISE", exercise);
                bPause.putParcelable("action_object", action);
                bPause.putString("progress", str);

                pauseDialog.setArguments(bPause);
                pauseDialog.show(getParentFragmentManager(), "Pause");
                break;

            case R.id.img_setting:

                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), "click_setting_ready_scr_workout");
                viewModel.setValue(true);
                DialogSound soundDialog = new DialogSound();
                soundDialog.show(getParentFragmentManager(), "sound_settings");
                break;

            case R.id.txt_exercise_name:

                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext()), "click_exercise_detail_ready_scr_workout");
                viewModel.setValue(true);
                Exercise exerciseDetail = this.exercise;

                DialogDemoWorkout demoDialog = new DialogDemoWorkout();
                Bundle bExercise = new Bundle();
                bExercise.putParcelable("EXERCISE_OBJECT", exerciseDetail);
                demoDialog.setArguments(bExercise);
                demoDialog.show(getParentFragmentManager(), "demo");
                break;

            case R.id.img_rotate:

                FirebaseAnalytics.getInstance(requireContext()).a(new Bundle(), "click_rotation_ready_scr_workout");
                // Any orientation other than landscape, including unspecified, switches to
                // landscape.
                if (requireActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {

                    requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;

            // Adds 15 seconds to both counters and restarts the countdown: remaining 10 and total
            // 30 become 25 and 45, so the bar max is 45000 and progress starts at 20000. This
            // button is only made visible for timed exercises.
            case R.id.txt_add_time:
                FirebaseAnalytics.getInstance(requireContext()).a(new Bundle(), "click_add_time_ready_scr_workout");
                cancelTimers();
                remainingSeconds += 15;
                totalSeconds += 15;
                startCountDown(remainingSeconds);

                break;
        }
    }
}
