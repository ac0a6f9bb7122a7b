/*
 * Lists Plan cards as one section of a sectioned RecyclerView. Each card shows the name, body
 * part, level and focus, a length in weeks or a "daily" label, a "new" badge, and a center-cropped
 * image loaded with Glide from the app assets. The context is taken from the item view when a
 * holder is created and is then used during binding for strings and image loading. Each card's
 * container sends taps to a PlanClickListener that holds this adapter and the holder, which opens
 * the chosen plan.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;

import com.talnotec.increase.height.heightincrease.model.Plan;
import com.bumptech.glide.request.RequestOptions;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public final class PlanAdapter extends Section {

    /**
     * The fixed text placed in the header row by onBindHeaderViewHolder.
     */
    public final String label = "d";
    public final PlanListener listener;
    public Context context;

    public final ArrayList<Plan> plans;

    /**
     * Only an item layout is set; no header layout is given to the section.
     */
    private static SectionParameters createConfig() {
        final SectionParameters.Builder config = SectionParameters.builder();
        config.itemResourceId(R.layout.plan_item_layout);
        return config.build();
    }

    public PlanAdapter(ArrayList<Plan> plans, PlanListener listener) {
        super(createConfig());
        this.plans = plans;
        this.listener = listener;
    }


    @Override
    public final int getContentItemsTotal() {
        return plans.size();
    }

    @Override
    public final RecyclerView.ViewHolder getHeaderViewHolder(View header) {
        return new PlanTitleHolder(header);
    }

    @Override
    public final RecyclerView.ViewHolder getItemViewHolder(View item) {
        // Stored for onBindItemViewHolder, which needs it for string resources and Glide, so
        // binding depends on a holder having been created here first.
        this.context = item.getContext();
        return new PlanDayViewHolder(item);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final PlanTitleHolder titleHolder = (PlanTitleHolder) holder;
        titleHolder.titleView.setText(label);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PlanDayViewHolder planDayViewHolder = (PlanDayViewHolder) holder;

        Plan plan = plans.get(position);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();

        planDayViewHolder.planNameText.setText(plan.name);
        planDayViewHolder.bodyPartText.setText(plan.body);
        planDayViewHolder.levelText.setText("Level " + plan.level);
        planDayViewHolder.focusText.setText(plan.focus);
        // A total above 1 is shown as whole weeks by integer division: 28 gives "4", and 10 gives
        // "1". A total of 1 or less shows the daily label instead.
        if (plan.total > 1) {
            planDayViewHolder.totalText.setText("" + (plan.total / 7) + " " + context.getString(R.string.txt_week));
        } else {
            planDayViewHolder.totalText.setText(context.getText(R.string.txt_daily));
        }
        // Only a lock value of 2 shows the badge; every other value hides it, which also clears a
        // badge left on a recycled holder.
        if (plan.lock == 2) {
            planDayViewHolder.newBadge.setVisibility(View.VISIBLE);
        } else {
            planDayViewHolder.newBadge.setVisibility(View.GONE);
        }

        // `plan.image` is a file name under the assets "demo" folder.
        Glide.with(context)
                .load(Uri.parse("file:///android_asset/demo/" + plan.image))
                .apply(requestOptions)
                .into(planDayViewHolder.dayBackground);

        planDayViewHolder.container.setOnClickListener(new PlanClickListener(this, planDayViewHolder));
    }

    /**
     * Has no members; PlanClickListener casts whatever is passed here to ExploreDetailActivity.
     */
    public interface PlanListener {

    }
}
