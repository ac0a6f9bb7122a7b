/*
 * Looks up the hour and minute pickers in the inflated layout and assigns them to the fragment.
 * castView checks that each is a NumberPicker, and a missing id or wrong type fails binding with
 * the quoted field description.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class ReminderFirstSetupFragment_ViewBinding implements Unbinder {
    public ReminderFirstSetupFragment_ViewBinding(ReminderFirstSetupFragment target, View source) {
        target.npkHour = Utils.castView(Utils.findRequiredView(source, R.id.npkHour, "field 'npkHour'"), R.id.npkHour, "field 'npkHour'", NumberPicker.class);
        target.npkMinute = Utils.castView(Utils.findRequiredView(source, R.id.npkMinute, "field 'npkMinute'"), R.id.npkMinute, "field 'npkMinute'", NumberPicker.class);
    }

    @Override
    public void unbind() {
    }
}
