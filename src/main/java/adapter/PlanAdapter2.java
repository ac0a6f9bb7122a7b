/*
 * Supplies one titled section of plan cards to a sectioned RecyclerView adapter, with a header
 * that shows the title and a footer that is always hidden. The item-holder factory captures the
 * Context and the shared UserPrefs instance, which item binding later uses for text, stored
 * progress and image loading. Each card shows the name, body part, level, focus, length, a
 * progress bar for multi-day plans, a new badge and an asset image. Its container gets a
 * MyFoodSelectListener built with this section and the holder.
 */
package adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;
import java.util.List;

import app.data.UserPrefs;
import app.food.MyFoodSelectListener;
import com.talnotec.increase.height.heightincrease.model.Plan;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters.Builder;

public final class PlanAdapter2 extends Section {
    /**
     * Builds the section parameters, pointing the library at the item, header and footer layouts;
     * the holder types created below must match these layouts.
     */
    private static SectionParameters createConfig() {
        Builder configBuilder = SectionParameters.builder();
        configBuilder.itemResourceId(R.layout.main_program_item_layout);
        configBuilder.headerResourceId(R.layout.plan_title_layout);
        configBuilder.footerResourceId(R.layout.footer_item_layout);
        return configBuilder.build();
    }

    public final String title;
    public final List<Plan> plans;
    public Context context;
    public final PlanAdapter2.PlanItemListener listener;


    public UserPrefs progressRepository;

    public PlanAdapter2(String title, ArrayList list, PlanItemListener listener) {
        super(createConfig());
        this.title = title;
        // The list is stored as given, not copied, so later changes to it appear once the section
        // is redrawn.
        this.plans = list;
        this.listener = listener;
    }

    @Override
    public final int getContentItemsTotal() {
        return this.plans.size();
    }
    @Override
    public final RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new ItemHolder(view);
    }
    @Override
    public final RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new PlanTitleHolder(view);
    }
    @Override
    public final RecyclerView.ViewHolder getItemViewHolder(View view) {
        // Captured here because onBindItemViewHolder needs both fields, and an item holder is
        // created before it is bound.
        this.context = view.getContext();
        this.progressRepository = UserPrefs.getInstance(context);
        return new PlanViewHolder(view);
    }
    @Override
    public final void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        ((ItemHolder) holder).root.setVisibility(View.GONE);
    }
    @Override
    public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        ((PlanTitleHolder) holder).titleView.setText(this.title);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        Plan plan = this.plans.get(position);
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        viewHolder.planNameText.setText(plan.name);
        viewHolder.bodyPartText.setText(plan.body);
        viewHolder.levelText.setText(this.context.getText(R.string.text_level) + " " + plan.level);
        viewHolder.focusText.setText(plan.focus);

        // Plans longer than one day show whole weeks (a total of 28 gives 4 weeks) and a progress
        // bar measured in days. A total of 1 or less shows the daily label and hides the bar while
        // keeping its space in the layout.
        if (plan.total > 1) {
            viewHolder.totalText.setText("" + (plan.total / 7) + " " + context.getString(R.string.txt_week));
            viewHolder.progressBar.setMax(plan.total);
            viewHolder.progressBar.setProgress(progressRepository.getPlanProgress(plan.id));
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        } else{
            viewHolder.progressBar.setVisibility(View.INVISIBLE);
            viewHolder.totalText.setText(this.context.getText(R.string.txt_daily));
        }

        // Only a lock value of 2 shows the badge; any other value sets it to GONE, which removes
        // it from the layout.
        viewHolder.newBadge.setVisibility(plan.lock == 2 ? View.VISIBLE : View.GONE);

        RequestBuilder b = Glide.with(this.context)
                .load(Uri.parse("file:///android_asset/demo/" + plan.image));

        b.apply(options).into(viewHolder.dayBackground);
        viewHolder.container.setOnClickListener(new MyFoodSelectListener(1, this, viewHolder));
    }

    /**
     * Callback that receives the section and the position of the tapped item.
     */
    public interface PlanItemListener {
        void onItemClick(PlanAdapter2 adapter, int position);
    }

}
