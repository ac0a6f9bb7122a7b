/*
 * Assigns OnboardFragment's title, description and image views from the inflated source view by
 * id. It throws with the field name if any is missing and checks each view's type.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.onboarding.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class OnboardFragment_ViewBinding implements Unbinder {
  /**
   * Runs from ButterKnife.bind in onCreateView, so the fields are set before onViewCreated uses
   * them.
   */
  public OnboardFragment_ViewBinding(OnboardFragment target, View source) {
    target.tvOnBoardTitle = Utils.castView(Utils.findRequiredView(source, R.id.tvOnboardTitle, "field 'tvOnBoardTitle'"), R.id.tvOnboardTitle, "field 'tvOnBoardTitle'", TextView.class);
    target.tvOnBoardIntro = Utils.castView(Utils.findRequiredView(source, R.id.tvOnboardIntro, "field 'tvOnBoardIntro'"), R.id.tvOnboardIntro, "field 'tvOnBoardIntro'", TextView.class);
    target.imgOnboardIntro = Utils.castView(Utils.findRequiredView(source, R.id.imgOnboardIntro, "field 'imgOnboardIntro'"), R.id.imgOnboardIntro, "field 'imgOnboardIntro'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
