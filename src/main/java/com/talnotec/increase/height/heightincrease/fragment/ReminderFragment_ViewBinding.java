/*
 * Binds ReminderFragment's list and example text, and connects the example text and the add button
 * to addReminderExample and addReminder through debouncing listeners. Each lookup throws if its id
 * is missing or the view has the wrong type.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class ReminderFragment_ViewBinding implements Unbinder {
  public ReminderFragment_ViewBinding(final ReminderFragment fragment, View view) {
    fragment.mReminderRc = Utils.castView(Utils.findRequiredView(view, R.id.rc_reminder, "field 'mReminderRc'"), R.id.rc_reminder, "field 'mReminderRc'", RecyclerView.class);
    View view2 = Utils.findRequiredView(view, R.id.txt_reminder_example, "field 'mReminderExample' and method 'addReminderExample'");
    fragment.mReminderExample = Utils.castView(view2, R.id.txt_reminder_example, "field 'mReminderExample'", TextView.class);
    this.exampleView = view2;
    view2.setOnClickListener(new ExampleClickListener(fragment));
    View view3 = Utils.findRequiredView(view, R.id.fb_add_reminder, "method 'addReminder'");
    this.addReminderButton = view3;
    view3.setOnClickListener(new AddReminderClickListener(fragment));
    // Fills weekSimple from resources; the day-list loops index it from 0 to 6, so the array needs
    // at least seven entries.
    fragment.weekSimple = view.getContext().getResources().getStringArray(R.array.week_simple);
  }
    public View exampleView;
    public View addReminderButton;

    /**
     * Removes both click listeners and drops the view references; the null checks make a second
     * call do nothing.
     */
    @Override
    public void unbind() {
        if (exampleView != null) {
            exampleView.setOnClickListener(null);
            exampleView = null;
        }
        if (addReminderButton != null) {
            addReminderButton.setOnClickListener(null);
            addReminderButton = null;
        }
    }
}
