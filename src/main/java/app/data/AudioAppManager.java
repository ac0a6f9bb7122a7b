/*
 * Plays a queue of strings one at a time, each as a prerecorded mp3 from the app's files directory
 * or, when no such file exists, as text-to-speech. A handler poll every 1000 ms calls playNext
 * whenever the MediaPlayer is idle and currentIndex is still inside the queue. queue and
 * currentIndex are shared with AudioCompletionListener, which advances them after an mp3 ends.
 * TtsInitListener sets ttsReady once speech is usable.
 */
package app.data;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public final class AudioAppManager {

    public ArrayList<String> queue;
    public MediaPlayer mediaPlayer;
    public int currentIndex;
    public TextToSpeech tts;
    public Context context;
    public boolean ttsReady = false;
    public Locale locale;

    /**
     * Created with no Looper argument, so it binds to the Looper of the thread that constructs
     * this object; that thread must have one, and the poll runs there.
     */
    public Handler handler = new Handler();
    public Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            // Play the next queued item when nothing is playing
            if (!mediaPlayer.isPlaying() && currentIndex < queue.size()) {
                Log.d("AudioAppManager", "Play audio check! ");
                // Media player has finished playing and there are more items in the queue, so play next item
                playNext();
            }
            handler.postDelayed(this, 1000); // Set the delay for checking again
        }
    };

    public AudioAppManager(Context context, String language) {
        this.context = context;
        queue = new ArrayList<>();
        mediaPlayer = new MediaPlayer();
        currentIndex = 0;
        tts = new TextToSpeech(context, new TtsInitListener(this, language));
        locale = new Locale(language);

        // Start the checking mechanism
        handler.postDelayed(checkRunnable, 1000); // Set the delay for periodic checking
    }

    public final void enqueue(String item) {
        queue.add(item);
    }

    public final void replaceQueue(String item) {
        if (tts.isSpeaking()) {
            tts.stop(); // Stop the currently playing tts
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop(); // Stop the currently playing audio
        }
        queue.clear();
        currentIndex = 0;
        queue.add(item);
    }

    public final String getVoiceDirectory() {
        // A language code containing zh is kept whole and others are cut to two letters: en_us
        // gives audio/en/female, while zh_tw gives audio/zh_tw/female.
        return "audio/" + (locale.getLanguage().contains("zh") || locale.getLanguage().length() < 2 ? locale.getLanguage() : locale.getLanguage().substring(0, 2)) + "/" + ("female");
    }

    public final void playNext() {
        if (queue.isEmpty()) {
            return;
        }

        if (mediaPlayer.isPlaying()) {
            return;
        }

        Log.d("AudioAppManager", "Play voice: current =" + currentIndex + " in size=" + queue.size());

        try {
            // An empty entry is skipped by advancing currentIndex.
            if (queue.get(currentIndex).isEmpty()) {
                currentIndex++;
                return;
            }

            // The entry is trimmed and lowercased, and each run of characters that are neither
            // letters nor digits becomes one underscore: Push Ups! gives push_ups_.mp3 under the
            // voice directory.
            String audioName = getVoiceDirectory() +
                    "/" + queue.get(currentIndex).trim().toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}0-9]+", "_") + ".mp3";

            String filePath = audioName;
            boolean fileExists = false;
            try {
                File file = new File(context.getFilesDir(), filePath);
                fileExists = file.exists();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (fileExists) {
                mediaPlayer.reset();
                Log.d("AudioAppManager", "Play audio: " + audioName);
                File audioFile = new File(context.getFilesDir(), filePath);
                mediaPlayer.setDataSource(audioFile.getAbsolutePath());
                mediaPlayer.prepare();
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new AudioCompletionListener(this));
            } else {
                Log.d("AudioAppManager", "Play tts: " + queue.get(currentIndex));

                // Returning before advancing leaves the same entry in place, so a later poll
                // retries it once ttsReady is set.
                if (!ttsReady) {
                    return;
                }

                // QUEUE_ADD appends behind any speech still in progress; because isPlaying stays
                // false during speech, the next poll a second later can queue the following entry
                // while this one is still being spoken.
                tts.speak(queue.get(currentIndex), TextToSpeech.QUEUE_ADD, null, "");

                currentIndex++;

                if (currentIndex >= queue.size()) {
                    currentIndex = 0;
                    queue.clear();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.d("AudioAppManager", "Play Exception: " + e.toString());
        }
    }

}
