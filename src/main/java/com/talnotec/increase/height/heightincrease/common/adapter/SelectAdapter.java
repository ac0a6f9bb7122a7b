/*
 * Lists exercises as rows with a name, a time text and a check box. The picked set is not stored
 * here: binding and clicks both cast listener to SelectExerciseActivity and read or change its
 * addActions list of exercise ids, so the listener must be that activity. A click toggles the id
 * in that list and rebinds the row, and the rebind sets the check box from the list.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.SelectExerciseActivity;

import java.util.ArrayList;

import model.Exercise;

/**
 * The exercises to pick from. A tap adds the exercise's id to the picker's addActions, a second tap
 * takes it out again; the check box shows which are picked.
 */
public final class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectHolder> {
    public final Context context;
    public final SelectListener listener;
    /**
     * Positions index straight into this list, so it must not change without the adapter being
     * notified.
     */
    public ArrayList<Exercise> items = new ArrayList<>();

    public interface SelectListener {
    }

    public SelectAdapter(Context context, SelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_exercise_item_layout, parent, false);
        return new SelectHolder(view);
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        Exercise exercise = items.get(position);
        holder.nameView.setText(exercise.name);
        holder.timeView.setText(exercise.time + exercise.type);
        // The checked state comes only from addActions, so a recycled row never keeps a stale
        // check from another exercise.
        holder.checkBox.setChecked(((SelectExerciseActivity) listener).addActions.contains(exercise.id));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class SelectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final TextView timeView;
        public final CheckBox checkBox;

        public SelectHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_exercise_name);
            timeView = itemView.findViewById(R.id.txt_exercise_time);
            checkBox = itemView.findViewById(R.id.cb_select);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A click can arrive while the row is being removed or re-laid out. In that case
            // NO_POSITION means there is no item to toggle.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ArrayList<Integer> picked = ((SelectExerciseActivity) listener).addActions;
            // The id is boxed as Integer so that remove below removes it by value, not as a list
            // index.
            Integer id = items.get(position).id;
            // remove returns false when the id was not picked, and the id is then added. So each
            // click flips the state, and clicks alone never add the same id twice.
            if (!picked.remove(id)) {
                picked.add(id);
            }
            // Rebinds only this row, so its check box reads the new state from addActions.
            notifyItemChanged(position);
        }
    }
}
