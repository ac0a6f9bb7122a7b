/*
 * Binds WeekActivity's four view fields by id and sends the go button's clicks to its onClick
 * method. The button is kept in gotoView so unbind can detach the listener.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.b_2;
import butterknife.internal.Utils;

public class WeekActivity_ViewBinding implements Unbinder {
    public View gotoView;

    /**
     * Each required lookup throws with the quoted field or method name when the id is missing or
     * the view has the wrong type, so a layout mismatch fails during binding.
     */
    public WeekActivity_ViewBinding(WeekActivity target, View source) {
        target.mWeekRc = Utils.castView(Utils.findRequiredView(source, R.id.rc_week, "field 'mWeekRc'"), R.id.rc_week, "field 'mWeekRc'", RecyclerView.class);
        target.mBanner = Utils.castView(Utils.findRequiredView(source, R.id.img_banner, "field 'mBanner'"), R.id.img_banner, "field 'mBanner'", ImageView.class);
        target.mPlanProgress = Utils.castView(Utils.findRequiredView(source, R.id.plan_progressBar, "field 'mPlanProgress'"), R.id.plan_progressBar, "field 'mPlanProgress'", ProgressBar.class);
        target.mPlanCount = Utils.castView(Utils.findRequiredView(source, R.id.txt_plan_progress, "field 'mPlanCount'"), R.id.txt_plan_progress, "field 'mPlanCount'", TextView.class);
        gotoView = Utils.findRequiredView(source, R.id.btn_goto, "method 'onClick'");
        // The anonymous listener's a(View) override ignores the view it receives and calls
        // target.onClick().
        gotoView.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                target.onClick();
            }
        });
    }

    /**
     * Detaching the listener drops its reference to the activity. gotoView is null afterwards, so
     * this runs once per binding.
     */
    @Override
    public void unbind() {
        gotoView.setOnClickListener(null);
        gotoView = null;
    }
}
