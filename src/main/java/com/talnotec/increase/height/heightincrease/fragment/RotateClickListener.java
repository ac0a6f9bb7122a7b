package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes rotate-button clicks, delivered through doClick, to ReadyFragment's shared onClick
 * handler.
 */
public final class RotateClickListener extends DebouncingOnClickListener {
    public final ReadyFragment fragment;
    public RotateClickListener(ReadyFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.onClick(v);
    }
}
