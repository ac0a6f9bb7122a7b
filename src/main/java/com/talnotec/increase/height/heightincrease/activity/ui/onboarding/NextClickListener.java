package com.talnotec.increase.height.heightincrease.activity.ui.onboarding;

import android.view.View;

import binding.DebounceClickListener;

/**
 * Forwards a Next click to nextIntro on the activity it was created with.
 */
public final class NextClickListener extends DebounceClickListener {
  public final BoardingActivity activity;

  public NextClickListener(BoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.nextIntro();
  }
}
