/*
 * Passes clicks on the txt_ft view to BMIFragment.onClick, which stores height unit 1.
 * DebouncingOnClickListener filters rapid repeat clicks before doClick.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BMIFragment_ViewBinding$FtClickListener extends DebouncingOnClickListener {
    public final BMIFragment fragment;

    public BMIFragment_ViewBinding$FtClickListener(BMIFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
      fragment.onClick(view);
    }
  }
