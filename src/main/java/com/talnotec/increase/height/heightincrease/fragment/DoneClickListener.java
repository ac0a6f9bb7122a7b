/*
 * Forwards a debounced click on the done view to ReadyFragment.onClick. The clicked view is passed
 * as the argument to that shared handler.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DoneClickListener extends DebouncingOnClickListener {
    public final ReadyFragment fragment;
    public DoneClickListener(ReadyFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.onClick(v);
    }
}
