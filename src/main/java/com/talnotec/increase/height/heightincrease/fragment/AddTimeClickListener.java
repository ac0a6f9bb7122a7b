/*
 * Hands a debounced click on the add-time view to ReadyFragment.onClick. It passes the clicked
 * view, so the shared handler receives which view fired.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AddTimeClickListener extends DebouncingOnClickListener {
    public final ReadyFragment fragment;
    public AddTimeClickListener(ReadyFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.onClick(v);
    }
}
