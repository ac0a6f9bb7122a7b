/*
 * Connects TipDetailActivity's three annotated view fields to views in the inflated layout,
 * looking each up by id and casting it to the field's type.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class TipDetailActivity_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws with the quoted field name when an id is absent, and castView does
     * the same when the view has another type, so a layout mismatch shows up as soon as binding
     * runs.
     */
    public TipDetailActivity_ViewBinding(TipDetailActivity target, View source) {
        target.mTipDemo = Utils.castView(Utils.findRequiredView(source, R.id.img_tip, "field 'mTipDemo'"), R.id.img_tip, "field 'mTipDemo'", ImageView.class);
        target.mTipTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_tip_title, "field 'mTipTitle'"), R.id.txt_tip_title, "field 'mTipTitle'", TextView.class);
        target.mTipContent = Utils.castView(Utils.findRequiredView(source, R.id.txt_tip_content, "field 'mTipContent'"), R.id.txt_tip_content, "field 'mTipContent'", TextView.class);
    }

    /**
     * This binding attaches no listeners, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
