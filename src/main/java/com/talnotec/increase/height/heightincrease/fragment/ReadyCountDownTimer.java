/*
 * Drives the fragment's ready countdown as a CountDownTimer. Each time the whole-second value
 * changes, it shows that number with a drop-then-fade animation and reports it to the fragment's
 * listener. When the countdown finishes, it hides the number, tells the listener the ready phase
 * is over, and 2.5 s later posts a runnable that either resumes the fragment's own countdown or
 * starts the exercise video. All shared state lives in ReadyFragment's fields, which this timer
 * reads and overwrites: elapsedSeconds, handler and tickRunnable.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import app.ui.MediaPreparedDispatcher;

import listener.ExerciseCompletionListener;

public final class ReadyCountDownTimer extends CountDownTimer {
    public final ReadyFragment fragment;

    public ReadyCountDownTimer(ReadyFragment fragment) {
        // Runs for 3.8 s with 10 ms ticks, so the whole seconds 3, 2 and 1 are shown in turn and
        // the final sub-second passes without a number before onFinish.
        super(3800L, 10L);
        this.fragment = fragment;
    }

    @Override
    public final void onTick(long j) {
        ReadyFragment fragment = this.fragment;
        // Ticks come every 10 ms, so work happens only when the whole-second value differs from
        // the stored one; for example, 2990 and 2980 both give 2, and only the first of them acts.
        // The store below casts before dividing, which gives the same result for values this
        // small.
        if (fragment.elapsedSeconds != (int) (j / 1000)) {
            fragment.elapsedSeconds = (int) j / 1000;
            // The value 0, reached in the last second, is stored but is neither shown nor
            // reported.
            if (fragment.elapsedSeconds > 0) {
                try {
                    fragment.mCountDownText.setText("" + this.fragment.elapsedSeconds);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -200.0f, 100.0f);
                    translateAnimation.setDuration(450L);
                    final AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation.setDuration(250L);
                    // The number drops from 200 px above to 100 px below its place over 450 ms,
                    // and only when that ends does the 250 ms fade start; fill-after keeps it
                    // faded until the next tick clears it.
                    translateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public final void onAnimationRepeat(Animation animation) {
                        }

                        @Override
                        public final void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public final void onAnimationEnd(Animation animation) {
                            ReadyCountDownTimer.this.fragment.mCountDownText.clearAnimation();
                            ReadyCountDownTimer.this.fragment.mCountDownText.startAnimation(alphaAnimation);
                            alphaAnimation.setFillAfter(true);
                        }
                    });
                    // Clearing first stops the previous second's animation, so a fade still
                    // running cannot overlap the new drop.
                    this.fragment.mCountDownText.clearAnimation();
                    this.fragment.mCountDownText.startAnimation(translateAnimation);
                    if (this.fragment.listener != null) {
                        this.fragment.listener.onSecondsTick(this.fragment.elapsedSeconds);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final void onFinish() {
        this.fragment.mCountDownText.setVisibility(View.INVISIBLE);
        // Message slot 4 is picked for exercise types containing "s", and slot 3 for all others.
        int i = this.fragment.exercise.type.contains("s") ? 4 : 3;
        String str = (String) this.fragment.messages.get(i);
        if (this.fragment.listener != null) {
            String.format(str, new Object[]{this.fragment.exercise.name, Integer.valueOf(this.fragment.action.amount)});
            this.fragment.listener.onReadyComplete();
        }
        // A new handler and runnable are stored on the fragment, replacing any left from an
        // earlier finish.
        this.fragment.handler = new Handler();
        ReadyFragment fragment = this.fragment;
        fragment.tickRunnable = new Runnable() {
            @Override
            public void run() {
                ReadyFragment readyFragment = ReadyCountDownTimer.this.fragment;
                readyFragment.mSpeed.setText(new StringBuilder("").append(readyFragment.settings.getExerciseSpeed()).append("x").toString());
                readyFragment.mCountDownText.setVisibility(View.INVISIBLE);
                // Types containing "s" go straight to the fragment's countdown from
                // remainingSeconds; other types start their video only when auto-next is on, and
                // otherwise the screen waits with the countdown hidden.
                if (readyFragment.exercise.type.contains("s")) {
                    readyFragment.mAddTime.setVisibility(View.VISIBLE);
                    readyFragment.startCountDown(readyFragment.remainingSeconds);
                } else if (readyFragment.settings.isAutoNext()) {
                    readyFragment.mAddTime.setVisibility(View.GONE);
                    readyFragment.mDone.setVisibility(View.GONE);
                    readyFragment.mVideoView.setVideoURI(Uri.parse(readyFragment.videoUri));
                    readyFragment.mVideoView.setOnPreparedListener(new MediaPreparedDispatcher(1, readyFragment));
                    readyFragment.mBottomProgressBar.setMax(readyFragment.action.amount);
                    readyFragment.mVideoView.setOnCompletionListener(new ExerciseCompletionListener(readyFragment));
                    // Counts are shown one-based: remainingSeconds 0 with amount 12 gives "1/12",
                    // and the same 1 goes to the progress bar and to the listener.
                    readyFragment.mWorkoutCountDown.setText(new StringBuilder("").append(readyFragment.remainingSeconds + 1).append("/")
                            .append(readyFragment.action.amount).toString());
                    readyFragment.mBottomProgressBar.setProgress(readyFragment.remainingSeconds + 1);
                    if (readyFragment.listener != null) {
                        readyFragment.listener.onSecondsTick(readyFragment.remainingSeconds + 1);
                    }
                    readyFragment.mVideoView.start();
                }
            }
        };
        // The next phase begins 2.5 s after the countdown ends.
        this.fragment.handler.postDelayed(this.fragment.tickRunnable, 2500);
    }
}
