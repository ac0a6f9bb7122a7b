/*
 * Finds the two gender views in the inflated layout and assigns them to the fragment's fields. It
 * also gives each view a click listener that calls back into the fragment's matching setGender
 * method.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.view.View;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class GenderSetupFragment_ViewBinding implements Unbinder {
    public View maleView;
    public View femaleView;

    public GenderSetupFragment_ViewBinding(GenderSetupFragment target, View source) {
        // findRequiredView fails with this description if the id is absent, so a layout without
        // lnMale or lnFemale breaks binding before any listener is set.
        View male = Utils.findRequiredView(source, R.id.lnMale, "field 'lnMale' and method 'setGenderMale'");
        target.lnMale = male;
        maleView = male;
        male.setOnClickListener(new MaleClickListener(target));
        View female = Utils.findRequiredView(source, R.id.lnFemale, "field 'lnFemale' and method 'setGenderFemale'");
        target.lnFemale = female;
        femaleView = female;
        female.setOnClickListener(new FemaleClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
