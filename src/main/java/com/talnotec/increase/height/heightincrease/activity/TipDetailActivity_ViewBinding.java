package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.c_2;

public class TipDetailActivity_ViewBinding implements Unbinder {
    public TipDetailActivity_ViewBinding(TipDetailActivity target, View source) {
        target.mTipDemo = c_2.a(c_2.b(source, R.id.img_tip, "field 'mTipDemo'"), R.id.img_tip, "field 'mTipDemo'", ImageView.class);
        target.mTipTitle = c_2.a(c_2.b(source, R.id.txt_tip_title, "field 'mTipTitle'"), R.id.txt_tip_title, "field 'mTipTitle'", TextView.class);
        target.mTipContent = c_2.a(c_2.b(source, R.id.txt_tip_content, "field 'mTipContent'"), R.id.txt_tip_content, "field 'mTipContent'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
