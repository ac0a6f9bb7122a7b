/*
 * Lists the user's saved workout plans, each with a progress bar and the number of days left. Taps
 * on a row, its edit icon or its delete icon lead to the matching screen or confirmation dialog.
 * Progress is read from UserPrefs by plan id on each bind, using the Context and UserPrefs taken
 * from the parent in onCreateViewHolder, which RecyclerView calls before binding a new holder.
 * Every click case casts listener to MyWorkoutActivity and does nothing while listener is null,
 * and workouts is read by adapter position.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.CustomMyWorkoutActivity;
import com.talnotec.increase.height.heightincrease.activity.MyWorkoutActivity;
import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;
import com.talnotec.increase.height.heightincrease.activity.RestTimeActivity;
import com.talnotec.increase.height.heightincrease.activity.WeekActivity;

import app.data.UserPrefs;
import listeners.DeleteWorkoutListener;
import com.talnotec.increase.height.heightincrease.model.Plan;
import model.WorkoutPlan;

import java.util.ArrayList;

public final class MyWorkoutAdapter extends RecyclerView.Adapter {

    public Context context;
    public WorkoutListener listener;
    public UserPrefs workoutDatabase;

    /**
     * Raw list whose items are cast to Plan at each read, so any other element type throws at bind
     * or click time.
     */
    public ArrayList workouts = new ArrayList<>();

    public interface WorkoutListener {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both fields are replaced each time a holder is created, and onBindViewHolder uses
        // whichever was set last.
        this.context = parent.getContext();
        this.workoutDatabase= new UserPrefs(context);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_workout_item_layout, parent, false);
        return new MyWorkoutViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyWorkoutViewHolder holder = (MyWorkoutViewHolder) viewHolder;
        Plan workout = (Plan) workouts.get(position);
        int progress = this.workoutDatabase.getPlanProgress(workout.id);

        holder.mWorkoutName.setText(workout.name);
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max, which could still be a recycled row's smaller total.
        holder.mProgress.setMax(workout.total);
        holder.mProgress.setProgress(progress);

        // Days left is total minus progress: a total of 28 with progress 10 shows 18, and progress
        // above total would show a negative number.
        int week = workout.total - progress;
        holder.mProgressCount.setText(this.context.getString(R.string.txt_day_left) + ": " + week);
    }

    @Override
    public final int getItemCount() {
        return workouts.size();
    }

    @SuppressLint("NonConstantResourceId")
    public class MyWorkoutViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_my_workout_name)
        public TextView mWorkoutName;

        @BindView(R.id.txt_plan_progress)
        public TextView mProgressCount;

        @BindView(R.id.plan_progressBar)
        public ProgressBar mProgress;

        public MyWorkoutViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.img_edit, R.id.img_delete, R.id.container})
        public void onClick(View v) {
            // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer tied to an item, so
            // the click is dropped before workouts is indexed.
            if (getAdapterPosition() == -1) return;
            Plan plan = (Plan) workouts.get(getAdapterPosition());

            switch (v.getId()) {
                case R.id.container:
                    if (MyWorkoutAdapter.this.listener != null) {
                        MyWorkoutActivity activity = (MyWorkoutActivity) MyWorkoutAdapter.this.listener;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("PLAN", plan);
                        Intent intent;
                        // A total above 1 opens the week screen, a total of exactly 1 opens the
                        // single day, and a total of 0 or less returns without starting anything.
                        if (plan.total > 1) {
                            intent = new Intent(activity, WeekActivity.class);
                        } else {
                            if (plan.total != 1) {
                                return;
                            }
                            // A single-day plan opens its day directly
                            int size = ((WorkoutPlan) activity.appData.loadWorkoutPlans(plan.plan).get(0)).exercises.size();
                            // Both this path and the edit path set needsRefresh before starting a
                            // screen, but the week path does not.
                            activity.needsRefresh = true;
                            // An empty first day opens the rest screen with DAY_NUMBER 0.
                            // Otherwise the preview opens with DAY_NUMBER 0.
                            if (size == 0) {
                                bundle.putInt("DAY_NUMBER", 0);
                                intent = new Intent(activity, RestTimeActivity.class);
                            } else {
                                intent = new Intent(activity, PreviewActivity.class);
                                bundle.putInt("DAY_NUMBER", 0);
                            }
                        }
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                    break;

                case R.id.img_delete:
                    if (MyWorkoutAdapter.this.listener != null) {
                        MyWorkoutActivity activity = (MyWorkoutActivity) MyWorkoutAdapter.this.listener;
                        int planId = plan.id;
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String message = activity.getString(R.string.txt_delete_confirm);
                        builder.setMessage(message);
                        builder.setNegativeButton(activity.getString(android.R.string.cancel), null);
                        // Nothing is deleted until OK is pressed; the listener holds the activity
                        // and the plan id captured now rather than the row position.
                        builder.setPositiveButton(activity.getString(android.R.string.ok), new DeleteWorkoutListener(activity, planId));
                        builder.show();
                    }
                    break;

                case R.id.img_edit:
                    if (MyWorkoutAdapter.this.listener != null) {
                        MyWorkoutActivity activity = (MyWorkoutActivity) MyWorkoutAdapter.this.listener;
                        activity.needsRefresh = true;
                        // The editor receives only the plan id under CUSTOM_ID, not the Plan
                        // object.
                        Intent intent = new Intent(activity, CustomMyWorkoutActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("CUSTOM_ID", plan.id);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                    break;
            }
        }
    }
}
