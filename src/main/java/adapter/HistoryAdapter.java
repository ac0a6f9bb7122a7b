/*
 * Lists workout history entries as one section of a sectioned RecyclerView, under a header that
 * shows `title`. Each row shows the start time, the program name, the elapsed time as hh:mm:ss,
 * the calories and an icon. The icon is tinted blue when the entry passed and gray when it did
 * not.
 */
package adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public final class HistoryAdapter extends Section {

    /**
     * Formats as two-digit day, short month name, then 24-hour hours and minutes, in the device's
     * default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault());
    public List<HistoryItem> entries;
    public String title;

    /**
     * Sets both an item layout and a header layout, because the header row carries the section
     * title.
     */
    private static SectionParameters createConfig() {
        final SectionParameters.Builder configBuilder = SectionParameters.builder();
        configBuilder.itemResourceId(R.layout.history_item_layout);
        configBuilder.headerResourceId(R.layout.plan_title_layout);
        return configBuilder.build();
    }

    public HistoryAdapter(String title, List<HistoryItem> entries) {
        super(createConfig());
        this.entries = entries;
        this.title = title;
    }

    @Override
    public int getContentItemsTotal() {
        return entries.size();
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new PlanTitleHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final PlanTitleHolder planTitleHolder = (PlanTitleHolder) holder;
        planTitleHolder.titleView.setText(title);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HistoryViewHolder historyViewHolder = (HistoryViewHolder) holder;
        HistoryItem historyItem = entries.get(position);
        // A null entry returns before any view is set, so that row's views are left as they were.
        if (historyItem == null)
            return;

        historyViewHolder.timeText.setText(dateFormat.format(historyItem.startTime));

        // Times are in milliseconds and are truncated to whole seconds; e.g. 3,725,000 ms gives
        // 3725 s, so h = 1, m = 125 / 60 = 2, s = 5, shown as "01:02:05".
        int duration = (int) ((historyItem.endTime - historyItem.startTime) / 1000);
        int h = duration / 3600;
        int m = (duration % 3600) / 60;
        int s = duration % 60;

        historyViewHolder.programNameText.setText(historyItem.name);
        historyViewHolder.durationText.setText(String.format("%02d:%02d:%02d", h, m, s));
        historyViewHolder.caloriesText.setText(String.format("%d kcal", historyItem.getCalories()));
        // Passed entries get the blue tint; all others get gray.
        historyViewHolder.iconView.setColorFilter(historyItem.passed ? Color.parseColor("#0790FD") : Color.GRAY);
    }
}
