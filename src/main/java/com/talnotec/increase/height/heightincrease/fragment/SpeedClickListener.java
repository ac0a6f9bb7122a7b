package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import binding.DebounceClickListener;

/**
 * Routes speed clicks, delivered through doClick, to ReadyFragment's shared onClick.
 */
public final class SpeedClickListener extends DebounceClickListener {
    public final ReadyFragment fragment;
    public SpeedClickListener(ReadyFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.onClick(v);
    }
}
