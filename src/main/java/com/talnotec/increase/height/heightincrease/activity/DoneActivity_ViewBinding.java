/*
 * Connects a DoneActivity to the views of its layout and wires two of those views to its handlers.
 * The constructor finds each required view by id under source, casts it to the widget class the
 * field expects and stores it on target. ButterKnife's Utils throws when a view is missing or has
 * the wrong type, and the message names the field or method. The Google Fit switch and the share
 * button are also kept in viewGoogleFit and viewShare. unbind is empty, so the fields and
 * listeners stay set after it runs.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.talnotec.increase.height.heightincrease.R;

import r2.b_2;
import butterknife.internal.Utils;

public class DoneActivity_ViewBinding implements Unbinder {

  public View viewGoogleFit;
  public View viewShare;

  public DoneActivity_ViewBinding(DoneActivity target, View source) {
    target.txtCompleted = Utils.castView(Utils.findRequiredView(source, R.id.txt_completed, "field 'txtCompleted'"), R.id.txt_completed, "field 'txtCompleted'", TextView.class);
    target.txtExerciseCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_exercise_count, "field 'txtExerciseCount'"), R.id.txt_exercise_count, "field 'txtExerciseCount'", TextView.class);
    target.txtCalCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_kcal_count, "field 'txtCalCount'"), R.id.txt_kcal_count, "field 'txtCalCount'", TextView.class);
    target.txtTimeCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_time_count, "field 'txtTimeCount'"), R.id.txt_time_count, "field 'txtTimeCount'", TextView.class);
    View view;
    // The local view is reused, first for the switch and then for the share button, so each one is
    // copied to its own field right after lookup.
    view = Utils.findRequiredView(source, R.id.sw_google_fit, "field 'mSWGoogleFit' and method 'onCheckedChanged'");
    target.mSWGoogleFit = Utils.castView(view, R.id.sw_google_fit, "field 'mSWGoogleFit'", Switch.class);
    viewGoogleFit = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onCheckedChanged(button, checked);
      }
    });
    target.layoutAdNative = Utils.castView(Utils.findRequiredView(source, R.id.layoutAdNative, "field 'layoutAdNative'"), R.id.layoutAdNative, "field 'layoutAdNative'", FrameLayout.class);
    // Looked up only to make sure the view exists; the result is not kept.
    ShimmerFrameLayout shimmerFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_container_native, "field 'shimmerFrameLayout'"), R.id.shimmer_container_native, "field 'shimmerFrameLayout'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    viewShare = view;
    view.setOnClickListener(new b_2() {
      @Override
      public final void a(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
