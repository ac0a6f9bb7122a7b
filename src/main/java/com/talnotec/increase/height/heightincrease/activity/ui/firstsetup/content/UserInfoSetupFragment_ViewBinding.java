/*
 * Binds the fragment's seven unit, weight and height views from the inflated layout. Each
 * assignment finds the view by id, failing with the quoted field description if it is missing, and
 * castView then checks its type against the field's class. The npWeight field is bound from the id
 * npWeight1. No listeners are attached here, since the fragment sets them in onViewCreated.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class UserInfoSetupFragment_ViewBinding implements Unbinder {
    public UserInfoSetupFragment_ViewBinding(UserInfoSetupFragment target, View source) {
        target.rgUnit = Utils.castView(Utils.findRequiredView(source, R.id.rgUnit, "field 'rgUnit'"), R.id.rgUnit, "field 'rgUnit'", RadioGroup.class);
        target.npWeight = Utils.castView(Utils.findRequiredView(source, R.id.npWeight1, "field 'npWeight'"), R.id.npWeight1, "field 'npWeight'", NumberPicker.class);
        target.npHeight1 = Utils.castView(Utils.findRequiredView(source, R.id.npHeight1, "field 'npHeight1'"), R.id.npHeight1, "field 'npHeight1'", NumberPicker.class);
        target.npHeight2 = Utils.castView(Utils.findRequiredView(source, R.id.npHeight2, "field 'npHeight2'"), R.id.npHeight2, "field 'npHeight2'", NumberPicker.class);
        target.tvWeightUnit = Utils.castView(Utils.findRequiredView(source, R.id.txt_weight_unit, "field 'tvWeightUnit'"), R.id.txt_weight_unit, "field 'tvWeightUnit'", TextView.class);
        target.tvHeightUnit1 = Utils.castView(Utils.findRequiredView(source, R.id.txt_height_unit_1, "field 'tvHeightUnit1'"), R.id.txt_height_unit_1, "field 'tvHeightUnit1'", TextView.class);
        target.tvHeightUnit2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_height_unit_2, "field 'tvHeightUnit2'"), R.id.txt_height_unit_2, "field 'tvHeightUnit2'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
