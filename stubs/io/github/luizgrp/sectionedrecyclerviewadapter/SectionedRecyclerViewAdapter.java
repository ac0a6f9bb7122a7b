// Stands in for io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter (3.x, not served on Maven Central).
package io.github.luizgrp.sectionedrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public class SectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int VIEW_TYPE_HEADER = 0;
    public static final int VIEW_TYPE_FOOTER = 1;
    public static final int VIEW_TYPE_ITEM_LOADED = 2;
    private static final int VIEW_TYPE_QTY = 6;

    private final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    private final List<Section> sectionByType = new ArrayList<>();

    public String addSection(Section section) {
        String tag = UUID.randomUUID().toString();
        addSection(tag, section);
        return tag;
    }

    public void addSection(String tag, Section section) {
        sections.put(tag, section);
        sectionByType.add(section);
    }

    public void removeAllSections() {
        sections.clear();
        sectionByType.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // Every section counts here, since this stub has no visibility. The library's adapter
        // leaves hidden sections out of the count.
        for (Section section : sections.values()) {
            count += section.getSectionItemsTotal();
        }
        return count;
    }

    public Section getSectionForPosition(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return section;
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    /** Position of the item inside its section, not counting the section's header. */
    public int getPositionInSection(int position) {
        int start = 0;
        for (Section section : sections.values()) {
            int total = section.getSectionItemsTotal();
            if (position < start + total) {
                return position - start - (section.hasHeader() ? 1 : 0);
            }
            start += total;
        }
        throw new IndexOutOfBoundsException("Invalid position");
    }

    @Override
    public int getItemViewType(int position) {
        Section section = getSectionForPosition(position);
        int typeBase = sectionByType.indexOf(section) * VIEW_TYPE_QTY;
        // Only the header, footer and loaded-item types arise here. The library's adapter also
        // returns loading, failed and empty types from each section's block of six, chosen by the
        // section's state.
        if (section.hasHeader() && getPositionInSection(position) == -1) {
            return typeBase + VIEW_TYPE_HEADER;
        }
        if (section.hasFooter() && getPositionInSection(position) == section.getContentItemsTotal()) {
            return typeBase + VIEW_TYPE_FOOTER;
        }
        return typeBase + VIEW_TYPE_ITEM_LOADED;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Section section = sectionByType.get(viewType / VIEW_TYPE_QTY);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType % VIEW_TYPE_QTY == VIEW_TYPE_HEADER) {
            View view = inflater.inflate(section.getHeaderResourceId(), parent, false);
            return section.getHeaderViewHolder(view);
        }
        if (viewType % VIEW_TYPE_QTY == VIEW_TYPE_FOOTER) {
            View view = inflater.inflate(section.getFooterResourceId(), parent, false);
            return section.getFooterViewHolder(view);
        }
        View view = inflater.inflate(section.getItemResourceId(), parent, false);
        return section.getItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Section section = getSectionForPosition(position);
        int positionInSection = getPositionInSection(position);
        if (positionInSection == -1) {
            section.onBindHeaderViewHolder(holder);
        } else if (section.hasFooter() && positionInSection == section.getContentItemsTotal()) {
            section.onBindFooterViewHolder(holder);
        } else {
            section.onBindItemViewHolder(holder, positionInSection);
        }
    }
}
