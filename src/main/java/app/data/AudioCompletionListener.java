/*
 * Advances the shared queue after an mp3 finishes: it plays the next entry at once, or resets the
 * manager when the last entry has ended.
 */
package app.data;

import android.media.MediaPlayer;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AudioAppManager audioManager;

    public AudioCompletionListener(AudioAppManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override final public void onCompletion(MediaPlayer mp) {
        final AudioAppManager audioManager = this.audioManager;
        // With three entries, finishing index 2 gives 3, which ends the queue.
        int nextIndex = ++audioManager.currentIndex;
        if (nextIndex < audioManager.queue.size()) {
            audioManager.playNext();
        } else {
            audioManager.currentIndex = 0;
            audioManager.queue.clear();
        }
    }

}
