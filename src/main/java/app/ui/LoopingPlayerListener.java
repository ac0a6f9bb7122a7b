/*
 * Makes a media player loop once it is prepared, so the prepared video repeats without end.
 */
package app.ui;

import android.media.MediaPlayer;

import com.talnotec.increase.height.heightincrease.customui.DialogDemoWorkout;

public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int initialState = DialogDemoWorkout.INITIAL_STATE;
        mediaPlayer.setLooping(true);
    }
}
