/*
 * Holds the views of one history row. They are looked up once when the holder is created, so
 * binding code can set the time, duration, program name, calories and the two images without
 * searching the layout again.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView timeText;
    public TextView durationText;
    public TextView programNameText;
    public TextView caloriesText;
    public ImageView statusImage;
    public ImageView iconView;

    public HistoryViewHolder(View itemView) {
        super(itemView);
        timeText = itemView.findViewById(R.id.txt_time);
        durationText = itemView.findViewById(R.id.txt_duration);
        programNameText = itemView.findViewById(R.id.txt_program_name);
        caloriesText = itemView.findViewById(R.id.txt_calories);
        statusImage = itemView.findViewById(R.id.img_history_status);
        // findViewById returns null if the inflated layout has no view with this id.
        ImageView icon = itemView.findViewById(R.id.img_history_icon);
        iconView = icon;
    }


}
