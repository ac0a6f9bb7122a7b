/*
 * Routes one prepared-player event to one of two fragment handlers, chosen by an integer kind that
 * is fixed at construction.
 */
package app.ui;

import android.media.MediaPlayer;

import com.talnotec.increase.height.heightincrease.customui.DialogSelectSpeed;
import com.talnotec.increase.height.heightincrease.fragment.ReadyFragment;

public final class MediaPreparedDispatcher implements MediaPlayer.OnPreparedListener {
    /**
     * 0 sends the player to DialogSelectSpeed.configurePlayer and any other value to
     * ReadyFragment.configureSinglePlay; the target must be of the matching type, or the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final androidx.fragment.app.Fragment target;

    public MediaPreparedDispatcher(int kind, androidx.fragment.app.Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0 -> DialogSelectSpeed.configurePlayer((DialogSelectSpeed) target, mediaPlayer);
            default -> ReadyFragment.configureSinglePlay((ReadyFragment) target, mediaPlayer);
        }
    }
}
