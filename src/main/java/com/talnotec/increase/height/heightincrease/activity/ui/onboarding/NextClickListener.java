/*
 * Forwards clicks on the Next view to BoardingActivity.nextIntro, and ButterKnife's debouncing
 * drops a second click that arrives too quickly.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NextClickListener extends DebouncingOnClickListener {
  public final BoardingActivity activity;

  public NextClickListener(BoardingActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.nextIntro();
  }
}
