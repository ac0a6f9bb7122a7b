package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import binding.DebounceClickListener;

/**
 * Forwards taps on the inch label to BMIFragment.onClick, which branches on the view id.
 */
public final class BMIFragment_ViewBinding$IncClickListener extends DebounceClickListener {
    public final BMIFragment fragment;

    public BMIFragment_ViewBinding$IncClickListener(BMIFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onClick(view);
    }
  }
