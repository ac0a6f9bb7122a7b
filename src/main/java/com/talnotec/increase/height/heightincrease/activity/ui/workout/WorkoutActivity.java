/*
 * Runs one workout day by stepping through the plan's entries. Each entry gets a rest countdown
 * fragment, then a timed round fragment, with spoken cues, start and end sounds, and a segmented
 * progress bar. currentIndex is the shared cursor read by getCurrentAction, getCurrentExercise,
 * progressList and the "n/total" counter. After onCreate shows the first rest screen,
 * onRestFinished, onFinished and goToPreviousExercise swap the fragments, and the last two also
 * move currentIndex. Round times accumulate in workoutHistory; when the last entry finishes or the
 * user confirms quitting, calories are computed and the item and its date are inserted on a
 * background executor. Pausing reaches the view model from back presses, the quit dialog and
 * onPause/onResume.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.workout;

import preference.PreferenceHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.AdManager;
import app.data.AudioAppManager;
import app.data.HistoryDateInsertTask;
import app.data.HistoryItemInsertTask;
import app.data.HistoryRepository;
import app.data.LocaleHelper;
import app.data.UserPrefs;
import app.ui.SegmentedProgressDrawable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.DoneActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.report.ReportActivity;
import com.talnotec.increase.height.heightincrease.fragment.ReadyFragment;
import com.talnotec.increase.height.heightincrease.fragment.RestFragment;
import com.talnotec.increase.height.heightincrease.utils.HistoryDatabase;

import livedata.LiveDataObserver;

import model.Exercise;
import model.HistoryDate;
import com.talnotec.increase.height.heightincrease.model.HistoryItem;
import com.talnotec.increase.height.heightincrease.model.Plan;
import model.WorkoutPlan;

import analytics.AnalyticsHelper;
import analytics.ResultObserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import callbacks.EmptyObserver;

import actions.ActionObserver;

import config.RemoteConfig;

import progress.ProgressObserver;

import viewmodel.DialogStateViewModel;
import workoutmodel.NativeAdCallback;
import workoutmodel.QuitDialogDismissListener;

public class WorkoutActivity extends AppCompatActivity
	implements RestFragment.OnRestListener,
	ReadyFragment.OnFragmentInteractionListener, View.OnClickListener {
	
	public static final int DEFAULT_INDEX = 0;
	
	@Override
	public void attachBaseContext(Context base) {
		// A stored language longer than two characters is cut to its first two, so "en_US" gives
		// "en". An empty value, or one of two characters or fewer, falls back to the device's
		// default language, and LocaleHelper then wraps the base context with it.
		String currentLanguage = PreferenceHelper.getString(base, 0, "ST_LANGUAGE", ""); //Get current language set by user
		//Init Locale with the taken language
		currentLanguage = !currentLanguage
			.isEmpty() && currentLanguage
			.length() > 2 ? currentLanguage.substring(0, 2) : Locale.getDefault().getLanguage();
		//Setting wrapped locale for Activity
		super.attachBaseContext(LocaleHelper.setLocale(base, currentLanguage));
	}
	
	@Override
	public void applyOverrideConfiguration(Configuration configuration) {
		//Avoid auto change locale when system language changed
		if (configuration != null) {
			// The incoming uiMode is saved before the base configuration, which carries the locale
			// from attachBaseContext, is copied over. Restoring it afterwards keeps the language
			// fixed while night mode still follows the incoming value.
			int uiMode = configuration.uiMode;
			configuration.setTo(getBaseContext().getResources().getConfiguration());
			configuration.uiMode = uiMode;
		}
		super.applyOverrideConfiguration(configuration);
	}
	
	@BindView(R.id.img_workout)
	public ImageView mWorkoutImg;
	@BindView(R.id.view_progress)
	public View mWorkoutProgress;
	@BindView(R.id.running_time)
	public TextView mProgress;
	public MediaPlayer musicPlayer;
	public MediaPlayer ringPlayer;
	public Bundle extras;
	public Dialog quitDialog;
	public AudioAppManager speaker;
	/**
	 * Holds one Float per plan entry, from 0.0 to 1.0; a new SegmentedProgressDrawable is built
	 * from it each time an entry changes.
	 */
	public ArrayList progressList;
	public WorkoutPlan workoutPlan;
	public Plan plan;
	/**
	 * Zero-based position in workoutPlan.exercises; the counter shows it plus one.
	 */
	public int currentIndex = 0;
	public int dayNumber;
	public int totalExercises;
	// Holds data to store in workout history
	public HistoryItem workoutHistory;
	public UserPrefs preferenceManager;
	public DialogStateViewModel viewModel;
	/**
	 * The full exercise list from the application repository, indexed by each entry's exerciseId
	 * rather than by currentIndex.
	 */
	public ArrayList exercises;
	/**
	 * Wall-clock millis at which the current round began; set in onRestFinished and read in
	 * onFinished.
	 */
	public long roundStartTime;
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
	public long reservedTime;
	/**
	 * Millis subtracted from a round's elapsed time; this class only resets it to zero at round
	 * start and end.
	 */
	public long pausedDuration;
	public boolean isResting = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_workout);
		ButterKnife.bind(this);
		this.getWindow().addFlags(WindowManager
			.LayoutParams
			.FLAG_KEEP_SCREEN_ON);
		preferenceManager = new UserPrefs(this);
		ViewModelProvider viewModelProvider = new ViewModelProvider(this);
		viewModel = viewModelProvider.get(DialogStateViewModel.class);
		// Subscribes to the history query for the lifetime of this activity.
		viewModel.historyRepository.dao.getHistory().observe(this, new EmptyObserver());
		
		// Increments OPEN_COUNT using commit, which writes synchronously.
		preferenceManager.editor.putInt("OPEN_COUNT", preferenceManager.prefs.getInt("OPEN_COUNT", 0) + 1).commit();
		//Initialize extras to get info
		extras = getIntent().getExtras();
		//Get data exercises
		if (extras != null) {
			// The lines below read workoutPlan and plan without null checks, so the launching
			// intent must supply PLAN_OBJECT and PLAN.
			workoutPlan = extras.getParcelable("PLAN_OBJECT");
			plan = extras.getParcelable("PLAN");
			dayNumber = extras.getInt("DAY_NUMBER", 0);
			FitnessApplication application = ((FitnessApplication) getApplicationContext());
			exercises = application.repository.getExercises();
			Bundle workoutParams = new Bundle();
			workoutParams.putInt("ProgramId", plan.id);
			workoutParams.putInt("DayIndex", dayNumber);
			FirebaseAnalytics.getInstance(this).a(workoutParams, "scr_workout");
		}
		speaker = new AudioAppManager(this, preferenceManager.getLanguage());
		// totalExercises is fixed here; every later range check compares currentIndex against it.
		totalExercises = workoutPlan.exercises.size();
		
		com.bumptech.glide.Glide.with(this.getApplicationContext()).load(R.drawable.img_rest).into(this.mWorkoutImg);
		
		findViewById(R.id.img_back_activity).setOnClickListener(this);
		// Every segment starts at 0. An empty plan would make the set at DEFAULT_INDEX throw, so
		// at least one entry is required.
		progressList = new ArrayList<>();
		for (int i = 0; i < totalExercises; i++) {
			progressList.add(0.0f);
		}
		
		progressList.set(DEFAULT_INDEX, 0f);
		mWorkoutProgress.setBackground(new SegmentedProgressDrawable(totalExercises, currentIndex, progressList));
		isResting = false;
		mProgress.setText("" + (currentIndex + 1) + "/" + totalExercises);
		// For the first screen this local value, not the REST_TIME preference, is passed as
		// RestFragment's third argument.
		int DEFAULT_VALUE = 123;
		String helpText =
			getString(R.string.txt_next_of_exercise) + (" " + (currentIndex + 1) + "/" + totalExercises);
		//Say sound of ready
		if (preferenceManager.prefs.getBoolean("VOICE_ON", true)) {
			// Example cue: for amount 30 and a type containing "s", this queues the ready phrase,
			// "30", the seconds word, then the exercise name; replaceQueue begins the cue and
			// enqueue appends to it.
			speaker.replaceQueue(getString(R.string.txt_ready_to_go_the_next));
			speaker.enqueue("" + getCurrentAction().amount);
			if (getCurrentExercise().type.contains("s"))
				speaker.enqueue(getString(R.string.txt_seconds));
			speaker.enqueue(getCurrentExercise().name);
		}
		
		androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		WorkoutPlan.ExerciseEntry app = (WorkoutPlan.ExerciseEntry) workoutPlan.exercises.get(currentIndex);
		// The entry's exerciseId indexes the full exercise list to find the Exercise shown by the
		// fragment.
		Exercise locales = ((Exercise) exercises.get(app.exerciseId));
		transaction.replace(R.id.content_workout,
			RestFragment.newInstance(locales, (WorkoutPlan.ExerciseEntry) workoutPlan.exercises.get(currentIndex),
				DEFAULT_VALUE, helpText), "Rest");
		// The "Rest" tag lets onClick find this fragment again when the quit dialog is cancelled.
		transaction.commit();
		
		// The four view model states are observed by objects that receive this activity, so they
		// can call back into it.
		viewModel.resultState.observe(this, new ResultObserver(6, this));
		viewModel.dataState.observe(this, new LiveDataObserver(3, this));
		viewModel.progressState.observe(this, new ProgressObserver(5, this));
		viewModel.actionState.observe(this, new ActionObserver(this));
		
		workoutHistory = new HistoryItem();
		// For a multi-day plan (total > 1), day index 2 gives "<name> - <day word> 3"; a
		// single-day plan uses its level instead.
		workoutHistory.name = ((plan.total > 1) ? (plan.name + " - " + getString(R.string.txt_day) + " " + (dayNumber + 1)) :
			plan.name + " - Level " + plan.level);
		workoutHistory.startTime = (Calendar.getInstance().getTimeInMillis());
		// Whole days since the epoch, so 3 days plus any hours gives 3; the same key is inserted
		// as a HistoryDate when the history is saved.
		workoutHistory.dateId = (TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis()));
		workoutHistory.start = (dateFormat.format(Calendar.getInstance().getTimeInMillis()));
		workoutHistory.programId = (plan.id);
		workoutHistory.dayIndex = (dayNumber);
		
		// The dialog is built once and reused; both buttons route to onClick.
		quitDialog = new Dialog(this);
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_quit_workout, null);
		view.findViewById(R.id.btn_quit).setOnClickListener(this);
		view.findViewById(R.id.btn_no_quit).setOnClickListener(this);
		quitDialog.setContentView(view);
		quitDialog.setOnDismissListener(new QuitDialogDismissListener(this));
		
		// The native ad loads only when the user prefs allow ads, the splash check passed and the
		// remote native_result flag is on.
		if (preferenceManager.shouldShowAds() && preferenceManager.isSplashOk()) {
			if (RemoteConfig.getInstance().getBoolean("native_result")) {
				AdManager.getInstance()
					.loadNativeAd(this, "YOUR_NATIVE_AD_UNIT_ID_HIGH", "YOUR_NATIVE_AD_UNIT_ID_MEDIUM",
						"YOUR_NATIVE_AD_UNIT_ID_ALL", new NativeAdCallback(this));
			}
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
		// Rebuilds the counter and the progress bar from the current fields after a configuration
		// change.
		mProgress.setText("" + (currentIndex + 1) + "/" + totalExercises);
		mWorkoutProgress.setBackground(new SegmentedProgressDrawable(totalExercises, currentIndex, progressList));
	}
	
	@Override
	public void onReadyComplete() {
	}
	
	@Override
	public void onRestFinished() {
		isResting = true;
		pausedDuration = 0;
		// The round clock starts here; onFinished measures elapsed time from this value.
		roundStartTime = Calendar.getInstance().getTimeInMillis();
		if (preferenceManager.prefs.getBoolean("RING_ON", true)) {
			if (ringPlayer != null) {
				ringPlayer.release();
			}
			// Any previous ring player is released first, so only one holds audio resources.
			ringPlayer = MediaPlayer.create(this, R.raw.start_round);
			ringPlayer.setVolume(0.5f, 0.5f);
			ringPlayer.setLooping(false);
			ringPlayer.start();
		}
		if (preferenceManager.prefs.getBoolean("VOICE_ON", true)) {
			speaker.replaceQueue(getString(R.string.txt_start));
			speaker.enqueue("" + getCurrentAction().amount);
			if (getCurrentExercise().type.contains("s"))
				speaker.enqueue(getString(R.string.txt_seconds));
			speaker.enqueue(getCurrentExercise().name);
		}
		Exercise localAction = ((Exercise) exercises.get(
			((WorkoutPlan.ExerciseEntry) workoutPlan.exercises.get(currentIndex)).exerciseId));
		androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		WorkoutPlan.ExerciseEntry entry = (WorkoutPlan.ExerciseEntry) workoutPlan.exercises.get(currentIndex);
		// The round fragment receives the exercise, its entry, the index and the total as bundle
		// arguments, and is tagged "Ready".
		ReadyFragment readyFragment = new ReadyFragment();
		Bundle arguments = new Bundle();
		arguments.putParcelable("exercise_object", localAction);
		arguments.putParcelable("action_object", entry);
		arguments.putInt("progress", currentIndex);
		arguments.putInt("total", totalExercises);
		readyFragment.setArguments(arguments);
		transaction.replace(R.id.content_workout, readyFragment, "Ready");
		transaction.commit();
	}
	
	@Override
	public void onProgressChanged(float progress) {
		// Stores the fraction reported for the current entry and redraws the bar.
		progressList.set(currentIndex, progress);
		mWorkoutProgress.setBackground(new SegmentedProgressDrawable(totalExercises, currentIndex, progressList));
	}
	
	@Override
	public void onFinished() {
		if (ringPlayer != null) {
			ringPlayer.release();
		}
		// The current segment is marked full before the index moves on.
		progressList.set(currentIndex, 1.0f);
		mWorkoutProgress.setBackground(new SegmentedProgressDrawable(totalExercises, currentIndex, progressList));
		
		// Add the time spent on this round, capped at 3000 seconds
		int seconds = (int) Math
			.abs((Calendar.getInstance().getTimeInMillis() - roundStartTime - pausedDuration) / 1000L);
		// Example: 65,400 ms elapsed with no pause gives 65 s after integer division. Math.abs
		// keeps the value non-negative, and anything above 3000 is clamped before it is added.
		if (seconds >= 0) {
			if (seconds > 3000) {
				seconds = 3000;
			}
			workoutHistory.duration += seconds;
		}
		// Pause time and flag are reset so the next round starts clean.
		pausedDuration = 0;
		isResting = false;
		// Play a sound when the round finishes
		if (preferenceManager.prefs.getBoolean("RING_ON", true)) {
			ringPlayer = MediaPlayer.create(this, R.raw.end_round);
			ringPlayer.setVolume(0.6f, 0.6f);
			ringPlayer.setLooping(false);
			ringPlayer.start();
		}
		// We still has exercises to do
		if (currentIndex < totalExercises - 1) {
			// For the next entry, the index advances, its segment resets to 0, and a rest screen
			// is shown using the REST_TIME preference.
			currentIndex++;
			progressList.set(currentIndex, 0.0f);
			mWorkoutProgress.setBackground(new SegmentedProgressDrawable(totalExercises, currentIndex, progressList));
			WorkoutPlan.ExerciseEntry app = (WorkoutPlan.ExerciseEntry) workoutPlan.exercises.get(currentIndex);
			Exercise exercise = (Exercise) exercises.get(app.exerciseId);
			mProgress.setText("" + (currentIndex + 1) + "/" + totalExercises);
			int DEFAULT_VALUE = 20;
			String helpText =
				getString(R.string.txt_next_of_exercise) + (" " + (currentIndex + 1) + "/" + totalExercises);
			// REST_TIME is stored as a string and defaults to "20" when unset; a non-numeric
			// stored value makes parseInt throw NumberFormatException.
			int REST_TIME = Integer.parseInt(preferenceManager.prefs.getString("REST_TIME", "" + DEFAULT_VALUE));
			// Say sound of Rest time
			if (preferenceManager.prefs.getBoolean("VOICE_ON", true)) {
				// The cue uses the entry after the increment, so it names the upcoming exercise.
				speaker.replaceQueue(getString(R.string.txt_take_a_rest_the_next));
				speaker.enqueue("" + getCurrentAction().amount);
				if (getCurrentExercise().type.contains("s"))
					speaker.enqueue(getString(R.string.txt_seconds));
				speaker.enqueue(getCurrentExercise().name);
			}
			
			androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.content_workout,
				RestFragment.newInstance(exercise, (WorkoutPlan.ExerciseEntry) workoutPlan.exercises.get(currentIndex),
					REST_TIME, helpText), "Rest");
			transaction.commit();
		} else {
			//All done and totally finished
			workoutHistory.endTime = (Calendar.getInstance().getTimeInMillis());
			final int CALORIES_PER_HOUR = 800;
			
			// Example: if getDuration() returns 900, then 900/3600 × 800 = 200, scaled by
			// weight/65; a weight of 78 gives 240, truncated by the int cast.
			float calories = ((workoutHistory.getDuration() / 3600f) * CALORIES_PER_HOUR) * ((float)
				preferenceManager.getWeight() / 65);
			workoutHistory.calories = ((int) calories);
			workoutHistory.passed = true;
			HistoryRepository localHistoryRepository = viewModel.historyRepository;
			
			// Both inserts run on HistoryDatabase.executor, off the main thread, as two separate
			// tasks: the item and its date key.
			HistoryDatabase.executor.execute(new HistoryItemInsertTask(localHistoryRepository, workoutHistory));
			
			HistoryDatabase.executor.execute(new HistoryDateInsertTask(viewModel.historyRepository,
				new HistoryDate(workoutHistory.dateId)));
			
			// Keeps the highest completed day count: finishing day index 2 stores 3 only if the
			// stored value is below 3.
			if ((dayNumber + 1) > preferenceManager.getPlanProgress(plan.id)) {
				preferenceManager.setPlanProgress(plan.id, dayNumber + 1);
			}
			// The three activities start in this order, so with default launch modes DoneActivity
			// ends on top; finish then removes this screen.
			startActivity(new Intent(this, FitnessActivity.class));
			startActivity(new Intent(this, ReportActivity.class));
			Intent doneActivity = new Intent(this, DoneActivity.class);
			// Save the current history item
			extras.putParcelable("HISTORY", workoutHistory);
			// The original extras are reused, so DoneActivity also receives PLAN_OBJECT, PLAN and
			// DAY_NUMBER along with the history item.
			doneActivity.putExtras(extras);
			startActivity(doneActivity);
			finish();
		}
	}
	
	@Override
	public void onRestTick(int tick) {
		try {
			isResting = false;
			// Say seconds time remaining
			if (preferenceManager.prefs.getBoolean("VOICE_ON", true)) {
				// Only ticks 1 to 3 are spoken, as a countdown before the round.
				if (tick > 0 && tick < 4) {
					speaker.enqueue("" + tick);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onSecondsTick(int tick) {
		isResting = true;
		// Say seconds time remaining
		if (preferenceManager.prefs.getBoolean("VOICE_ON", true)) {
			if (!getCurrentExercise().type.isEmpty()) {
				// For a non-empty type, only the half-time phrase is spoken, when tick equals
				// amount/2 in integer division (amount 15 gives tick 7). For an empty type, every
				// tick is spoken.
				if (tick == getCurrentAction().amount / 2) {
					speaker.enqueue(getString(R.string.txt_half_time));
				}
			} else {
				speaker.enqueue("" + tick);
			}
		}
	}
	
	public void goToPreviousExercise() {
		// Clears the current and previous segments, steps back one entry and shows its rest screen
		// without adding round time. currentIndex must be at least 1, because index -1 would
		// throw.
		progressList.set(currentIndex, 0.0f);
		--currentIndex;
		progressList.set(currentIndex, 0.0f);
		mWorkoutProgress.setBackground(new SegmentedProgressDrawable(totalExercises, currentIndex, progressList));
		mProgress.setText("" + (currentIndex + 1) + "/" + totalExercises);
		
		int DEFAULT_VALUE = 20;
		String helpText =
			getString(R.string.txt_next_of_exercise) + (" " + (currentIndex + 1) + "/" + totalExercises);
		int REST_TIME = Integer.parseInt(preferenceManager.prefs.getString("REST_TIME", "" + DEFAULT_VALUE));
		
		androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
		fragmentTransaction.replace(R.id.content_workout,
			RestFragment.newInstance(getCurrentExercise(), getCurrentAction(), REST_TIME, helpText), "Rest");
		fragmentTransaction.commit();
	}
	
	@Override
	public void onPrevious() {
		goToPreviousExercise();
	}
	
	@Override
	public void onNext() {
		// Skipping is treated as finishing: the elapsed time is added and the index advances.
		onFinished();
	}
	
	public WorkoutPlan.ExerciseEntry getCurrentAction() {
		return (WorkoutPlan.ExerciseEntry) workoutPlan.exercises.get(currentIndex);
	}
	
	public Exercise getCurrentExercise() {
		// The entry at currentIndex supplies an exerciseId, which indexes the full exercise list.
		return (Exercise) exercises.get(((WorkoutPlan.ExerciseEntry) workoutPlan.exercises.get(currentIndex)).exerciseId);
	}
	
	@Override
	public void onBackPressed() {
		// Back pauses the session and asks for confirmation instead of closing.
		viewModel.setPaused(true);
		quitDialog.show();
	}
	
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btn_no_quit) {
			quitDialog.dismiss();
			viewModel.setPaused(false);
			try {
				// Both tags are looked up because either fragment may be showing; the rest timer
				// restarts, or the round fragment rebinds its exercise.
				RestFragment restFragment = (RestFragment) getSupportFragmentManager().findFragmentByTag("Rest");
				if (restFragment != null) {
					restFragment.restartRest();
				}
				ReadyFragment readyFragment = (ReadyFragment) getSupportFragmentManager().findFragmentByTag("Ready");
				if (readyFragment != null) {
					readyFragment.bindExercise();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (id == R.id.btn_quit) {
			AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "quit_ok_scr_workout");
			quitDialog.dismiss();
			viewModel.setPaused(false);
			
			// Quitting saves the partial session as not passed, using the same calorie formula and
			// both inserts, then closes without opening the result screens.
			workoutHistory.endTime = (Calendar.getInstance().getTimeInMillis());
			workoutHistory.passed = false;
			float cal = ((workoutHistory.getDuration() / 3600f) * 800f) * ((float) preferenceManager.getWeight() / 65);
			workoutHistory.calories = ((int) cal);
			HistoryDatabase.executor.execute(new HistoryItemInsertTask(viewModel.historyRepository, workoutHistory));
			HistoryDatabase.executor.execute(new HistoryDateInsertTask(viewModel.historyRepository,
				new HistoryDate(workoutHistory.dateId)));
			finish();
		} else if (id == R.id.img_back_activity) {
			// The header back arrow logs its event and then follows the same dialog path as the
			// system back button.
			FirebaseAnalytics.getInstance(this).a(new Bundle(), "back_scr_workout");
			onBackPressed();
		}
	}
	
	// Application lifecycle
	@Override
	public void onPause() {
		super.onPause();
		// Players are released when the activity leaves the foreground; music is recreated in
		// onResume.
		if (musicPlayer != null) {
			musicPlayer.release();
		}
		if (ringPlayer != null) {
			ringPlayer.release();
		}
		if (currentIndex < totalExercises) {
			viewModel.setPaused(true);
		}
	}
	
	@Override
	public void onDestroy() {
		// Stops and shuts down the speech engine, removes the pending check from the speaker's
		// handler so it cannot run after destroy, and releases the speaker's player.
		if (speaker != null) {
			if (speaker.tts != null) {
				speaker.tts.stop();
				speaker.tts.shutdown();
			}
			if (speaker.handler != null) {
				speaker.handler.removeCallbacks(speaker.checkRunnable);
			}
			if (speaker.mediaPlayer != null) {
				speaker.mediaPlayer.release();
			}
		}
		if (musicPlayer != null) {
			musicPlayer.release();
		}
		super.onDestroy();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		if (preferenceManager.prefs.getBoolean("MUSIC_ON", true)) {
			if (musicPlayer != null) {
				musicPlayer.release();
			}
			// The track name stored under BACK_GROUND_MUSIC (default "song_1") is resolved as a
			// raw resource of this package, looped, and played at the user's volume scale on both
			// channels.
			musicPlayer = MediaPlayer
				.create(this, getResources()
					.getIdentifier(preferenceManager.prefs.getString("BACK_GROUND_MUSIC", "song_1"), "raw",
						getPackageName()));
			musicPlayer.setLooping(true);
			musicPlayer.setVolume(preferenceManager.getMusicVolumeScale(), preferenceManager.getMusicVolumeScale());
			musicPlayer.start();
		}
		if (currentIndex < totalExercises) {
			viewModel.setPaused(false);
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The immersive fullscreen flags are reapplied whenever focus returns, for example after
		// the quit dialog closes, because the system can clear them.
		if (hasFocus) {
			getWindow()
				.getDecorView()
				.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View
						.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE | View
						.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}
	
	
}
