package recycler;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/** The explore screens' plan list: one section of plan rows after another. */
public class ExploreAdapter extends SectionedRecyclerViewAdapter {
}
