/*
 * Shows totalDays rows labelled Day 1, Day 2 and so on. Each row's state strip is coloured by
 * comparing its position with completedDays. Both counts are plain fields set from outside, so the
 * list must be notified after they change. A click passes the zero-based position to listener.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

/**
 * The days of a multi-week plan, one row each: days before completedDays show as done, the next
 * one as today's. A tap asks the listener to open that day.
 */
public final class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.DayViewHolder> {
    /**
     * May be null, in which case clicks are ignored.
     */
    public WeekListener listener;
    public int totalDays;
    public int completedDays;

    public interface WeekListener {
        void openDay(int position);
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.week_day_item, parent, false);
        return new DayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        // Labels are one-based: position 0 shows the txt_day string followed by 1.
        holder.dayText.setText(holder.itemView.getContext().getString(R.string.txt_day) + " " + (position + 1));
        int color;
        // With completedDays at 3, positions 0 to 2 are done, position 3 (Day 4) is today's, and
        // position 4 onward are plain days. When completedDays is totalDays or more, no row is
        // today's.
        if (position < completedDays) {
            color = R.color.main_done;
        } else if (position == completedDays) {
            color = R.color.main_today;
        } else {
            color = R.color.main_day;
        }
        holder.stateView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), color));
        // The click reads the holder's position at click time instead of capturing position, so it
        // stays correct after rows move. The click is dropped when the row has no position.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                listener.openDay(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return totalDays;
    }

    public static final class DayViewHolder extends RecyclerView.ViewHolder {
        public final TextView dayText;
        public final View stateView;

        public DayViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.txt_day);
            stateView = itemView.findViewById(R.id.img_day_state);
        }
    }
}
