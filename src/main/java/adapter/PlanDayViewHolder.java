/*
 * Holds the views of one plan-day card: the background and badge images, the name, focus, body
 * part, level and total texts, and the container. It looks up the same ids as PlanViewHolder but
 * has no progress bar.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

public final class PlanDayViewHolder extends RecyclerView.ViewHolder {
    public ImageView dayBackground;
    public ImageView newBadge;
    public TextView planNameText;
    public TextView focusText;
    public TextView bodyPartText;
    public TextView levelText;
    public TextView totalText;
    public View container;
    public PlanDayViewHolder(View v) {
        super(v);
        dayBackground = v.findViewById(R.id.img_plan_day_bg);
        newBadge = v.findViewById(R.id.img_new);
        planNameText = v.findViewById(R.id.txt_plan_name);
        focusText = v.findViewById(R.id.txt_focus);
        bodyPartText = v.findViewById(R.id.txt_body_part);
        levelText = v.findViewById(R.id.txt_level);
        totalText = v.findViewById(R.id.txt_total);
        // Each lookup returns null when the inflated layout has no view with that id.
        container = v.findViewById(R.id.container);

    }

}
