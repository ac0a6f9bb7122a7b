/*
 * Routes a debounced click on the pause view to ReadyFragment.onClick. The clicked view is passed
 * along, so the common handler sees its source.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PauseClickListener extends DebouncingOnClickListener {
    public final ReadyFragment fragment;
    public PauseClickListener(ReadyFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.onClick(v);
    }
}
