package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

/**
 * Binds only the plan list. unbind clears nothing, so mExploreRc keeps its view.
 */
public class ExploreActivity_ViewBinding implements Unbinder {

  public ExploreActivity_ViewBinding(ExploreActivity target, View source) {
    target.mExploreRc = Utils.castView(Utils.findRequiredView(source, R.id.rc_explore, "field 'mExploreRc'"), R.id.rc_explore, "field 'mExploreRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
