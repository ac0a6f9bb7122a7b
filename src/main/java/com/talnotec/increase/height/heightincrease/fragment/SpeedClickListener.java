package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes speed clicks, delivered through doClick, to ReadyFragment's shared onClick.
 */
public final class SpeedClickListener extends DebouncingOnClickListener {
    public final ReadyFragment fragment;
    public SpeedClickListener(ReadyFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.onClick(v);
    }
}
