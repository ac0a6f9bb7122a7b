package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;

import model.Plan;

/**
 * List of plans with a header row showing label.
 */
public final class PlanAdapter extends pd.a_2 {

    public final String label = "d";
    public final PlanListener listener;
    public Context context;

    public final ArrayList<Plan> plans;

    private static pd.c_2 createConfig() {
        final pd.c_2.a_2 config = new pd.c_2.a_2();
        config.a = R.layout.plan_item_layout;
        return new pd.c_2(config);
    }

    public PlanAdapter(ArrayList<Plan> plans, PlanListener listener) {
        super(createConfig());
        this.plans = plans;
        this.listener = listener;
    }


    @Override
    public final int a() {
        return plans.size();
    }

    @Override
    public final RecyclerView.ViewHolder c(View header) {
        return new PlanTitleHolder(header);
    }

    @Override
    public final RecyclerView.ViewHolder d(View item) {
        // Context is captured when an item holder is created. Binding needs it for strings and
        // Glide.
        this.context = item.getContext();
        return new PlanDayViewHolder(item);
    }

    @Override
    public void g(RecyclerView.ViewHolder holder) {
        final PlanTitleHolder titleHolder = (PlanTitleHolder) holder;
        titleHolder.titleView.setText(label);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void h(RecyclerView.ViewHolder holder, int position) {
        final PlanDayViewHolder planDayViewHolder = (PlanDayViewHolder) holder;

        Plan plan = plans.get(position);
        p3.a_2<p3.g_2> requestOptions = new p3.g_2();
        requestOptions.b();

        planDayViewHolder.planNameText.setText(plan.name);
        planDayViewHolder.descriptionText.setText(plan.description);
        planDayViewHolder.levelText.setText("Level " + plan.level);
        planDayViewHolder.focusText.setText(plan.focus);
        // Longer plans show whole weeks by integer division: 28 days gives 4, 10 gives 1, and 6
        // gives 0. One day or less shows as daily.
        if (plan.durationDays > 1) {
            planDayViewHolder.totalText.setText("" + (plan.durationDays / 7) + " " + context.getString(R.string.txt_week));
        } else {
            planDayViewHolder.totalText.setText(context.getText(R.string.txt_daily));
        }
        // Only badgeType 2 shows the badge. It is hidden otherwise so recycled rows do not keep
        // it.
        if (plan.badgeType == 2) {
            planDayViewHolder.newBadge.setVisibility(View.VISIBLE);
        } else {
            planDayViewHolder.newBadge.setVisibility(View.GONE);
        }

        // demoFile is a path under the app's assets/demo folder.
        Glide.with(context)
                .load(Uri.parse("file:///android_asset/demo/" + plan.demoFile))
                .apply(requestOptions)
                .into(planDayViewHolder.dayBackground);

        // A new listener is made on every bind. It reads the holder's row only when tapped.
        planDayViewHolder.container.setOnClickListener(new PlanClickListener(this, planDayViewHolder));
    }

    public interface PlanListener {

    }
}
