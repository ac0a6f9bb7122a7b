package com.talnotec.increase.height.heightincrease.common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.m_2;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ExerciseDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;
import com.talnotec.increase.height.heightincrease.customui.DialogEditWorkout;

import core.WorkoutPlan;
import app.data.UserPrefs;
import g3.y_2;
import model.Exercise;
import model.WorkoutDay;
import app.ui.CloseListener;
import ui.ItemTouchAdapter;
import app.ui.ViewHolderSwipeActions;

/**
 * Adapter over the exercise entries of a WorkoutPlan. In edit mode each row shows a drag handle
 * and a delete button; otherwise both are hidden.
 */
public final class DemoAdapter extends RecyclerView.e
        implements ItemTouchAdapter {

    public WorkoutPlan workoutPlan;
    public SelectionListener listener;
    public final CloseListener touchHelper;
    public Context context;

    public boolean editMode;

    public interface SelectionListener {
    }

    public DemoAdapter(Context context, CloseListener touchHelper, SelectionListener listener,
                       WorkoutPlan plan) {
        this.workoutPlan = plan;
        this.touchHelper = touchHelper;
        this.context = context;
        UserPrefs.getInstance(context);
        // Every adapter starts outside edit mode.
        this.editMode = false;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.b0_2 f0(int viewType, RecyclerView parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_item_layout, null);
        return new DemoViewHolder(view);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    public final void d0(RecyclerView.b0_2 viewHolder, @SuppressLint("RecyclerView") int position) {
        DemoViewHolder holder = (DemoViewHolder) viewHolder;
        // Entries are indexed by position. The matching Exercise is looked up by the entry's
        // exerciseId and cast, so workoutPlan.exercises must hold Exercise values.
        WorkoutDay.ExerciseEntry e = workoutPlan.getEntry(position);
        Exercise oEx = (Exercise) workoutPlan.exercises.get(e.exerciseId);

        // Rounded-corner options are built here but never applied to the image request
        p3.g_2 requestOptions = (p3.g_2) new p3.g_2().b();
        requestOptions.r(new y_2(30), true);

        holder.mExerciseName.setText(oEx.name);
        // Reps are followed directly by the unit. For example, 15 reps with unit "s" shows "15s".
        String repString = "" + e.reps + oEx.unit + "";

        holder.mReps.setText(repString);

        m_2 requestManager = b_2.f(holder.u);
        new l_2<>(requestManager.u, requestManager, Drawable.class, requestManager.v)
                .z("file:///android_asset/exercises/" + oEx.imageName + ".jpg")
                .x(holder.mDemoExercise);

        // The touch listener is set again on every bind because holders are recycled and the
        // listener is tied to this holder.
        holder.mDragHandle.setOnTouchListener(new DragTouchListener(this, holder));
        // Both branches set visibility because a recycled holder may still show the other mode's
        // state.
        if (editMode) {
            holder.mDragHandle.setVisibility(View.VISIBLE);
            holder.mDelete.setVisibility(View.VISIBLE);
        } else {
            holder.mDragHandle.setVisibility(View.GONE);
            holder.mDelete.setVisibility(View.GONE);
        }
    }

    @Override
    public final int U() {
        // This count must match what getEntry can index, or binding goes out of range.
        return workoutPlan.getCount();
    }

    /**
     * Row holder. A swipe greys the whole row and clearing the swipe makes it transparent again.
     */
    public class DemoViewHolder extends RecyclerView.b0_2 implements ViewHolderSwipeActions {

        @BindView()
        public ImageView mDemoExercise;

        @BindView()
        public ImageView mDragHandle;

        @BindView()
        public ImageView mDelete;

        @BindView()
        public TextView mReps;

        @BindView()
        public TextView mExerciseName;

        public DemoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }

        @Override
        public void onSwipeStart() {
            u.setBackgroundColor(Color.GRAY);
        }

        @Override
        public void onSwipeClear() {
            u.setBackgroundColor(Color.TRANSPARENT);
        }

        @OnClick
        public void onClick(View view) {
            // Clicks are ignored while r() reports -1.
            if (r() == -1) return;
            switch (view.getId()) {
                case R.id.img_delete:
                    // A plan must keep at least one exercise, so deleting the last entry only
                    // shows a toast.
                    if (workoutPlan.getCount() > 1) {
                        // Remove the entry from the day currently shown
                        ((WorkoutDay) workoutPlan.days.get(workoutPlan.currentDay)).entries.remove(r());
                        DemoAdapter.this.u.f(r(), 1);
                    } else {
                        Toast.makeText(context, "Need at least 1 exercise", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.container:
                    // The editor opens only in edit mode. The listener is cast to PreviewActivity,
                    // so any other listener type throws ClassCastException.
                    if (editMode) {
                        if (DemoAdapter.this.listener != null) {
                            int position = r();
                            WorkoutDay.ExerciseEntry e = workoutPlan.getEntry(r());
                            PreviewActivity activity = (PreviewActivity) DemoAdapter.this.listener;
                            // The bundle carries only the entry, so the activity separately
                            // records which position it came from.
                            activity.selectedPosition = position;
                            DialogEditWorkout dialog = new DialogEditWorkout();
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("ACTION", e);
                            dialog.D0(bundle);
                            dialog.Q0(activity.B0(), "ACTION_EDITOR");
                        }
                    }
                    break;
                case R.id.img_detail: {
                    WorkoutDay.ExerciseEntry e = workoutPlan.getEntry(r());
                    Exercise oEx = (Exercise) workoutPlan.exercises.get(e.exerciseId);

                    // The detail screen is launched from context, but only when a listener is set.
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

}
