/*
 * Passes clicks on the txt_edit view to BMIFragment.onClick, which opens the weight dialog.
 * Debounced, so rapid repeat taps reach doClick only once.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BMIFragment_ViewBinding$EditClickListener extends DebouncingOnClickListener {
    public final BMIFragment fragment;

    public BMIFragment_ViewBinding$EditClickListener(BMIFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onClick(view);
    }
  }
