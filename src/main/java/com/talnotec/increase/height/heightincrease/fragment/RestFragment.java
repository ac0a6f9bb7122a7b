/*
 * Shows the rest period between workout exercises: a looping demo video of the exercise, its name
 * and repetition count, the workout progress text and a countdown arc. newInstance packs the
 * exercise, its plan entry, the rest length and the progress text into arguments, and onCreate
 * unpacks them before any view work. onViewCreated fills the views and starts the countdown;
 * onPause cancels it and onResume restarts it from remainingSeconds, so the rest resumes where it
 * stopped. The host activity must implement OnRestListener, which is told of each whole-second
 * change and of the finish, whether natural or by skip. The annotated view fields are bound by
 * ButterKnife in onCreateView and stay null before that.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomVideoView;
import com.talnotec.increase.height.heightincrease.customui.DialogDemoWorkout;

import app.ui.LoopingPlayerListener;

import model.Exercise;
import model.WorkoutPlan;

import app.data.UserPrefs;

import analytics.AnalyticsHelper;
import config.RemoteConfig;
import viewmodel.DialogStateViewModel;

@SuppressLint("NonConstantResourceId")
public class RestFragment extends Fragment implements View.OnClickListener {

    public static final int ZERO_INT = 0;
    public DialogStateViewModel viewModel;
    public Exercise exercise;
    public WorkoutPlan.ExerciseEntry action;

    @BindView(R.id.videoView)
    public CustomVideoView mVideoView;
    @BindView(R.id.txt_workout_count)
    public TextView mProgressCount;
    @BindView(R.id.txt_exercise_name)
    public TextView mExerciseName;
    @BindView(R.id.txt_exercise_count)
    public TextView mExerciseCount;
    @BindView(R.id.rest_progress)
    public ArcProgress mRestTimeProgress;
    @BindView(R.id.txt_break)
    public TextView mBreak;
    @BindView(R.id.adView)
    public AdView mAdBanner;

    public CountDownTimer countDownTimer;
    /**
     * Maximum of the progress arc. It starts as the argument value and grows by 15 with each
     * add-time click.
     */
    public int restTime;
    /**
     * Seconds left, written by every tick and by add-time. Every restart uses it as the new
     * countdown length.
     */
    public int remainingSeconds;
    public String countText;
    public UserPrefs settings;
    public String videoUri;
    public OnRestListener listener;

    /**
     * The argument keys must match the ones onCreate reads back.
     */
    public static RestFragment newInstance(Exercise exercise, WorkoutPlan.ExerciseEntry exercises, int restTime, String countText) {
        RestFragment fragment = new RestFragment();
        Bundle args = new Bundle();
        args.putParcelable("exercise_object", exercise);
        args.putParcelable("action_object", exercises);
        args.putInt("rest", restTime);
        args.putString("count", countText);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        FirebaseAnalytics.getInstance(requireContext()).a(new Bundle(), "rest_scr_workout");
        // getIdentifier returns 0 when no raw resource has that name, and the URI then ends in
        // "/0".
        int resId = requireContext().getResources().getIdentifier("" + exercise.video, "raw", requireContext().getPackageName());
        videoUri = "android.resource://" + requireContext().getPackageName() + "/" + resId;
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(new LoopingPlayerListener());
        mVideoView.start();

        mExerciseName.setText(exercise.name);
        mExerciseCount.setText("x" + action.amount + exercise.type);
        mProgressCount.setText(countText);

        int totalTime = restTime;
        // 123 marks the get-ready countdown before the workout starts
        if (totalTime == 123) {
            mBreak.setText(getString(R.string.txt_ready_to_go));
            restTime = 16;
            totalTime = 15;
            remainingSeconds = 15;
        }
        startCountdown(totalTime);

        try {
            //CHeck ADS
            if (settings.shouldShowAds() && settings.isSplashOk()) {
                if (RemoteConfig.getInstance().getBoolean("banner")) {
                    r5.e.a_2 builder = new r5.e.a_2();
                    r5.e adRequest = new r5.e(builder);
                    mAdBanner.a(adRequest);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The arc maximum comes from restTime and its starting progress from remainingSeconds, so
     * callers must set both before calling. Any running timer is cancelled first so two timers
     * never drive the same arc.
     */
    public void startCountdown(int totalTime) {
        mRestTimeProgress.setMax(restTime);
        mRestTimeProgress.setProgress(remainingSeconds);
        mRestTimeProgress.setSuffixText("\"");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // totalTime is in seconds and is converted to milliseconds, with one tick every 1000 ms.
        countDownTimer = new CountDownTimer(totalTime * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive a little before the full second, so only a change in the
                // whole-second value updates the arc and the listener. For example, 14980 ms left
                // gives 14.
                if (remainingSeconds != (int) (millisUntilFinished / 1000)) {
                    remainingSeconds = (int) (millisUntilFinished / 1000);
                    mRestTimeProgress.setProgress(remainingSeconds);
                    if (listener != null) {
                        listener.onRestTick(remainingSeconds);
                    }
                }
            }

            // Sets the arc to 0 explicitly, since the last tick may have left it at 1.
            public void onFinish() {
                mRestTimeProgress.setProgress(0);
                if (listener != null) {
                    listener.onRestFinished();
                }
            }
        }.start();
    }

    /**
     * Repeats the view setup of onViewCreated, without the ad or the get-ready text. It restarts
     * the countdown from remainingSeconds, not from the full restTime.
     */
    @SuppressLint("SetTextI18n")
    public void restartRest() {
        startCountdown(remainingSeconds);
        int resId = requireContext().getResources().getIdentifier("" + exercise.video, "raw", requireContext().getPackageName());
        videoUri = "android.resource://" + requireContext().getPackageName() + "/" + resId;
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(new LoopingPlayerListener());
        mVideoView.start();
        mExerciseName.setText(exercise.name);
        mExerciseCount.setText("x" + action.amount + exercise.type);
        mProgressCount.setText(countText);
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        // The host must implement OnRestListener or attaching fails. The reference is cleared
        // again in onDetach.
        if (c instanceof OnRestListener) {
            listener = (OnRestListener) c;
        } else {
            throw new RuntimeException(
                    c.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so the dialog-shown flag set in onClick is
        // shared with the host.
        viewModel = new ViewModelProvider(requireActivity()).get(DialogStateViewModel.class);
        if (getArguments() != null) {
            exercise = getArguments().getParcelable("exercise_object");
            action = getArguments().getParcelable("action_object");
            restTime = getArguments().getInt("rest");
            // The countdown starts at the full rest length.
            remainingSeconds = restTime;
            countText = getArguments().getString("count");
        }
        // Created here because onViewCreated reads the ad settings and onConfigurationChanged
        // reads the exercise speed.
        settings = new UserPrefs(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates into a FrameLayout the fragment owns and returns that root.
        // onConfigurationChanged can then empty and refill the same root through getView().
        FrameLayout root = new FrameLayout(requireActivity());
        root.removeAllViewsInLayout();
        View v = inflater.inflate(R.layout.fragment_rest, root);
        ButterKnife.bind(this, v);
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is cleared before the timer is cancelled, so no tick or finish reaches the
        // activity after detach.
        listener = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mVideoView != null) {
            mVideoView.stopPlayback();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // remainingSeconds keeps the last tick's value, which onResume uses to continue.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display this runs after onViewCreated, so the timer started there is cancelled
        // inside startCountdown and replaced.
        startCountdown(remainingSeconds);
        int resId = requireContext().getResources().getIdentifier("" + exercise.video, "raw", requireContext().getPackageName());
        videoUri = "android.resource://" + requireContext().getPackageName() + "/" + resId;
        mVideoView.setVideoURI(Uri.parse(videoUri));
        mVideoView.setOnPreparedListener(new LoopingPlayerListener());
        mVideoView.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        // Remove all the views on screen
        ((ViewGroup) getView()).removeAllViewsInLayout();
        View v = inflater.inflate(R.layout.fragment_rest,
                (ViewGroup) getView());
        ButterKnife.bind(this, v);

        mExerciseName.setText(exercise.name);
        mExerciseCount.setText("x" + action.amount + exercise.type);

        mRestTimeProgress.setMax(restTime);
        mRestTimeProgress.setProgress(remainingSeconds);
        mRestTimeProgress.setSuffixText("\"");

        // Reuses the URI stored by the last setup.
        mVideoView.setVideoURI(Uri.parse(videoUri));
        // Unlike the other setups, this one also applies the exercise speed from the settings.
        // PlaybackParams needs API 23.
        mVideoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mp.setPlaybackParams(new PlaybackParams().setSpeed(settings.getExerciseSpeed()));
            }
        });
        mVideoView.start();
    }




    @OnClick({R.id.txt_exercise_name, R.id.txt_skip, R.id.txt_add_time})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_skip:
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext())
                        , "click_skip_rest_scr_workout");
                // Skip cancels and discards the timer, then reports the finish straight away, just
                // as a natural end would.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                if (listener != null) {
                    listener.onRestFinished();
                }
                break;
            case R.id.txt_add_time:
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext())
                        , "click_add_time_rest_scr_workout");
                // Both the arc maximum and the remaining time grow by 15. For example, max 30 with
                // 12 left becomes max 45, and the countdown restarts at 27.
                restTime += 15;
                remainingSeconds += 15;
                startCountdown(remainingSeconds);
                break;
            case R.id.txt_exercise_name:
                AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(requireContext())
                        , "exercise_detail_rest_scr_workout");
                // The shared view model is marked before the demo dialog opens. The dialog is
                // shown through the child fragment manager, which ties it to this fragment.
                viewModel.setShown(true);
                DialogDemoWorkout f = new DialogDemoWorkout();
                Bundle args = new Bundle();
                args.putParcelable("EXERCISE_OBJECT", exercise);
                f.setArguments(args);
                f.show(getChildFragmentManager(), "demo");
                break;
        }
    }
    /**
     * onRestTick receives the whole seconds left each time that value changes. onRestFinished
     * fires on a natural end or on skip.
     */
    public interface OnRestListener {
        void onRestTick(int second);
        void onRestFinished();
    }

}
