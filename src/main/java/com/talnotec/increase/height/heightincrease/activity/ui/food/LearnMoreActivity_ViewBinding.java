/*
 * Binds LearnMoreActivity's views by finding the required rc_learn_more view under the given root,
 * casting it to RecyclerView and storing it in mLearnMoreList. findRequiredView and castView fail
 * with the quoted field description when the view is missing or of another type. unbind releases
 * nothing.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import butterknife.internal.Utils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

public class LearnMoreActivity_ViewBinding implements Unbinder {
    public LearnMoreActivity_ViewBinding(LearnMoreActivity activity, View view) {
        View listView = Utils.findRequiredView(view, R.id.rc_learn_more, "field 'mLearnMoreList'");
        activity.mLearnMoreList = (RecyclerView) Utils.castView(listView, R.id.rc_learn_more, "field 'mLearnMoreList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
