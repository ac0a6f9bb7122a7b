/*
 * Forwards a click on the cancel view to AddFoodActivity.onCancel; the DebouncingOnClickListener
 * base ignores further clicks until the main thread has run once after the first.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelFoodClickListener extends DebouncingOnClickListener {
      @Override
      public final void doClick (View view) {
            activity.onCancel();
      }
      public CancelFoodClickListener (AddFoodActivity activity) {
            super();
            this.activity=activity;
      }
      public final AddFoodActivity activity;
}
