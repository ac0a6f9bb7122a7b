/*
 * Completes TextToSpeech setup for AudioAppManager. On SUCCESS it applies the language when one
 * was given and then sets ttsReady, which playNext checks before speaking. On any other status
 * ttsReady stays false, so entries without an mp3 are retried by the poll and never spoken.
 */
package app.data;

import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final AudioAppManager manager;
    public final String language;

    public TtsInitListener(AudioAppManager manager, String language) {
        this.manager = manager;
        this.language = language;
    }

    @Override final public void onInit(int status) {
        AudioAppManager _this = manager;
        String language = this.language;
        if (status == TextToSpeech.SUCCESS) {
            if (!language.isEmpty()) {
                _this.tts.setLanguage(new Locale(language));
            }
            Log.d("AudioAppManager", "Play tts ready! ");
            _this.ttsReady = true;
        }
    }

}
