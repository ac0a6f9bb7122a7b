/*
 * Finds the age picker by id in the inflated layout and assigns it to the fragment. castView
 * confirms it is a NumberPicker, and a missing or wrongly typed view fails binding.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class UserYearOldFragment_ViewBinding implements Unbinder {
    public UserYearOldFragment_ViewBinding(UserYearOldFragment target, View source) {
        target.npYearOld = Utils.castView(Utils.findRequiredView(source, R.id.npYearOld, "field 'npYearOld'"), R.id.npYearOld, "field 'npYearOld'", NumberPicker.class);
    }

    @Override
    public void unbind() {
    }
}
