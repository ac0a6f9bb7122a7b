/*
 * Forwards a debounced click on the previous view to ReadyFragment.onClick. The view is passed
 * through, so the shared handler receives which view fired.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PreviousClickListener extends DebouncingOnClickListener {
    public final ReadyFragment fragment;
    public PreviousClickListener(ReadyFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.onClick(v);
    }
}
