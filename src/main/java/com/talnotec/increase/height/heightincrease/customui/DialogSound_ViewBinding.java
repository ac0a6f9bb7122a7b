/*
 * Looks up the required btn_close view in the given layout and forwards its clicks to
 * DialogSound.onClick. unbind does nothing, so the listener stays attached and closeView stays
 * set.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.b_2;
import butterknife.internal.Utils;

public class DialogSound_ViewBinding implements Unbinder {
    public View closeView;

    public DialogSound_ViewBinding(final DialogSound target, View source) {
        View view;
        // findRequiredView throws if the layout has no btn_close, so binding fails immediately
        // rather than later.
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
