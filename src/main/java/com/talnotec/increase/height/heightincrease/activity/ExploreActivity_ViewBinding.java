package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.c_2;

/**
 * Binds only the plan list. unbind clears nothing, so mExploreRc keeps its view.
 */
public class ExploreActivity_ViewBinding implements Unbinder {

  public ExploreActivity_ViewBinding(ExploreActivity target, View source) {
    target.mExploreRc = c_2.a(c_2.b(source, R.id.rc_explore, "field 'mExploreRc'"), R.id.rc_explore, "field 'mExploreRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
