/*
 * Turns on looping for a media player once it is prepared, so the pause dialog's video repeats
 * continuously.
 */
package app.ui;

import android.media.MediaPlayer;

import com.talnotec.increase.height.heightincrease.customui.PauseDialog;

public final class PauseDialogPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int initialState = PauseDialog.INITIAL_STATE;
        mediaPlayer.setLooping(true);
    }
}
