/*
 * Wires the lock screen layout to LockScreenActivity. The constructor fills the activity's two
 * text fields and attaches one listener to each clickable view. unbind detaches those listeners
 * and drops the view references. findRequiredView fails when an id is missing from the given view,
 * and its string names the field or method in that error. Both btn_start and lnLockWidget lead to
 * goApp.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.locknotify;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class LockScreenActivity_ViewBinding implements Unbinder {
    public View closeView;
    public View startView;
    public View widgetView;

    public LockScreenActivity_ViewBinding(LockScreenActivity activity, View view) {
        activity.mTime = Utils.castView(Utils.findRequiredView(view, R.id.txt_time, "field 'mTime'"), R.id.txt_time, "field 'mTime'", TextView.class);
        activity.mDate = Utils.castView(Utils.findRequiredView(view, R.id.txt_date, "field 'mDate'"), R.id.txt_date, "field 'mDate'", TextView.class);

        closeView = Utils.findRequiredView(view, R.id.imgClose, "method 'close'");
        closeView.setOnClickListener(new CloseClickListener(activity));

        startView = Utils.findRequiredView(view, R.id.btn_start, "method 'goApp'");
        startView.setOnClickListener(new GoAppClickListener(activity));

        widgetView = Utils.findRequiredView(view, R.id.lnLockWidget, "method 'goApp'");
        widgetView.setOnClickListener(new WidgetClickListener(activity));
    }

    @Override
    public void unbind() {
        // The null checks make a second unbind call do nothing.
        if (closeView != null) {
            closeView.setOnClickListener(null);
            closeView = null;
        }
        if (startView != null) {
            startView.setOnClickListener(null);
            startView = null;
        }
        if (widgetView != null) {
            widgetView.setOnClickListener(null);
            widgetView = null;
        }
    }
}
