/*
 * Shows the exercises of a workout plan's current day as a list and lets the user reorder, swipe
 * away, delete, edit or open each one. Each row reads its entry through
 * workoutPlan.getEntry(position) and the exercise details from workoutPlan.exercises by the
 * entry's exerciseId. Changes go straight into the exercise list of days.get(dayIndex), each
 * followed by the matching notify call so the rows stay in step with the data. editMode decides
 * whether the drag handle and delete icon show and whether tapping a row opens the edit dialog,
 * and both removal paths refuse to remove the last exercise.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ExerciseDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;
import com.talnotec.increase.height.heightincrease.customui.DialogEditWorkout;

import workout.WorkoutPlan;
import app.data.UserPrefs;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import model.Exercise;
import app.ui.CloseListener;
import app.ui.ItemTouchAdapter;
import app.ui.ViewHolderSwipeActions;

public final class DemoAdapter extends RecyclerView.Adapter
        implements ItemTouchAdapter {

    public WorkoutPlan workoutPlan;
    public SelectionListener listener;
    public final CloseListener touchHelper;
    public Context context;

    /**
     * Row visibility reads this flag on bind, so a change shows only once rows are rebound;
     * container clicks read it at click time.
     */
    public boolean editMode;

    public interface SelectionListener {
    }

    public DemoAdapter(Context context, CloseListener touchHelper, SelectionListener listener,
                       WorkoutPlan plan) {
        this.workoutPlan = plan;
        this.touchHelper = touchHelper;
        this.context = context;
        UserPrefs.getInstance(context);
        this.editMode = false;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_item_layout, null);
        return new DemoViewHolder(view);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        DemoViewHolder holder = (DemoViewHolder) viewHolder;
        // The entry carries the per-plan amount and the exercise id, while the Exercise looked up
        // by that id supplies name, type and image key.
        model.WorkoutPlan.ExerciseEntry e = workoutPlan.getEntry(position);
        Exercise oEx = (Exercise) workoutPlan.exercises.get(e.exerciseId);

        // Center-crop and rounded-corner options applied to the image request below
        RequestOptions requestOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(30));

        holder.mExerciseName.setText(oEx.name);
        // The amount is followed directly by the type with no separator between them.
        String repString = "" + e.amount + oEx.type + "";

        holder.mReps.setText(repString);

        RequestManager requestManager = Glide.with(holder.itemView);
        // The image comes from the app assets under exercises/, named by the exercise's video key
        // plus .jpg; loading into the same ImageView replaces any earlier Glide request on it when
        // a row is reused.
        requestManager.load("file:///android_asset/exercises/" + oEx.video + ".jpg")
                .apply(requestOptions)
                .into(holder.mDemoExercise);

        // A fresh touch listener is set on each bind so it refers to the holder now showing this
        // row; while the handle is GONE it receives no touches.
        holder.mDragHandle.setOnTouchListener(new DragTouchListener(this, holder));
        // Both branches set both views, so a recycled row never keeps the visibility left from its
        // previous item.
        if (editMode) {
            holder.mDragHandle.setVisibility(View.VISIBLE);
            holder.mDelete.setVisibility(View.VISIBLE);
        } else {
            holder.mDragHandle.setVisibility(View.GONE);
            holder.mDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getItemCount() {
        return workoutPlan.getCount();
    }

    public class DemoViewHolder extends RecyclerView.ViewHolder implements ViewHolderSwipeActions {

        @BindView(R.id.img_exercise)
        public ImageView mDemoExercise;

        @BindView(R.id.drag_handle)
        public ImageView mDragHandle;

        @BindView(R.id.img_delete)
        public ImageView mDelete;

        @BindView(R.id.txt_exercise_time)
        public TextView mReps;

        @BindView(R.id.txt_my_workout_name)
        public TextView mExerciseName;

        public DemoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The row turns gray while a swipe is in progress, and onSwipeClear resets it to
         * transparent.
         */
        @Override
        public void onSwipeStart() {
            itemView.setBackgroundColor(Color.GRAY);
        }

        @Override
        public void onSwipeClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

        @OnClick
        public void onClick(View view) {
            // -1 is RecyclerView.NO_POSITION: the holder no longer maps to an item, for example
            // during a removal animation, so the click is ignored.
            if (getAdapterPosition() == -1) return;
            switch (view.getId()) {
                case R.id.img_delete:
                    // With a count of 1 the toast shows and the list is left unchanged, so a day
                    // never drops to zero exercises this way.
                    if (workoutPlan.getCount() > 1) {
                        // Remove the entry from the day currently shown
                        ((model.WorkoutPlan) workoutPlan.days.get(workoutPlan.dayIndex)).exercises.remove(getAdapterPosition());
                        DemoAdapter.this.notifyItemRemoved(getAdapterPosition());
                    } else {
                        Toast.makeText(context, "Need at least 1 exercise", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.container:
                    // Only in edit mode does a row tap open the editor; the cast requires listener
                    // to be a PreviewActivity, and the tapped position is stored on it before the
                    // dialog opens with the entry under ACTION.
                    if (editMode) {
                        if (DemoAdapter.this.listener != null) {
                            int position = getAdapterPosition();
                            model.WorkoutPlan.ExerciseEntry e = workoutPlan.getEntry(getAdapterPosition());
                            PreviewActivity activity = (PreviewActivity) DemoAdapter.this.listener;
                            activity.selectedPosition = position;
                            DialogEditWorkout dialog = new DialogEditWorkout();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ACTION", e);
                            dialog.setArguments(bundle);
                            dialog.show(activity.getSupportFragmentManager(), "ACTION_EDITOR");
                        }
                    }
                    break;
                case R.id.img_detail: {
                    model.WorkoutPlan.ExerciseEntry e = workoutPlan.getEntry(getAdapterPosition());
                    Exercise oEx = (Exercise) workoutPlan.exercises.get(e.exerciseId);

                    // listener is only checked for null here; the detail screen is started from
                    // context with the Exercise under ExerciseObject.
                    if (DemoAdapter.this.listener != null){
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ExerciseObject", oEx);
                        Intent intent = new Intent(context, ExerciseDetailActivity.class);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        java.util.List<model.WorkoutPlan.ExerciseEntry> entries = workoutPlan.days.get(workoutPlan.dayIndex).exercises;
        // Removing and then inserting moves one entry: moving 0 to 2 in [A, B, C] gives [B, C, A].
        // notifyItemMoved then shifts the rows the same way.
        entries.add(toPosition, entries.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
        // A swipe on the last remaining entry is refused; notifyItemChanged rebinds that row so
        // its view is redrawn in place instead of staying swiped away.
        if (workoutPlan.getCount() > 1) {
            workoutPlan.days.get(workoutPlan.dayIndex).exercises.remove(position);
            notifyItemRemoved(position);
        } else {
            notifyItemChanged(position);
        }
    }
}
