/*
 * Checks that a custom plan survives saving and loading. A WorkoutBuilder holding two days is
 * built, and the result is saved under a file name through the application's PlanDataLoader. The
 * test then loads it back and compares it day by day, and also by building it again from the
 * loaded days.
 */
package com.talnotec.increase.height.heightincrease.custom;

import static org.junit.Assert.assertEquals;

import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.testutil.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.data.PlanDataLoader;
import model.WorkoutPlan;
import workout.WorkoutBuilder;

/** The custom plan file: what WorkoutBuilder writes, PlanDataLoader reads back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutBuilderTest {
    @Test
    public void customPlanJsonRoundTrip() {
        WorkoutBuilder builder = new WorkoutBuilder();
        WorkoutPlan first = new WorkoutPlan();
        first.name = "Custom";
        first.addExercise(new WorkoutPlan.ExerciseEntry(4, 20));
        first.addExercise(new WorkoutPlan.ExerciseEntry(12, 45));
        // The second day has no exercises. The test checks that it still comes back as a day of
        // its own with an empty list, so the loaded list keeps its size of 2.
        WorkoutPlan rest = new WorkoutPlan();
        rest.name = "Custom";
        builder.plans.add(first);
        builder.plans.add(rest);

        PlanDataLoader loader = ((FitnessApplication) AppDriver.context()).repository;
        // The same file name goes to both the save and the load, so the load reads exactly what
        // build produced.
        loader.saveCustomPlan("custom_plan_7.json", builder.build());
        ArrayList<?> days = loader.loadWorkoutPlans("custom_plan_7.json");

        assertEquals(2, days.size());
        WorkoutPlan day = (WorkoutPlan) days.get(0);
        assertEquals("Custom", day.name);
        assertEquals(2, day.exercises.size());
        assertEquals(12, day.exercises.get(1).exerciseId);
        assertEquals(45, day.exercises.get(1).amount);
        assertEquals(0, ((WorkoutPlan) days.get(1)).exercises.size());
        // Building again from the loaded days must give an output equal to the first build, so
        // nothing was lost or reordered by the save and load.
        WorkoutBuilder again = new WorkoutBuilder();
        again.plans = (ArrayList<WorkoutPlan>) days;
        assertEquals(builder.build(), again.build());
    }
}
