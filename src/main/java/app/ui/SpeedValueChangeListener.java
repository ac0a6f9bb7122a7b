/*
 * Restarts the speed dialog's video whenever the speed picker changes. It stores the chosen speed,
 * replaces the dialog's media player and reloads the video view. MediaPreparedDispatcher kind 0
 * then configures playback once the video is prepared.
 */
package app.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.NumberPicker;

import com.talnotec.increase.height.heightincrease.customui.DialogSelectSpeed;

import java.io.IOException;

public final class SpeedValueChangeListener implements NumberPicker.OnValueChangeListener {
    public final DialogSelectSpeed dialog;
    public final String videoUri;
    
    public SpeedValueChangeListener(DialogSelectSpeed dialogSelectSpeed, String uri) {
        dialog = dialogSelectSpeed;
        videoUri = uri;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        DialogSelectSpeed dialog = this.dialog;
        String videoUri = this.videoUri;
        // newVal indexes speedValues directly, so the picker's range must stay within that array.
        dialog.playbackSpeed = dialog.speedValues[newVal];
        if (dialog.mediaPlayer != null) {
            // The old player is released before a new one replaces it, so only one player is held
            // at a time.
            dialog.mediaPlayer.release();
        }
        try {
            dialog.mediaPlayer = new MediaPlayer();
            dialog.mediaPlayer.setDataSource(dialog.getContext(), Uri.parse(videoUri));
        } catch (IOException e) {
            e.printStackTrace();
        }
        dialog.mVideoView.setVideoURI(Uri.parse(videoUri));
        dialog.mVideoView.setOnPreparedListener(new MediaPreparedDispatcher(0, dialog));
        dialog.mVideoView.start();
    }
}
