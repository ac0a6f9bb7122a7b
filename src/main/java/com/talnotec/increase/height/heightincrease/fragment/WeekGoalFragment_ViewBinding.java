/*
 * Binds a week-goal layout to its fragment. Each required view is looked up by id, cast to its
 * expected type and stored in a fragment field. Three views also get click listeners: the minutes
 * text and the week row call goHistory, and the set-goal text calls setGoal. Those three views are
 * kept in fields so that unbind can detach their listeners.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.talnotec.increase.height.heightincrease.R;

public class WeekGoalFragment_ViewBinding implements Unbinder {
    public View minutesView;
    public View weekView;
    public View setGoalView;

    public WeekGoalFragment_ViewBinding(WeekGoalFragment fragment, View view) {
        // findRequiredView and castView throw IllegalStateException when the id is missing from
        // the layout or the view has another type; the quoted text only names the field in that
        // message.
        fragment.rcWeekGoal = Utils.castView(Utils.findRequiredView(view, R.id.rc_week_goal, "field 'rcWeekGoal'"), R.id.rc_week_goal, "field 'rcWeekGoal'", RecyclerView.class);
        fragment.rcProgramGoal = Utils.castView(Utils.findRequiredView(view, R.id.rc_program_goal, "field 'rcProgramGoal'"), R.id.rc_program_goal, "field 'rcProgramGoal'", RecyclerView.class);
        fragment.tvGoalProgress = Utils.castView(Utils.findRequiredView(view, R.id.txt_goal_progress, "field 'tvGoalProgress'"), R.id.txt_goal_progress, "field 'tvGoalProgress'", TextView.class);
        // This view both fills mMinutes and opens the history, so its description names the field
        // and the method.
        View minutesView = Utils.findRequiredView(view, R.id.txt_minute, "field 'mMinutes' and method 'goHistory'");
        fragment.mMinutes = Utils.castView(minutesView, R.id.txt_minute, "field 'mMinutes'", TextView.class);
        this.minutesView = minutesView;
        // Butterknife's debouncing listener ignores further clicks until the main thread has
        // handled the first, so a double tap calls goHistory once.
        minutesView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.goHistory();
            }
        });
        fragment.mWorkouts = Utils.castView(Utils.findRequiredView(view, R.id.txt_workout_n, "field 'mWorkouts'"), R.id.txt_workout_n, "field 'mWorkouts'", TextView.class);
        fragment.mCalories = Utils.castView(Utils.findRequiredView(view, R.id.txt_calories, "field 'mCalories'"), R.id.txt_calories, "field 'mCalories'", TextView.class);
        View weekView = Utils.findRequiredView(view, R.id.ln_week, "method 'goHistory'");
        this.weekView = weekView;
        weekView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.goHistory();
            }
        });
        View setGoalView = Utils.findRequiredView(view, R.id.txt_set_goal, "method 'setGoal'");
        this.setGoalView = setGoalView;
        setGoalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                fragment.setGoal();
            }
        });
    }

    @Override
    public void unbind() {
        // Must run only once, because each view reference is nulled after its listener is removed
        // and a second call would fail on null; the fragment fields set in the constructor are
        // left in place.
        minutesView.setOnClickListener(null);
        minutesView = null;
        weekView.setOnClickListener(null);
        weekView = null;
        setGoalView.setOnClickListener(null);
        setGoalView = null;
    }
}
