/*
 * Shows a fixed strip of seven day cells, each with a day name and a day number taken from two
 * parallel lists. Each cell gets a background circle chosen in order: the `today` cell gets the
 * "now" circle, visited days get the "done" circle, and the rest get the plain circle. Disabled
 * cells have their number blanked and the view turned off. The context used to load drawables is
 * stored in onCreateViewHolder, so binding relies on a holder having been created first. Each
 * bound cell sends its taps to a DispatchingClickListener built with code 1 and this adapter.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.DayListener;

import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;
import java.util.List;

import ui.DispatchingClickListener;

public final class DayGoalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<String> dayNames;
    public List<String> dayNumbers;
    /**
     * Indexed by cell position; the constructor allocates it with every entry false, so all days
     * start enabled.
     */
    public boolean[] disabled;
    /**
     * -1 matches no position, so no cell gets the "now" circle until a caller sets it.
     */
    public int today = -1;

    public DayListener listener;

    /** Days of the strip with a workout; they show in the done colour. */
    public boolean[] visited = new boolean[7];

    public Context context;

    public DayGoalAdapter(List<String> dayNames, List<String> dayNumbers, DayListener dayListener) {
        this.dayNames = dayNames;
        this.dayNumbers = dayNumbers;
        disabled = new boolean[10];
        this.listener = dayListener;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed, whatever the list sizes, so both lists and `visited` need at least
        // seven entries or binding throws.
        return 7;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        final View view = inflater.inflate(R.layout.day_goal_item_layout, recyclerView, false);
        // Kept for onBindViewHolder, which loads the circle drawables from it.
        context = recyclerView.getContext();
        return new DayGoalHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final DayGoalHolder holder = (DayGoalHolder) viewHolder;
        holder.dayNameView.setText(dayNames.get(position));
        holder.dayNumberView.setText(dayNumbers.get(position));

        // `today` is checked before `visited`, so a visited day that is also today still shows the
        // "now" circle.
        if (position == today) {
            holder.dayNumberView.setBackground(context.getDrawable(R.drawable.background_text_circle_now));
        } else if (visited[position]) {
            holder.dayNumberView.setBackground(context.getDrawable(R.drawable.background_text_circle_done));
        } else {
            holder.dayNumberView.setBackground(context.getDrawable(R.drawable.background_text_circle));
        }
        if (disabled[position]) {
            // This overwrites the number set a few lines above, so a disabled cell keeps its day
            // name but shows no number.
            holder.dayNumberView.setText("");
            holder.dayNumberView.setEnabled(false);
        } else {
            holder.dayNumberView.setEnabled(true);
        }

        // A new listener is attached on every bind; it carries code 1 and this adapter rather than
        // the position.
        holder.itemView.setOnClickListener(new DispatchingClickListener(1, this));
    }


    public final class DayGoalHolder extends RecyclerView.ViewHolder {


        public TextView dayNameView;
        public TextView dayNumberView;

        public DayGoalHolder(final View itemView) {
            super(itemView);
            dayNameView = itemView.findViewById(R.id.txt_day_name);
            dayNumberView = itemView.findViewById(R.id.txt_day_of_month);
        }
    }
}
