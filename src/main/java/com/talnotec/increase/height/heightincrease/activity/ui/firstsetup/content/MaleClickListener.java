/*
 * Routes a tap on the male option to GenderSetupFragment.setGenderMale, with the
 * DebouncingOnClickListener base deciding when doClick actually runs.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MaleClickListener extends DebouncingOnClickListener {
    public final GenderSetupFragment fragment;

    public MaleClickListener(GenderSetupFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.setGenderMale();
    }
}
