package com.talnotec.increase.height.heightincrease.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.DialogEditWorkout;
import com.talnotec.increase.height.heightincrease.model.Plan;

import java.util.ArrayList;

import adapter.WorkoutAdapter;
import app.data.PlanDataLoader;
import app.data.WorkoutDatabase2;
import listeners.WorkoutActivityListener;
import model.Exercise;
import model.WorkoutPlan;
import workout.WorkoutBuilder;

/**
 * The custom workout editor: the days of one custom plan as an expandable list whose exercises can
 * be added, edited, dragged to another place or day and removed. Save writes custom_plan_<id>.json.
 * Opened with CUSTOM_ID (a my_workout row) or PLAN.
 */
public class CustomMyWorkoutActivity extends AppCompatActivity implements DialogEditWorkout.WorkoutSelectedListener {
    public Bundle extras;
    public Plan plan;
    public WorkoutBuilder workoutData = new WorkoutBuilder();
    public ArrayList<Exercise> exercises;
    public int addDay;
    public int editDay;
    public int editItemIndex;
    public PlanDataLoader repository;
    public WorkoutAdapter adapter;
    public RecyclerView recyclerView;
    public RecyclerViewExpandableItemManager expandManager;
    public RecyclerViewDragDropManager dragManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_my_workout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        repository = ((FitnessApplication) getApplicationContext()).repository;
        exercises = repository.getExercises();
        extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        plan = extras.getParcelable("PLAN");
        if (plan == null) {
            plan = findCustomPlan(extras.getInt("CUSTOM_ID", -1));
        }
        if (plan == null) {
            finish();
            return;
        }
        setTitle(plan.name);
        workoutData.plans = repository.loadWorkoutPlans(plan.plan);

        recyclerView = findViewById(R.id.rc_custom_workout);
        expandManager = new RecyclerViewExpandableItemManager(null);
        dragManager = new RecyclerViewDragDropManager();
        adapter = new WorkoutAdapter(this, workoutData, expandManager, exercises, false);
        adapter.listener = new WorkoutActivityListener(this);
        RecyclerView.Adapter wrapped = dragManager.createWrappedAdapter(expandManager.createWrappedAdapter(adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(wrapped);
        dragManager.attachRecyclerView(recyclerView);
        expandManager.attachRecyclerView(recyclerView);
        expandManager.expandAll();
        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    /** The custom plan of my_workout row id, or null when there is none. */
    public Plan findCustomPlan(int id) {
        if (WorkoutDatabase2.instance == null) {
            WorkoutDatabase2.instance = new WorkoutDatabase2(this);
        }
        for (Object row : WorkoutDatabase2.instance.getCustomWorkouts()) {
            if (((Plan) row).id == id) {
                return (Plan) row;
            }
        }
        return null;
    }

    /** Writes the days back to the plan's file and closes the editor. */
    public void save() {
        dragManager.cancelDrag();
        repository.saveCustomPlan(plan.plan, workoutData.build());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onWorkoutSelected(WorkoutPlan.ExerciseEntry exercise) {
        workoutData.getEntry(editDay, editItemIndex).amount = exercise.amount;
        expandManager.notifyChildItemChanged(editDay, editItemIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1212 || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<Integer> added = data.getIntegerArrayListExtra("ADD_ACTIONS");
        if (added == null || added.isEmpty()) {
            return;
        }
        WorkoutPlan day = workoutData.plans.get(addDay);
        for (int id : added) {
            day.addExercise(new WorkoutPlan.ExerciseEntry(id, exercises.get(id).time));
        }
        adapter.notifyDataSetChanged();
        expandManager.expandGroup(addDay);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        if (dragManager != null) {
            dragManager.cancelDrag();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (dragManager != null) {
            dragManager.release();
            expandManager.release();
        }
        super.onDestroy();
    }
}
