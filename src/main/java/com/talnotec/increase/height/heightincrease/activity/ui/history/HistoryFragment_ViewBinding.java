/*
 * Connects HistoryFragment's four view fields to views under the inflated root by id and later
 * clears them. Each id is looked up as a required view and cast to the field's type, so a missing
 * or mistyped view fails during onCreateView with a message naming the field.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.history;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import butterknife.internal.Utils;

public class HistoryFragment_ViewBinding implements Unbinder {
    private HistoryFragment target;

    public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
        this.target = target;
        target.calendarView = Utils.castView(Utils.findRequiredView(source, R.id.calendarView, "field 'calendarView'"), R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
        target.mHistoryRc = Utils.castView(Utils.findRequiredView(source, R.id.rc_history, "field 'mHistoryRc'"), R.id.rc_history, "field 'mHistoryRc'", RecyclerView.class);
        target.mProgressHistory = Utils.castView(Utils.findRequiredView(source, R.id.progressBarHistory, "field 'mProgressHistory'"), R.id.progressBarHistory, "field 'mProgressHistory'", ProgressBar.class);
        target.mNoWorkoutText = Utils.castView(Utils.findRequiredView(source, R.id.txt_no_workout, "field 'mNoWorkoutText'"), R.id.txt_no_workout, "field 'mNoWorkoutText'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryFragment target = this.target;
        // A null target means unbind already ran, so a second call throws. Otherwise the target is
        // dropped and the four view fields are nulled, which onDestroyView relies on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.calendarView = null;
        target.mHistoryRc = null;
        target.mProgressHistory = null;
        target.mNoWorkoutText = null;
    }
}
