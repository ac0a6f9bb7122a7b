/*
 * Robolectric tests that drive the custom-workout jobs through the real screens. Each test
 * launches the app as a returning user and opens the my-workouts list from the main screen. It
 * then creates a workout through the dialog and checks the stored plan file, the editor, the
 * exercise detail, starting a day, or deletion. The helpers tap, row and editAmount pair each
 * action with AppDriver.idle, so that work the action posted has run before the next assertion.
 * Plans are read back from disk through the application's PlanDataLoader.
 */
package com.talnotec.increase.height.heightincrease.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.CustomMyWorkoutActivity;
import com.talnotec.increase.height.heightincrease.activity.ExerciseDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.MyWorkoutActivity;
import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;
import com.talnotec.increase.height.heightincrease.activity.RestTimeActivity;
import com.talnotec.increase.height.heightincrease.activity.SelectExerciseActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.workout.WorkoutActivity;
import com.talnotec.increase.height.heightincrease.customui.DialogEditWorkout;
import com.talnotec.increase.height.heightincrease.model.Plan;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.data.PlanDataLoader;
import app.data.WorkoutDatabase2;
import model.WorkoutPlan;

/** The custom-workout jobs, each through the real screens from the my-workouts list. */
@RunWith(RobolectricTestRunner.class)
public class CustomWorkoutTest {
    /**
     * The application's PlanDataLoader, used to read plan files back as the screens wrote them.
     */
    private PlanDataLoader loader;

    @Before
    public void setUp() {
        // Robolectric gives each test a new application, so the static database instance from an
        // earlier test is dropped and the database is opened anew for this one.
        WorkoutDatabase2.instance = null;
        loader = ((FitnessApplication) AppDriver.context()).repository;
    }

    @After
    public void tearDown() {
        // Lets the debounced click listeners take clicks again.
        AppDriver.idle(1000);
    }

    /**
     * Clicks a view, then calls AppDriver.idle(1000) so the dialogs, started screens or saved data
     * the click caused are in place before the next step.
     */
    private void tap(View view) {
        view.performClick();
        AppDriver.idle(1000);
    }

    /** From the app's start as a returning user: main screen, then its "my workouts" button. */
    private MyWorkoutActivity openMyWorkouts() {
        // With IS_FIRST_OPEN false, the app starts as a returning user who has finished the first
        // setup.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit().putBoolean("IS_FIRST_OPEN", false).commit();
        Activity splash = AppDriver.launch();
        // The long idle lets the splash's delay run out, so the splash starts the next screen.
        AppDriver.idle(10_000);
        Activity main = AppDriver.follow(splash);
        AppDriver.idle(1000);
        AppDriver.click(main, R.id.btn_custom_workout);
        return (MyWorkoutActivity) AppDriver.follow(main);
    }

    /** Fills the create dialog and presses OK; returns the dialog. */
    private AlertDialog create(MyWorkoutActivity list, String name, int days) {
        AppDriver.click(list, R.id.fb_add);
        // The latest dialog is the one the add button just opened; the name and day count are
        // typed into it before OK is pressed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_my_workout_name)).setText(name);
        ((NumberPicker) dialog.findViewById(R.id.npk_reps_number)).setValue(days);
        // Pressing OK does not always close the dialog (an empty name keeps it open), so callers
        // check isShowing on the returned dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(1000);
        return dialog;
    }

    /**
     * Asserts that exactly one custom workout is stored and returns it, so each test sees only the
     * workout it created.
     */
    private Plan onlyWorkout(MyWorkoutActivity list) {
        List<?> rows = list.workoutStore.getCustomWorkouts();
        assertEquals(1, rows.size());
        return (Plan) rows.get(0);
    }

    private View row(Activity activity, int recyclerId, int position) {
        RecyclerView rc = activity.findViewById(recyclerId);
        // Measuring and laying out by hand at 1080 by 20000 pixels binds the rows, tall enough
        // that a row far down still has a holder; without a holder, the next line throws a
        // NullPointerException.
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rc.layout(0, 0, 1080, 20000);
        return rc.findViewHolderForAdapterPosition(position).itemView;
    }

    private void editAmount(CustomMyWorkoutActivity editor, int amount, int button) {
        // Adapter position 1 is the day's first exercise (index 0 of the day); position 0 holds
        // the add button, where the add step taps it.
        tap(row(editor, R.id.rc_custom_workout, 1).findViewById(R.id.container));
        DialogEditWorkout edit = (DialogEditWorkout) editor.getSupportFragmentManager().findFragmentByTag("ACTION_EDITOR");
        edit.numberPicker.setValue(amount);
        // NumberPicker.setValue does not call its change listener, so the listener is called by
        // hand, with the old value 30 and the new amount.
        shadowOf(edit.numberPicker).getOnValueChangeListener().onValueChange(edit.numberPicker, 30, amount);
        tap(edit.getView().findViewById(button));
    }

    /**
     * Creating a workout stores it with its name, day count and id-based file, lists it, and opens
     * the editor.
     */
    @Test
    public void createWorkoutStoresListsAndOpensEditor() {
        MyWorkoutActivity list = openMyWorkouts();
        assertEquals(View.VISIBLE, list.findViewById(R.id.ln_my_workout_example).getVisibility());
        AppDriver.click(list, R.id.fb_add);
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.npk_reps_number);
        // The day-count picker allows 1 to 60 days; this first dialog is dismissed without saving
        // before the real create.
        assertEquals(1, picker.getMinValue());
        assertEquals(60, picker.getMaxValue());
        ShadowDialog.getLatestDialog().dismiss();

        AlertDialog dialog = create(list, "Morning", 3);
        assertFalse(dialog.isShowing());
        Plan plan = onlyWorkout(list);
        assertEquals("Morning", plan.name);
        assertEquals(3, plan.total);
        // The file name is built from the plan's id, e.g. id 3 gives custom_plan_3.json.
        assertEquals("custom_plan_" + plan.id + ".json", plan.plan);
        // Progress, history and deletion key on the id: it never meets a built-in plan's.
        assertFalse(loader.loadCategories().containsKey(plan.id));
        assertTrue(AppDriver.texts(list).contains("Morning"));

        // Creating starts the editor straight away, titled with the name and holding one plan per
        // day, 3 here.
        Intent next = AppDriver.nextStarted(list);
        assertEquals(CustomMyWorkoutActivity.class.getName(), next.getComponent().getClassName());
        CustomMyWorkoutActivity editor = (CustomMyWorkoutActivity) AppDriver.open(next);
        assertEquals("Morning", editor.getTitle().toString());
        assertEquals(3, editor.workoutData.plans.size());
    }

    @Test
    public void emptyNameKeepsDialogOpenAndStoresNothing() {
        MyWorkoutActivity list = openMyWorkouts();
        AlertDialog dialog = create(list, "", 5);
        // An empty name sets an error on the field, keeps the dialog open, stores nothing and
        // starts no screen.
        assertTrue(dialog.isShowing());
        assertNotNull(((EditText) dialog.findViewById(R.id.edt_my_workout_name)).getError());
        assertTrue(list.workoutStore.getCustomWorkouts().isEmpty());
        assertNull(AppDriver.nextStarted(list));
    }

    @Test
    public void newWorkoutHasTheDefaultFirstDayAndEmptyOtherDays() {
        MyWorkoutActivity list = openMyWorkouts();
        create(list, "Default", 2);
        ArrayList<?> days = loader.loadWorkoutPlans(onlyWorkout(list).plan);
        assertEquals(2, days.size());
        // Each pair is an exercise id and its amount; the first day, named Custom, gets these
        // twelve entries, and every later day starts empty.
        int[][] expected = {{18, 30}, {17, 30}, {5, 15}, {6, 10}, {30, 15}, {23, 30}, {22, 30}, {3, 15}, {8, 10}, {7, 10}, {27, 15}, {28, 15}};
        WorkoutPlan first = (WorkoutPlan) days.get(0);
        assertEquals("Custom", first.name);
        assertEquals(expected.length, first.exercises.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], first.exercises.get(i).exerciseId);
            assertEquals(expected[i][1], first.exercises.get(i).amount);
        }
        assertTrue(((WorkoutPlan) days.get(1)).exercises.isEmpty());
    }

    @Test
    public void editDayAddEditReorderRemoveAndSave() {
        MyWorkoutActivity list = openMyWorkouts();
        create(list, "Edit me", 1);
        CustomMyWorkoutActivity editor = (CustomMyWorkoutActivity) AppDriver.follow(list);

        // Add: the picker filters, searches and returns ADD_ACTIONS.
        tap(row(editor, R.id.rc_custom_workout, 0).findViewById(R.id.img_add));
        Intent pick = AppDriver.nextStarted(editor);
        assertEquals(SelectExerciseActivity.class.getName(), pick.getComponent().getClassName());
        SelectExerciseActivity select = (SelectExerciseActivity) AppDriver.open(pick);
        // The beginner filter leaves 11 exercises, and searching for the name of exercise 31 puts
        // it first.
        select.onOptionsItemSelected(new RoboMenuItem(R.id.mn_beginner));
        assertEquals(11, select.adapter.getItemCount());
        select.onQueryTextChange(((model.Exercise) select.mActions.get(31)).name);
        assertEquals(31, select.adapter.items.get(0).id);
        tap(row(select, R.id.rc_select_exercise, 0));
        select.onBackPressed();
        // Back returns the picked ids as ADD_ACTIONS; receiveResult then hands that intent to the
        // editor as the result of the pick.
        Intent result = shadowOf(select).getResultIntent();
        assertEquals(List.of(31), result.getIntegerArrayListExtra("ADD_ACTIONS"));
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, result);
        AppDriver.idle(1000);
        List<WorkoutPlan.ExerciseEntry> day = editor.workoutData.plans.get(0).exercises;
        // The pick is appended after the twelve default entries: 12 + 1 = 13 entries, with
        // exercise 31 at index 12.
        assertEquals(13, day.size());
        assertEquals(31, day.get(12).exerciseId);

        // Edit the amount of the first exercise through its dialog: cancel keeps it, OK takes it.
        editAmount(editor, 60, R.id.btn_cancel);
        // Cancel keeps the default amount of 30, while OK below takes 45.
        assertEquals(30, day.get(0).amount);
        editAmount(editor, 45, R.id.btn_ok);
        assertEquals(45, day.get(0).amount);

        // Reorder as a drop does, then remove the second row by its button.
        editor.adapter.onMoveChildItem(0, 0, 0, 2);
        editor.adapter.notifyDataSetChanged();
        AppDriver.idle(1000);
        // Moving entry 0 to index 2 gives 17, 5, 18, ...; row 2 is entry 1 (exercise 5), so
        // deleting it leaves 17, then 18 at 45, ending with 31: 12 entries.
        tap(row(editor, R.id.rc_custom_workout, 2).findViewById(R.id.img_delete));

        AppDriver.click(editor, R.id.btn_save);
        assertTrue(editor.isFinishing());
        // The saved day is read back from the file, so the checks below cover what save wrote, not
        // the editor's memory.
        ArrayList<?> saved = loader.loadWorkoutPlans(onlyWorkout(list).plan);
        List<WorkoutPlan.ExerciseEntry> savedDay = ((WorkoutPlan) saved.get(0)).exercises;
        assertEquals(12, savedDay.size());
        assertEquals(17, savedDay.get(0).exerciseId);
        assertEquals(18, savedDay.get(1).exerciseId);
        assertEquals(45, savedDay.get(1).amount);
        assertEquals(31, savedDay.get(11).exerciseId);
    }

    @Test
    public void exerciseDetailShowsNameAndDescription() {
        MyWorkoutActivity list = openMyWorkouts();
        create(list, "Detail", 1);
        CustomMyWorkoutActivity editor = (CustomMyWorkoutActivity) AppDriver.follow(list);
        // Row 1's detail button belongs to the first default entry, exercise 18, so the expected
        // texts come from exercises.get(18), which is indexed by id.
        tap(row(editor, R.id.rc_custom_workout, 1).findViewById(R.id.img_detail));
        Activity detail = AppDriver.follow(editor);
        assertTrue(detail instanceof ExerciseDetailActivity);
        model.Exercise exercise = editor.exercises.get(18);
        List<String> texts = AppDriver.texts(detail);
        assertTrue(texts.contains(exercise.name));
        assertTrue(texts.contains(exercise.description));
        // The exercise's video name must match a raw resource, and the video view's URI must end
        // with that resource's id.
        int clip = detail.getResources().getIdentifier(exercise.video, "raw", detail.getPackageName());
        assertTrue(clip != 0);
        assertTrue(shadowOf(((ExerciseDetailActivity) detail).mVideoView).getVideoURIString().endsWith("/" + clip));
    }

    @Test
    public void startCustomDayOpensPlayerOrRestDay() {
        MyWorkoutActivity list = openMyWorkouts();
        create(list, "One day", 1);
        // Takes the editor intent that creating the workout started, so the next intent found
        // comes from the row tap.
        AppDriver.nextStarted(list);
        tap(row(list, R.id.rc_my_workout, 0).findViewById(R.id.container));
        Activity preview = AppDriver.follow(list);
        assertTrue(preview instanceof PreviewActivity);
        assertEquals(0, preview.getIntent().getIntExtra("DAY_NUMBER", -1));
        AppDriver.click(preview, R.id.btn_start);
        Intent workout = AppDriver.nextStarted(preview);
        assertEquals(WorkoutActivity.class.getName(), workout.getComponent().getClassName());
        // A day with exercises opens the preview for day 0, and its start button passes the twelve
        // default entries to the player as PLAN_OBJECT.
        assertEquals(12, ((WorkoutPlan) workout.getParcelableExtra("PLAN_OBJECT")).exercises.size());

        Plan plan = onlyWorkout(list);
        // Overwriting the file with an empty exercise list makes day 0 a rest day, so the same tap
        // now starts RestTimeActivity with the plan instead of the preview.
        loader.saveCustomPlan(plan.plan, "[{\"name\":\"Custom\",\"exercises\":[]}]");
        tap(row(list, R.id.rc_my_workout, 0).findViewById(R.id.container));
        Intent rest = AppDriver.nextStarted(list);
        assertEquals(RestTimeActivity.class.getName(), rest.getComponent().getClassName());
        assertEquals(0, rest.getIntExtra("DAY_NUMBER", -1));
        assertEquals(plan.id, ((Plan) rest.getParcelableExtra("PLAN")).id);
    }

    @Test
    public void deleteWorkoutAfterConfirmation() {
        MyWorkoutActivity list = openMyWorkouts();
        create(list, "Gone", 2);
        Plan plan = onlyWorkout(list);
        File file = new File(AppDriver.context().getFilesDir(), plan.plan);
        // Creating the workout wrote its plan file into the app's files directory.
        assertTrue(file.exists());

        tap(row(list, R.id.rc_my_workout, 0).findViewById(R.id.img_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button cancels the delete, and the workout stays.
        assertEquals(1, list.workoutStore.getCustomWorkouts().size());

        tap(row(list, R.id.rc_my_workout, 0).findViewById(R.id.img_delete));
        confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(1000);
        assertTrue(list.workoutStore.getCustomWorkouts().isEmpty());
        // Confirming removes the stored workout, deletes its file and brings the example card
        // back.
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, list.findViewById(R.id.ln_my_workout_example).getVisibility());
    }
}
