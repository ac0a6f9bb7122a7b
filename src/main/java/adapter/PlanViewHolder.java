/*
 * Holds the views of one plan card for PlanAdapter2, which fills them in onBindItemViewHolder and
 * sets a click listener on container. It uses the same lookups as PlanDayViewHolder and adds the
 * progress bar.
 */
package adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

public final class PlanViewHolder extends RecyclerView.ViewHolder {
    public TextView planNameText;
    public TextView totalText;
    public TextView bodyPartText;
    public TextView levelText;
    public TextView focusText;
    public ImageView dayBackground;
    public ImageView newBadge;
    public ProgressBar progressBar;
    public View container;

    public PlanViewHolder(View v) {
        super(v);
        dayBackground = v.findViewById(R.id.img_plan_day_bg);
        newBadge = v.findViewById(R.id.img_new);
        planNameText = v.findViewById(R.id.txt_plan_name);
        focusText = v.findViewById(R.id.txt_focus);
        bodyPartText = v.findViewById(R.id.txt_body_part);
        levelText = v.findViewById(R.id.txt_level);
        totalText = v.findViewById(R.id.txt_total);
        container = v.findViewById(R.id.container);
        // PlanAdapter2 shows or hides this bar depending on the plan's total, so the item layout
        // must contain this view or binding fails on a null reference.
        progressBar = v.findViewById(R.id.plan_progress);

    }

}
