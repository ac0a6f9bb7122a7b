/*
 * Passes a debounced click on the exercise name to ReadyFragment.onClick. The same handler serves
 * several views and receives the clicked one.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExerciseNameClickListener extends DebouncingOnClickListener {
    public final ReadyFragment fragment;
    public ExerciseNameClickListener(ReadyFragment callingContext) {
        fragment = callingContext;
    }

    @Override public void doClick(View v) {
        fragment.onClick(v);
    }
}
