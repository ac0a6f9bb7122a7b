/*
 * Wires BoardingActivity's annotated fields to views found by id in source and attaches the Next
 * click handler. Each lookup throws an exception naming the field if the id is absent, and
 * castView checks that the view has the expected type.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.onboarding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.CustomViewPager;

import butterknife.internal.Utils;

public class BoardingActivity_ViewBinding implements Unbinder {
  /**
   * Every view is required, so this must run against the inflated activity layout.
   */
  public BoardingActivity_ViewBinding(BoardingActivity target, View source) {
    target.vpOnboard = Utils.castView(Utils.findRequiredView(source, R.id.vpOnboard, "field 'vpOnboard'"), R.id.vpOnboard, "field 'vpOnboard'", CustomViewPager.class);
    target.pageIndicator = Utils.castView(Utils.findRequiredView(source, R.id.pageIndicator, "field 'pageIndicator'"), R.id.pageIndicator, "field 'pageIndicator'", TabLayout.class);
    target.layoutAdNative = Utils.castView(Utils.findRequiredView(source, R.id.layoutAdNative, "field 'layoutAdNative'"), R.id.layoutAdNative, "field 'layoutAdNative'", FrameLayout.class);
    target.shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_container_native, "field 'shimmerFrameLayout'"), R.id.shimmer_container_native, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    View view;
    // tvNext is looked up once and used both for the field and for the click listener, which
    // forwards clicks to nextIntro. nextView keeps a reference to that same view.
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'nextIntro'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    this.nextView = view;
    view.setOnClickListener(new NextClickListener(target));
  }

  public View nextView;

  @Override
  public void unbind() {
  }
}
