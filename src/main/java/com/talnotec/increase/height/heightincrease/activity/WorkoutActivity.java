/*
 * Runs one workout day as a sequence of screens in the content_workout container: a RestFragment
 * counts down before each exercise, a ReadyFragment runs it, and a PauseFragment stands in while
 * paused, each reporting back through the listener methods implemented here. exerciseIndex,
 * currentCount, exerciseRunning and the pause timestamps are the shared state those callbacks read
 * and update, and progressValues mirrors them in the progress bar. Spoken cues come either from
 * TextToSpeech or from raw audio clips, chosen by the voice and language settings. Finishing the
 * last exercise or quitting stores a HistoryWorkoutObject in WorkoutDatabase before opening
 * DoneActivity or MainActivity, and ad-gated moves wait in pendingAction until onResume.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.talnotec.increase.height.heightincrease.MainActivity;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.core.LocaleHelper;
import com.talnotec.increase.height.heightincrease.core.PlanStore;
import com.talnotec.increase.height.heightincrease.core.UserPrefs;
import com.talnotec.increase.height.heightincrease.core.WorkoutDatabase;
import com.talnotec.increase.height.heightincrease.customui.ExerciseDemoDialog;
import com.talnotec.increase.height.heightincrease.customui.WorkoutProgressDrawable;
import com.talnotec.increase.height.heightincrease.fragment.PauseFragment;
import com.talnotec.increase.height.heightincrease.fragment.ReadyFragment;
import com.talnotec.increase.height.heightincrease.fragment.RestFragment;
import com.talnotec.increase.height.heightincrease.model.Exercise;
import com.talnotec.increase.height.heightincrease.model.HistoryWorkoutObject;
import com.talnotec.increase.height.heightincrease.model.WorkoutHistoryRecord;
import com.talnotec.increase.height.heightincrease.model.DayExercise;
import com.talnotec.increase.height.heightincrease.model.Plan;
import com.talnotec.increase.height.heightincrease.model.WorkoutDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WorkoutActivity extends AppCompatActivity implements View.OnClickListener, ExerciseDemoDialog.DemoListener,
        PauseFragment.PauseListener, ReadyFragment.ReadyListener, RestFragment.RestListener {

    UserPrefs settings;
    View progressView;
    /**
     * One fraction per exercise, from 0 to 1; every change builds a fresh WorkoutProgressDrawable
     * from this list and the current index.
     */
    List<Float> progressValues;
    InterstitialAd interstitialAd;
    //Action to run once the interstitial is closed: 0 none, 1 previous, 2 next, 3 quit
    int pendingAction;
    WorkoutDatabase database;
    Plan plan;
    WorkoutDay workoutDay;
    int exerciseCount;
    /**
     * Last value reported by onCountdownTick or onCountUp; onStartRequested rebuilds the
     * interrupted fragment from this count.
     */
    int currentCount;
    int exerciseIndex = 0;
    /**
     * Format strings from PlanStore, read by position: 0 for countdown tens, 1 with the exercise
     * name, and 3 or 4 for the exercise cue.
     */
    List<String> phrases;
    TextToSpeech tts;
    /**
     * Set only by the init callback on success, and checked by every speech path, because the
     * engine starts asynchronously.
     */
    boolean ttsReady = false;
    HistoryWorkoutObject history;
    Dialog quitDialog;
    Bundle extras;
    ExerciseDemoDialog demoDialog;
    String language;
    /**
     * True from startExercise or onCountUp until advanceExercise, false during countdown ticks;
     * recordExercise records only while it is true.
     */
    boolean exerciseRunning = false;
    /**
     * Pause start is stamped by onPause, onPauseRequested and onDemoRequested, and the elapsed
     * span is added to totalPausedTime by onResumeRequested and, while running, onStartRequested.
     */
    long pauseStartTime;
    long pauseEndTime;
    long totalPausedTime;
    long exerciseStartTime;
    long exerciseEndTime;
    MediaPlayer voicePlayer;
    MediaPlayer backgroundMusic;

    private void setupWorkout() {
        database = WorkoutDatabase.getInstance(this, "workout.db");
        settings = new UserPrefs(this);
        extras = getIntent().getExtras();
        if (extras != null) {
            workoutDay = extras.getParcelable("DAY");
            plan = extras.getParcelable("PLAN");
        }
        // Scalable exercises get a scaled amount, for example an amount of 30 with a duration
        // scale of 15 becomes 30 * 15 / 10 = 45.
        if (plan.id == 11)
            //Scale exercise time base on user setting
            for (int j = 0; j < workoutDay.exercises.size(); j++) {
                if (workoutDay.exercises.get(j).info.scalable == 1)
                    workoutDay.exercises.get(j).amount = workoutDay.exercises.get(j).amount * settings.getDurationScale() / 10;
            }
        exerciseCount = workoutDay.exercises.size();
        currentCount = 0;
        progressView = (View) findViewById(R.id.workout_progress);
        findViewById(R.id.img_back_activity).setOnClickListener(this);
        progressValues = new ArrayList<>();
        for (int i = 0; i < exerciseCount; i++) {
            progressValues.add(0.0f);
        }
        progressValues.set(0, 0.0f);
        // The drawable is rebuilt rather than updated, so each progress change passes the count,
        // index and list again.
        progressView.setBackgroundDrawable(new WorkoutProgressDrawable(exerciseCount, exerciseIndex, progressValues));

        language = settings.getLanguage();
        //tts
        try {
            // Initialisation finishes later in onInit, so nothing may speak until ttsReady is set
            // there.
            tts = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int arg0) {
                    if (arg0 == TextToSpeech.SUCCESS) {
                        // An empty language setting leaves the engine's default language in place.
                        if (!language.isEmpty())
                            tts.setLanguage(new Locale(language));
                        ttsReady = true;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        phrases = new PlanStore(this).getPhrases();

        // The label is 1-based, so index 0 of 8 exercises is formatted with 1 and 8.
        String next = String.format(getString(R.string.txt_next_of_exercise), exerciseIndex + 1, exerciseCount);
        FragmentTransaction ft = f().a();
        // The workout always opens on the rest countdown for the first exercise, using the
        // configured rest time.
        ft.a(R.id.content_workout, RestFragment.newInstance(workoutDay.exercises.get(exerciseIndex), settings.getRestTime(), next), "Rest")
                .c();

        playBackgroundMusic();
        // setupHistory reads plan and settings, so it must run after both are set above.
        setupHistory();
        setupQuitDialog();
    }

    private void setupQuitDialog() {
        Rect displayRectangle = new Rect();
        quitDialog = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewGroup = inflater.inflate(R.layout.dialog_quit_workout, null);
        viewGroup.findViewById(R.id.btn_quit).setOnClickListener(this);
        viewGroup.findViewById(R.id.btn_no_quit).setOnClickListener(this);
        quitDialog.setContentView(viewGroup);
        // Dismissing by either quit dialog button resumes whichever timer fragment exists; a
        // failed lookup or cast is only logged.
        quitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                try {
                    RestFragment restFragment = (RestFragment) f().findFragmentByTag("Rest");
                    if (restFragment != null) {
                        restFragment.resumeTimer();
                    }
                    ReadyFragment readyFragment = (ReadyFragment) f().findFragmentByTag("Ready");
                    if (readyFragment != null) {
                        readyFragment.resumeTimer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        //Demo dialog
        demoDialog = new ExerciseDemoDialog();
    }

    private void setupHistory() {
        history = new HistoryWorkoutObject();
        // The history record takes day, type, start time and plan now, and collects exercises and
        // calories while the workout runs.
        history.day = settings.getCurrentDay();
        history.type = plan.type;
        history.start = Calendar.getInstance().getTimeInMillis();
        history.plan = settings.getCurrentPlan();

        //Plan Name
        int nameId = getResources().getIdentifier(plan.name, "string", getPackageName());
        String planName = "";
        // Type 1 appends the challenge label, type 2 appends a level label for levels 0 to 2, type
        // 3 uses the raw name, and any other type or level leaves the name empty.
        if (plan.type == 1)
            planName = getString(nameId) + " " + getString(R.string.txt_challenge);
        else if (plan.type == 2) {
            switch (plan.level) {
                case 0:
                    planName = getString(nameId) + " " + getString(R.string.txt_beginner);
                    break;
                case 1:
                    planName = getString(nameId) + " " + getString(R.string.txt_intermediate);
                    break;
                case 2:
                    planName = getString(nameId) + " " + getString(R.string.txt_advanced);
                    break;
            }
        } else if (plan.type == 3)
            planName = plan.name;
        history.namePlan = planName;

        //update plan start time
        settings.setPlanStartTime(plan.id, "" + Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Appends the current exercise's timing to history and adds its calories, doing nothing unless
     * an exercise is running; the pause fields are cleared afterwards so the next exercise starts
     * from zero.
     */
    private void recordExercise() {
        if (exerciseRunning) {
            exerciseEndTime = Calendar.getInstance().getTimeInMillis();
            if (totalPausedTime > 10000000) {
                totalPausedTime = 0;
                Toast.makeText(this, "pause invalid", Toast.LENGTH_SHORT).show();
            }
            Exercise exercise = new Exercise(exerciseStartTime, exerciseEndTime, totalPausedTime);
            DayExercise ex = workoutDay.exercises.get(exerciseIndex);
            // Types without "s" add calories times amount, for example 4 * 12 = 48; the others use
            // net seconds, for example start 0, end 45000 and 5000 paused give 40 s, times 0.5 =
            // 20.
            if (!ex.info.type.contains("s"))
                history.calories = history.calories + ex.info.calories * ex.amount;
            else {
                long timeTemp = (exerciseEndTime - exerciseStartTime - totalPausedTime) / 1000;
                history.calories = history.calories + (int) (timeTemp * ex.info.calories);
            }
            history.exercises.add(exercise);
            pauseEndTime = 0;
            pauseStartTime = 0;
            totalPausedTime = 0;
        }
    }

    /**
     * Clears the progress of the current and the previous exercise, steps back one, and shows the
     * rest countdown for that exercise again.
     */
    private void previousExercise() {
        progressValues.set(exerciseIndex, 0f);
        exerciseIndex--;
        progressValues.set(exerciseIndex, 0f);
        progressView.setBackgroundDrawable(new WorkoutProgressDrawable(exerciseCount, exerciseIndex, progressValues));

        DayExercise dayExercise = workoutDay.exercises.get(exerciseIndex);
        String next = String.format(getString(R.string.txt_next_of_exercise), exerciseIndex + 1, exerciseCount);
        FragmentTransaction ft = f().a();
        ft.a(R.id.content_workout, RestFragment.newInstance(dayExercise, settings.getRestTime(), next), "Rest")
                .c();
    }

    @Override
    public void updateProgress(float updatePercent) {
        // Only the current exercise's fraction changes, and the others keep their values.
        progressValues.set(exerciseIndex, updatePercent);
        progressView.setBackgroundDrawable(new WorkoutProgressDrawable(exerciseCount, exerciseIndex, progressValues));
    }

    @Override
    public void onStepChanged(int second, int period) {

    }

    @Override
    public void speakCue(String arg) {
        // QUEUE_FLUSH drops any queued speech, so the cue replaces earlier counts.
        DayExercise dayExercise = workoutDay.exercises.get(exerciseIndex);
        if (tts != null && settings.isVoiceEnabled() && ttsReady)
            if (dayExercise.info.type.contains("s"))
                tts.speak(String.format(phrases.get(4), dayExercise.info.name, dayExercise.amount), TextToSpeech.QUEUE_FLUSH, null);
            else
                tts.speak(String.format(phrases.get(3), dayExercise.info.name, dayExercise.amount), TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Wraps the base context with the saved language before resources load; a stored value longer
     * than two characters is cut to its first two, so "en_US" becomes "en", and anything else
     * falls back to the device default language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(newBase);
        String lang = prefs.getString("ST_LANGUAGE", "");
        if (!lang.isEmpty() && lang.length() > 2)
            lang = lang.substring(0, 2);
        else
            lang = Locale.getDefault().getLanguage();
        super.attachBaseContext(LocaleHelper.wrap(newBase, lang));
    }

    //Count down
    @Override
    public void onCountdownTick(int arg) {
        // Countdown ticks mark the exercise as not running and pick a voice source: text-to-speech
        // when voice is off or the language is not English with the engine ready, otherwise raw
        // clips.
        try {
            exerciseRunning = false;
            if (!settings.isVoiceEnabled() || (!language.contains("en") && ttsReady)) {
                // Multiples of ten are queued behind current speech, while 3, 2 and 1 flush it so
                // they stay on time.
                if (ttsReady && settings.isVoiceEnabled() && arg > 0)
                    if (arg % 10 == 0)
                        tts.speak(String.format(phrases.get(0), arg), TextToSpeech.QUEUE_ADD, null);
                    else if (arg <= 3)
                        tts.speak(arg + "", TextToSpeech.QUEUE_FLUSH, null);
            } else if (arg > 0 && arg < 70) {
                // Clips are resolved by name, for example a tick of 30 plays next_30 and a tick of
                // 2 plays n_2; the old player is released first so only one is held.
                if (arg % 10 == 0) {
                    if (voicePlayer != null)
                        voicePlayer.release();
                    voicePlayer = MediaPlayer.create(this, getResources().getIdentifier("next_" + arg, "raw", getPackageName()));
                    voicePlayer.setLooping(false);
                    voicePlayer.start();
                } else if (arg == 3 || arg == 2 || arg == 1) {
                    if (voicePlayer != null)
                        voicePlayer.release();
                    voicePlayer = MediaPlayer.create(this, getResources().getIdentifier("n_" + arg, "raw", getPackageName()));
                    voicePlayer.setLooping(false);
                    voicePlayer.start();
                }
            }

            // At 15 the exercise name is announced whenever the engine is ready and voice is on,
            // in either branch above.
            if (tts != null && settings.isVoiceEnabled() && ttsReady && arg == 15) {
                DayExercise dayExercise = workoutDay.exercises.get(exerciseIndex);
                tts.speak(String.format(phrases.get(1), dayExercise.info.name), TextToSpeech.QUEUE_FLUSH, null);
            }
            currentCount = arg;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Count up
    @Override
    public void onCountUp(int arg) {
        exerciseRunning = true;
        // English, or an engine that is not ready, uses raw n_ clips for 1 to 3 and multiples of
        // ten below 100, for example n_20; otherwise the engine speaks those numbers.
        if (settings.isVoiceEnabled() && (language.contains("en") || !ttsReady)) {
            if (arg < 100 && arg > 0) {
                if (arg == 3 || arg == 2 || arg == 1 || arg % 10 == 0) {
                    if (voicePlayer != null)
                        voicePlayer.release();
                    voicePlayer = MediaPlayer.create(this, getResources().getIdentifier("n_" + arg, "raw", getPackageName()));
                    voicePlayer.setLooping(false);
                    voicePlayer.start();
                }
            }
        } else if (settings.isVoiceEnabled() && ttsReady && arg > 0) {
            if (arg % 10 == 0)
                tts.speak(arg + "", TextToSpeech.QUEUE_FLUSH, null);
            else if (arg <= 3)
                tts.speak(arg + "", TextToSpeech.QUEUE_FLUSH, null);
        }
        currentCount = arg;
    }

    /**
     * The ad unit id is always set, but a load is requested only when ads are enabled and allowed.
     */
    void setupInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_interstitial_unit_id));
        if (settings.isAdsEnabled() && settings.canLoadAds()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new AdListener() {
                // The overridden callback requests a new ad after the superclass handling, so one
                // can be ready for the next navigation.
                @Override
                public void c() {
                    super.c();
                    interstitialAd.loadAd(new AdRequest.Builder().build());
                }
            });
        }
    }

    /**
     * Closes the pause interval, for example a pause at 10000 ms and resume at 18000 ms adds 8000
     * ms, then resumes the ReadyFragment timer.
     */
    @Override
    public void onResumeRequested() {
        try {
            pauseEndTime = Calendar.getInstance().getTimeInMillis();
            totalPausedTime = totalPausedTime + pauseEndTime - pauseStartTime;
            ReadyFragment readyFragment = (ReadyFragment) f().findFragmentByTag("Ready");
            if (readyFragment != null) {
                readyFragment.resumeTimer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts timing a new exercise with no pause time and builds a ReadyFragment for the full
     * amount under tag Ready.
     */
    @Override
    public void startExercise() {
        exerciseRunning = true;
        totalPausedTime = 0;
        exerciseStartTime = Calendar.getInstance().getTimeInMillis();
        DayExercise dayExercise = workoutDay.exercises.get(exerciseIndex);
        FragmentTransaction ft = f().a();
        ft.a(R.id.content_workout, ReadyFragment.newInstance(dayExercise, dayExercise.amount, exerciseIndex, exerciseCount), "Ready")
                .c();
    }

    /**
     * Marks the current exercise complete, records it, then either moves to the next rest
     * countdown or, after the last exercise, saves the history and opens DoneActivity.
     */
    @Override
    public void advanceExercise() {
        // Releasing the clip player keeps a cue from playing over the next screen.
        if (voicePlayer != null)
            voicePlayer.release();
        progressValues.set(exerciseIndex, 1f);
        progressView.setBackgroundDrawable(new WorkoutProgressDrawable(exerciseCount, exerciseIndex, progressValues));
        recordExercise();
        exerciseRunning = false;
        if (exerciseIndex < exerciseCount - 1) {
            exerciseIndex++;
            progressValues.set(exerciseIndex, 0f);
            progressView.setBackgroundDrawable(new WorkoutProgressDrawable(exerciseCount, exerciseIndex, progressValues));

            DayExercise dayExercise = workoutDay.exercises.get(exerciseIndex);
            String next = String.format(getString(R.string.txt_next_of_exercise), exerciseIndex + 1, exerciseCount);
            FragmentTransaction ft = f().a();
            ft.a(R.id.content_workout, RestFragment.newInstance(dayExercise, settings.getRestTime(), next), "Rest")
                    .c();
        } else {
            //Save history
            history.end = Calendar.getInstance().getTimeInMillis();
            // Calories are scaled by weight / 65, for example 200 at a weight of 78 becomes 200 *
            // 1.2 = 240.
            history.calories = (int) ((history.calories) * (settings.getWeight() / 65f));
            database.addHistory(new WorkoutHistoryRecord(history));
            // The stored plan day only grows: current day 5 over stored 3 saves 5, while current
            // day 2 leaves 3.
            if (settings.getCurrentDay() > settings.getPlanDay(plan.id)) {
                settings.setPlanDay(plan.id, settings.getCurrentDay());
            }
            //Show done screen
            Intent intent = new Intent(WorkoutActivity.this, DoneActivity.class);
            // The launching extras are reused, so DoneActivity gets DAY and PLAN along with
            // HISTORY.
            extras.putParcelable("HISTORY", history);
            intent.putExtras(extras);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onNextRequested() {
        // Besides the ad checks, only indexes 1, 4, 7 and so on divert through pendingAction 2,
        // which onResume turns into advanceExercise; other cases advance at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && settings.isAdsEnabled() && interstitialAd != null && interstitialAd.a() && (exerciseIndex % 3) == 1) {
            pendingAction = 2;
            interstitialAd.b();
        } else
            advanceExercise();
    }

    /**
     * Pauses any running timer before the quit dialog opens; the dialog's dismiss listener resumes
     * it.
     */
    @Override
    public void onBackPressed() {
        //Pause on quit
        try {
            RestFragment restFragment = (RestFragment) f().findFragmentByTag("Rest");
            if (restFragment != null)
                restFragment.pauseTimer();
            ReadyFragment readyFragment = (ReadyFragment) f().findFragmentByTag("Ready");
            if (readyFragment != null)
                readyFragment.pauseTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        quitDialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back_activity:
                onBackPressed();
                break;
            case R.id.btn_quit:
                // With the ad condition met the quit waits in pendingAction 3 for onResume;
                // otherwise it finishes here the same way onResume does.
                if (interstitialAd != null && interstitialAd.a()) {
                    pendingAction = 3;
                    interstitialAd.b();
                } else {
                    quitDialog.dismiss();

                    // A running exercise is saved as partly done before the history is closed and
                    // stored.
                    recordExercise();
                    //Save history record
                    history.end = Calendar.getInstance().getTimeInMillis();
                    history.calories = (int) ((history.calories) * (settings.getWeight() / 65f));
                    database.addHistory(new WorkoutHistoryRecord(history));

                    Intent intent = new Intent(WorkoutActivity.this, MainActivity.class);
                    // Clearing the task removes this activity and the workout stack beneath
                    // MainActivity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                break;
            case R.id.btn_no_quit:
                quitDialog.dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // setupWorkout creates settings, which setupInterstitialAd reads, so it must run first.
        setupWorkout();
        setupInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is stopped and shut down here, and the clip player is released; background
        // music is already released in onPause.
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
        if (voicePlayer != null)
            voicePlayer.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stamps the pause start, releases background music, and shows the pause screen for the
        // current exercise under tag Pause.
        pauseStartTime = Calendar.getInstance().getTimeInMillis();
        if (backgroundMusic != null)
            backgroundMusic.release();

        if (exerciseIndex < exerciseCount) {
            DayExercise dayExercise = workoutDay.exercises.get(exerciseIndex);
            String next = String.format(getString(R.string.txt_next_of_exercise), exerciseIndex + 1, exerciseCount);
            FragmentTransaction ft = f().a();
            ft.a(R.id.content_workout, PauseFragment.newInstance(dayExercise, next), "Pause")
                    .b();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        playBackgroundMusic();
        // pendingAction is reset to 0 before its step runs, so a later resume does not repeat it.
        if (pendingAction == 1) {
            pendingAction = 0;
            previousExercise();
        } else if (pendingAction == 2) {
            pendingAction = 0;
            advanceExercise();
        } else if (pendingAction == 3) {
            pendingAction = 0;
            // This branch mirrors the direct quit in onClick: record, close and store the history,
            // then return to MainActivity.
            quitDialog.dismiss();

            //Save history record
            recordExercise();
            history.end = Calendar.getInstance().getTimeInMillis();
            history.calories = (int) ((history.calories) * (settings.getWeight() / 65f));
            database.addHistory(new WorkoutHistoryRecord(history));

            Intent intent = new Intent(WorkoutActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void onPreviousRequested() {
        // Unlike next, any index qualifies here, and pendingAction 1 sends onResume to
        // previousExercise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && settings.isAdsEnabled() && interstitialAd != null && interstitialAd.a()) {
            pendingAction = 1;
            interstitialAd.b();
        } else
            previousExercise();
    }

    @Override
    public void onPauseRequested() {
        //Pause
        if (exerciseIndex < exerciseCount) {
            pauseStartTime = Calendar.getInstance().getTimeInMillis();
            DayExercise dayExercise = workoutDay.exercises.get(exerciseIndex);
            String next = String.format(getString(R.string.txt_next_of_exercise), exerciseIndex + 1, exerciseCount);
            FragmentTransaction ft = f().a();
            ft.a(R.id.content_workout, PauseFragment.newInstance(dayExercise, next), "Pause")
                    .b();
        }
    }

    @Override
    public void playBackgroundMusic() {
        try {
            // Enabled music always restarts from a new looping player at 30% volume after
            // releasing the previous one; disabled music only releases it.
            if (settings.isMusicEnabled()) {
                if (backgroundMusic != null)
                    backgroundMusic.release();
                backgroundMusic = MediaPlayer.create(this, R.raw.l2);
                backgroundMusic.setVolume(0.3f, 0.3f);
                backgroundMusic.setLooping(true);
                backgroundMusic.start();
            } else if (backgroundMusic != null)
                backgroundMusic.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopVoice() {
        // Clip playback is released only when voice has been turned off.
        if (!settings.isVoiceEnabled() && voicePlayer != null)
            voicePlayer.release();
    }

    @Override
    public void onDemoRequested() {
        // Opening the demo counts as a pause, so its duration is added on resume and excluded from
        // the exercise time.
        pauseStartTime = Calendar.getInstance().getTimeInMillis();
        //Pause on show
        try {
            ReadyFragment readyFragment = (ReadyFragment) f().findFragmentByTag("Ready");
            if (readyFragment != null)
                readyFragment.pauseTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog gets the whole day and the current index, and is registered under tag DEMO.
        ExerciseDemoDialog.newInstance(workoutDay, exerciseIndex).a(f(), "DEMO");
    }

    @Override
    public void onStartRequested() {
        playBackgroundMusic();
        FragmentTransaction ft;
        DayExercise dayExercise = workoutDay.exercises.get(exerciseIndex);
        // A running exercise is rebuilt as a ReadyFragment and a countdown as a RestFragment, both
        // starting at currentCount, so a pause at count 12 continues from 12.
        if (exerciseRunning) {
            //On record pause time
            pauseEndTime = Calendar.getInstance().getTimeInMillis();
            totalPausedTime = totalPausedTime + pauseEndTime - pauseStartTime;
            pauseEndTime = 0;
            pauseStartTime = 0;
            ft = f().a();
            ft.a(R.id.content_workout, ReadyFragment.newInstance(dayExercise, currentCount, exerciseIndex, exerciseCount), "Ready");
        } else {
            String next = String.format(getString(R.string.txt_next_of_exercise), exerciseIndex + 1, exerciseCount);
            ft = f().a();
            ft.a(R.id.content_workout, RestFragment.newInstance(dayExercise, currentCount, next), "Rest");
        }
        ft.c();
    }

}
