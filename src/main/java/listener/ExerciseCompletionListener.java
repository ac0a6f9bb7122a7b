package listener;

import android.media.MediaPlayer;

import com.talnotec.increase.height.heightincrease.fragment.ReadyFragment;

/**
 * Counts the repetitions of an exercise in auto-next mode: each pass of the clip is one repetition.
 * After the last one the exercise is finished; otherwise the count, the bar and the host are updated
 * and the clip plays again.
 */
public final class ExerciseCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ReadyFragment fragment;

    public ExerciseCompletionListener(ReadyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        ReadyFragment f = fragment;
        f.remainingSeconds++;
        if (f.remainingSeconds + 1 > f.action.amount) {
            if (f.listener != null) {
                f.listener.onFinished();
            }
            return;
        }
        int rep = f.remainingSeconds + 1;
        f.mWorkoutCountDown.setText(rep + "/" + f.action.amount);
        f.mBottomProgressBar.setProgress(rep);
        if (f.listener != null) {
            f.listener.onSecondsTick(rep);
        }
        f.mVideoView.start();
    }
}
