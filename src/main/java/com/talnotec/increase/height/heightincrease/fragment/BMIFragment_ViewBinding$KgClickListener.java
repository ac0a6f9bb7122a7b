/*
 * Passes clicks on the txt_kg view to BMIFragment.onClick, which switches the weight unit to kg
 * and notifies the host. Repeat clicks are debounced.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BMIFragment_ViewBinding$KgClickListener extends DebouncingOnClickListener {
    public final BMIFragment fragment;

    public BMIFragment_ViewBinding$KgClickListener(BMIFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onClick(view);
    }
  }
