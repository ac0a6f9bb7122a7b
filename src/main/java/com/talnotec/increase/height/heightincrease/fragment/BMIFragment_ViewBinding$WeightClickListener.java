/*
 * Passes clicks on the edt_weight view to BMIFragment.onClick, which opens the weight dialog.
 * DebouncingOnClickListener drops clicks that follow too quickly.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BMIFragment_ViewBinding$WeightClickListener extends DebouncingOnClickListener {
    public final BMIFragment fragment;

    public BMIFragment_ViewBinding$WeightClickListener(BMIFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onClick(view);
    }
  }
