/*
 * Routes a tap on the female option to GenderSetupFragment.setGenderFemale, with the
 * DebouncingOnClickListener base deciding when doClick actually runs.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FemaleClickListener extends DebouncingOnClickListener {
    public final GenderSetupFragment fragment;

    public FemaleClickListener(GenderSetupFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.setGenderFemale();
    }
}
