package model;

import com.talnotec.increase.height.heightincrease.model.HistoryItem;

import java.util.List;

/** One history day with the sessions saved on it. */
public class HistoryGroup {
    public HistoryDate date;
    public List<HistoryItem> items;
}
