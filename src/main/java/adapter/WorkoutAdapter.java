/*
 * Shows a custom workout as an expandable list with the advrecyclerview library. Each day in
 * `workoutData.plans` is a group, and its exercise entries are the children. Day rows show "Day N"
 * and an add button. Entry rows show the exercise found in `days` by `exerciseId`, the amount with
 * its type, and an image from the app assets. Entries can be dragged within a day or across days,
 * but days cannot be dragged. When `readOnly` is set, the add, delete and drag controls are hidden
 * and child drops are refused. Every button and row tap goes through onClick. It turns the tapped
 * view into a day and item index, then edits, deletes, adds or shows details, using the
 * CustomMyWorkoutActivity reached through `listener`.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableDraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemState;
import com.h6ah4i.android.widget.advrecyclerview.expandable.ExpandableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.CustomMyWorkoutActivity;
import com.talnotec.increase.height.heightincrease.activity.ExerciseDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.SelectExerciseActivity;
import com.talnotec.increase.height.heightincrease.customui.DialogEditWorkout;

import workout.WorkoutBuilder;

import java.util.List;

import listeners.WorkoutActivityListener;

import model.Exercise;
import model.WorkoutPlan;

import app.data.UserPrefs;

@SuppressLint("SetTextI18n")
public final class WorkoutAdapter extends AbstractExpandableItemAdapter
        <WorkoutAdapter.DayHolder, WorkoutAdapter.WorkoutHolder> implements ExpandableDraggableItemAdapter<WorkoutAdapter.DayHolder, WorkoutAdapter.WorkoutHolder>,
        View.OnClickListener {
    /**
     * When true, the add, delete and drag controls are hidden, child drops are refused, and taps
     * on a row open no editor.
     */
    public boolean readOnly;
    /**
     * `plans` holds one WorkoutPlan per day; each plan's `exercises` list supplies that day's
     * children.
     */
    public WorkoutBuilder workoutData;
    /**
     * Converts flat adapter positions to packed day/item positions and back, and is notified when
     * a child is deleted.
     */
    public RecyclerViewExpandableItemManager expandState;
    public Context context;
    /**
     * Indexed by `entry.exerciseId` to find the Exercise shown in an entry row.
     */
    public List<Exercise> days;
    /**
     * Must be a WorkoutActivityListener whenever it is set, because onClick casts it. While it is
     * null, editing, adding and details do nothing, but delete still works.
     */
    public WorkoutListener listener;

    public WorkoutAdapter(Context context, WorkoutBuilder workoutBuilder, RecyclerViewExpandableItemManager expandState, List<Exercise> days, boolean readOnly) {
        // Stable ids come from getGroupId and getChildId.
        setHasStableIds(true);
        this.workoutData = workoutBuilder;
        this.expandState = expandState;
        this.context = context;
        this.days = days;
        this.readOnly = readOnly;
        UserPrefs.getInstance(context);
    }

    @Override
    public final int getGroupCount() {
        return workoutData.plans.size();
    }

    @Override
    public final int getChildCount(int day) {
        return workoutData.plans.get(day).exercises.size();
    }

    @Override
    public final long getGroupId(int dayIndex) {
        // Group ids start at 1: day 0 has id 1.
        return dayIndex + 1;
    }

    @Override
    public final long getChildId(int dayIndex, int itemIndex) {
        // The entry's `position` field, which onMoveChildItem reassigns from the target day's
        // counter when an entry changes day.
        return workoutData.getEntry(dayIndex, itemIndex).position;
    }

    @Override
    public final void onBindGroupViewHolder(@NonNull DayHolder base, int groupPosition, int viewType) {
        DayHolder dayHolder = (DayHolder) base;
        // e.g. groupPosition 0 shows the day string followed by " 1".
        dayHolder.titleView.setText(context.getString(R.string.txt_day) + " " + (groupPosition + 1));
        dayHolder.addButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onMoveGroupItem(int fromGroupPosition, int toGroupPosition) {}

    @Override
    public final DayHolder onCreateGroupViewHolder(@NonNull ViewGroup recyclerView, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        final View view = inflater.inflate(R.layout.custom_workout_day_item, recyclerView, false);
        final DayHolder holder = new DayHolder(view);
        // The adapter itself handles clicks for every holder; onClick tells the buttons apart by
        // view id.
        holder.addButton.setOnClickListener(this);
        return holder;
    }

    @Override
    public final boolean onCheckCanExpandOrCollapseGroup(@NonNull DayHolder base, int groupPosition, int x, int y, boolean expand) {
        DayHolder dayHolder = (DayHolder) base;
        View add = dayHolder.addButton;
        // A tap on the add button adds an exercise and leaves the day as it is.
        return add.getVisibility() != View.VISIBLE || x < add.getLeft() || x > add.getRight() || y < add.getTop() || y > add.getBottom();
    }

    @Override
    public final WorkoutHolder onCreateChildViewHolder(@NonNull ViewGroup recyclerView, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        final View view = inflater.inflate(R.layout.custom_workout_item_layout, recyclerView, false);
        final WorkoutHolder workoutHolder = new WorkoutHolder(view);
        workoutHolder.detailButton.setOnClickListener(this);
        workoutHolder.deleteButton.setOnClickListener(this);
        workoutHolder.container.setOnClickListener(this);
        return workoutHolder;
    }

    @Override
    public final void onBindChildViewHolder(@NonNull WorkoutHolder base, int groupPosition, int childPosition, int viewType) {
        WorkoutHolder workoutHolder = (WorkoutHolder) base;
        WorkoutPlan.ExerciseEntry entry = workoutData.getEntry(groupPosition, childPosition);
        // `exerciseId` is used directly as an index into `days`.
        Exercise exercise = days.get(entry.exerciseId);
        workoutHolder.nameView.setText(exercise.name);
        // The amount and the exercise type are joined with no separator.
        workoutHolder.timeView.setText(entry.amount + exercise.type);
        Glide.with(context).load("file:///android_asset/exercises/" + exercise.video + ".jpg").into(workoutHolder.imageView);
        workoutHolder.deleteButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        workoutHolder.dragHandle.setVisibility(readOnly ? View.GONE : View.VISIBLE);
    }

    @Override
    public final boolean onCheckGroupCanStartDrag(@NonNull DayHolder base, int groupPosition, int x, int y) {
        DayHolder dayHolder = (DayHolder) base;
        return false;
    }

    @Override
    public final void onChildDragFinished(int fromGroupPosition, int fromChildPosition, int toGroupPosition, int toChildPosition, boolean result) {
        // After a drag, every row is rebound so labels and ids match the new order.
        notifyDataSetChanged();
    }

    @Override
    public final void onGroupDragStarted(int groupPosition) {}

    @Override
    public final void onChildDragStarted(int groupPosition, int childPosition) {}

    @Override
    public final void onGroupDragFinished(int fromGroupPosition, int toGroupPosition, boolean result) {
        notifyDataSetChanged();
    }

    @Override
    public final ItemDraggableRange onGetGroupItemDraggableRange(@NonNull DayHolder holder, int groupPosition) { return null; }

    @Override
    public final ItemDraggableRange onGetChildItemDraggableRange(@NonNull WorkoutHolder holder, int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public final boolean onCheckGroupCanDrop(int draggingGroupPosition, int dropGroupPosition) {
        return false;
    }

    @Override
    public final boolean onCheckChildCanDrop(int draggingGroupPosition, int draggingChildPosition, int dropGroupPosition, int dropChildPosition) {
        // Any drop target is accepted unless the list is read-only.
        return !readOnly;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        final RecyclerView recyclerView = RecyclerViewAdapterUtils.getParentRecyclerView(v);
        View itemView = recyclerView.findContainingItemView(v);

        // -1 means the view is no longer in a row or its holder has no adapter position; the tap
        // is then ignored.
        int position = itemView == null ? -1 : recyclerView.getChildViewHolder(itemView).getAdapterPosition();
        if (position == -1)
            return;

        // Maps the position through the wrapping drag and expand adapters to a position in this
        // adapter.
        position = WrapperAdapterUtils.unwrapPosition(recyclerView.getAdapter(), this, null, position, null);
        // packed position: group index in the low bits, child index in the high 32 bits
        long type = expandState.getExpandablePosition(position);
        int day = RecyclerViewExpandableItemManager.getPackedPositionGroup(type);
        // For example, a tap on item 3 of day 2 gives day = 2 and itemIndex = 3.
        int itemIndex = (int) (type >>> 32);

        switch (v.getId()) {

            case R.id.container:
                if (!readOnly) {
                    if (listener != null) {
                        CustomMyWorkoutActivity activity = ((WorkoutActivityListener) listener).activity;
                        // The dialog gets a clone, so edits do not touch the stored entry
                        // directly; `editDay` and `editItemIndex` record where that entry came
                        // from.
                        WorkoutPlan.ExerciseEntry entry = activity.workoutData.getEntry(day, itemIndex).clone();
                        activity.editDay = day;
                        activity.editItemIndex = itemIndex;
                        DialogEditWorkout dialog = new DialogEditWorkout();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("ACTION", entry);
                        dialog.setArguments(bundle);
                        dialog.show(activity.getSupportFragmentManager(), "ACTION_EDITOR");
                    }
                }
                break;
            case R.id.img_delete:
                workoutData.plans.get(day).exercises.remove(itemIndex);
                // flat position has to be looked up before the child is removed
                final int offset = expandState.getFlatPosition(RecyclerViewExpandableItemManager.getPackedPositionForChild(day, itemIndex));
                // The manager is told about the removal only when the child has a flat position;
                // -1 skips the notification.
                if (offset != -1) {
                    expandState.notifyChildItemRemoved(day, itemIndex);
                }
                break;
            case R.id.img_add:
                if (listener != null) {
                    CustomMyWorkoutActivity activity = ((WorkoutActivityListener) listener).activity;
                    // Records the day that the selected exercise belongs to; the result comes back
                    // to the activity with request code 1212.
                    activity.addDay = day;
                    Intent intent = new Intent(activity, SelectExerciseActivity.class);
                    intent.putExtras(activity.extras);
                    activity.startActivityForResult(intent, 1212);
                }
                break;
            case R.id.img_detail:
                if (listener != null) {
                    int exerciseId = workoutData.getEntry(day, itemIndex).exerciseId;
                    CustomMyWorkoutActivity activity = ((WorkoutActivityListener) listener).activity;
                    Intent intent = new Intent(activity, ExerciseDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // `exercises` is indexed by the entry's `exerciseId`, and the item is cast to
                    // Parcelable so it can go in the bundle.
                    bundle.putParcelable("ExerciseObject", (Parcelable) activity.exercises.get(exerciseId));
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
                break;
        }
    }


    // true when the touch point lies on the drag handle of the item
    @Override
    public final boolean onCheckChildCanStartDrag(@NonNull WorkoutHolder base, int groupPosition, int childPosition, int x, int y) {
        WorkoutHolder workoutHolder = (WorkoutHolder) base;
        View containerView = workoutHolder.container;
        View dragHandle = workoutHolder.dragHandle;
        // Adding 0.5 before the cast rounds the translation: left 16 with translationX 2.6 gives
        // 16 + 3 = 19.
        int offsetX = containerView.getLeft() + (int) (containerView.getTranslationX() + 0.5f);
        int offsetY = containerView.getTop() + (int) (containerView.getTranslationY() + 0.5f);
        int handleX = (int) (dragHandle.getTranslationX() + 0.5f);
        int handleY = (int) (dragHandle.getTranslationY() + 0.5f);
        // The touch point is shifted into the container's coordinates, then checked against the
        // handle's edges moved by its own translation. A point on an edge counts as inside, so the
        // drag starts.
        return !(x - offsetX < dragHandle.getLeft() + handleX || x - offsetX > dragHandle.getRight() + handleX ||
                y - offsetY < dragHandle.getTop() + handleY || y - offsetY > dragHandle.getBottom() + handleY);
    }

    @Override
    public final void onMoveChildItem(int fromDay, int fromItemIndex, int toDay, int toItemIndex) {
        // Dropping an entry back on its own slot changes nothing.
        if (fromDay == toDay && fromItemIndex == toItemIndex)
            return;
        final WorkoutPlan srcPlan = workoutData.plans.get(fromDay);
        final WorkoutPlan destPlan = workoutData.plans.get(toDay);

        final WorkoutPlan.ExerciseEntry srcEntry = srcPlan.exercises.remove(fromItemIndex);
        // An entry that stays in the same day keeps its id. One that moves to another day takes
        // that day's `nextPosition`, which is then increased: a counter of 5 gives the entry 5 and
        // leaves the counter at 6.
        if (toDay != fromDay)
            srcEntry.position = destPlan.nextPosition++;
        // The target index is applied after the removal: moving item 0 to 2 in [A, B, C] gives [B,
        // C] and then [B, C, A].
        destPlan.exercises.add(toItemIndex, srcEntry);
    }

    public abstract static class WorkoutBaseHolder extends AbstractDraggableItemViewHolder implements ExpandableItemViewHolder {
        public View container;

        /**
         * Holds the library's expand-state flags, not an adapter position.
         */
        public int position;

        public WorkoutBaseHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
        }

        @Override
        public final void setExpandStateFlags(int position) {
            this.position = position;
        }

        @Override
        public final int getExpandStateFlags() {
            return position;
        }

        @NonNull
        @Override
        public final ExpandableItemState getExpandState() {
            // Each call builds a new state object from the stored flags.
            ExpandableItemState state = new ExpandableItemState();
            state.setFlags(position);
            return state;
        }
    }

    public static final class WorkoutHolder extends WorkoutBaseHolder {

        public TextView nameView;
        public TextView timeView;
        public ImageView deleteButton;
        public ImageView detailButton;
        public View dragHandle;
        public ImageView imageView;

        public WorkoutHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_my_workout_name);
            timeView = itemView.findViewById(R.id.txt_exercise_time);
            imageView = itemView.findViewById(R.id.img_exercise);
            deleteButton = itemView.findViewById(R.id.img_delete);
            detailButton = itemView.findViewById(R.id.img_detail);
            dragHandle = itemView.findViewById(R.id.drag_handle);
        }
    }

    public static final class DayHolder extends WorkoutBaseHolder {

        public TextView titleView;
        public ImageView addButton;

        public DayHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_day);
            addButton = itemView.findViewById(R.id.img_add);
        }
    }

    /**
     * Has no members; onClick casts the listener to WorkoutActivityListener to reach the activity.
     */
    public interface WorkoutListener {}
}
