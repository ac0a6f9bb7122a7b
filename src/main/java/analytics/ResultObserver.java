/*
 * Both the pause LiveData and ActionObserver end in the static apply. apply keeps the pause start
 * in the activity's reservedTime and adds each finished pause to pausedDuration. It then drives
 * the music and whichever of the fragments tagged Rest or Ready is attached.
 */
package analytics;

import android.media.MediaPlayer;
import android.view.View;

import java.util.Calendar;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity;
import com.talnotec.increase.height.heightincrease.fragment.ReadyCountDownTimer;
import com.talnotec.increase.height.heightincrease.fragment.ReadyFragment;
import com.talnotec.increase.height.heightincrease.fragment.RestFragment;

/**
 * Pauses or resumes the workout when its pause state changes: the shown rest or exercise screen
 * stops or restarts its timer and video, and the paused time is kept out of the session's duration.
 * When the workout goes on, the background music follows the stored music setting.
 */
public final class ResultObserver implements Observer<Boolean> {
    public final int kind;
    public final WorkoutActivity activity;

    public ResultObserver(int kind, WorkoutActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean paused) {
        // A null value counts as not paused, so it resumes the workout.
        apply(activity, paused != null && paused);
    }

    public static void apply(WorkoutActivity activity, boolean paused) {
        // One timestamp serves both as the pause start and for the resume sum.
        long now = Calendar.getInstance().getTimeInMillis();
        if (paused) {
            // reservedTime 0 means no pause is running. A repeated pause keeps the first start
            // time, so the paused span is not cut short.
            if (activity.reservedTime == 0) {
                activity.reservedTime = now;
            }
        } else if (activity.reservedTime != 0) {
            // For example, paused at 10000 ms and resumed at 25000 ms adds 15000. Clearing
            // reservedTime afterwards makes a second resume add nothing.
            activity.pausedDuration += now - activity.reservedTime;
            activity.reservedTime = 0;
        }
        MediaPlayer music = activity.musicPlayer;
        // The player is touched only on resume; a pause leaves it as it is here.
        if (music != null && !paused) {
            // MUSIC_ON defaults to true, so music plays unless the setting was turned off.
            if (!activity.preferenceManager.prefs.getBoolean("MUSIC_ON", true)) {
                music.pause();
            } else if (!music.isPlaying()) {
                music.start();
            }
        }
        RestFragment rest = (RestFragment) activity.getSupportFragmentManager().findFragmentByTag("Rest");
        // Each fragment is handled only if found by its tag, with its view created and a video
        // view present.
        if (rest != null && rest.getView() != null && rest.mVideoView != null) {
            if (paused) {
                if (rest.countDownTimer != null) {
                    rest.countDownTimer.cancel();
                }
                rest.mVideoView.pause();
            } else {
                rest.restartRest();
            }
        }
        ReadyFragment ready = (ReadyFragment) activity.getSupportFragmentManager().findFragmentByTag("Ready");
        if (ready != null && ready.getView() != null && ready.mVideoView != null) {
            if (paused) {
                ready.cancelTimers();
                ready.mVideoView.pause();
            } else {
                // While the countdown text is visible, a new ReadyCountDownTimer is made and
                // started because the old one was cancelled on pause. Otherwise only an exercise
                // whose type contains "s" restarts its countdown from remainingSeconds, and any
                // other only resumes its video.
                if (ready.mCountDownText.getVisibility() == View.VISIBLE) {
                    ready.countDownTimer = new ReadyCountDownTimer(ready);
                    ready.countDownTimer.start();
                } else if (ready.exercise.type.contains("s")) {
                    ready.startCountDown(ready.remainingSeconds);
                }
                ready.mVideoView.start();
            }
        }
    }
}
