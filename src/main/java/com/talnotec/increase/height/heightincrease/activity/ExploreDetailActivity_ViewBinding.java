/*
 * Assigns the RecyclerView with id rc_detail_explore under source to an ExploreDetailActivity's
 * mDetailExploreRc, and throws if that view is absent or of another type. unbind does nothing.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class ExploreDetailActivity_ViewBinding implements Unbinder {

  public ExploreDetailActivity_ViewBinding(ExploreDetailActivity target, View source) {
    target.mDetailExploreRc = Utils.castView(Utils.findRequiredView(source, R.id.rc_detail_explore, "field 'mDetailExploreRc'"), R.id.rc_detail_explore, "field 'mDetailExploreRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
