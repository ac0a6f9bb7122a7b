/*
 * Binds one saved-workout row to its MyWorkoutViewHolder. The name text, the progress text and the
 * progress bar are found and cast into the holder. The edit icon, delete icon and container each
 * get a listener that passes the clicked view to the holder's onClick, and those three views are
 * kept in fields.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.b_2;
import butterknife.internal.Utils;

public class MyWorkoutAdapter$MyWorkoutViewHolder_ViewBinding implements Unbinder {
    public View editView;
    public View deleteView;
    public View containerView;

    public MyWorkoutAdapter$MyWorkoutViewHolder_ViewBinding(final MyWorkoutAdapter.MyWorkoutViewHolder target2, View source) {
        target2.mWorkoutName = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_my_workout_name, "field 'mWorkoutName'"), R.id.txt_my_workout_name, "field 'mWorkoutName'", TextView.class);
        target2.mProgressCount = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_plan_progress, "field 'mProgressCount'"), R.id.txt_plan_progress, "field 'mProgressCount'", TextView.class);
        target2.mProgress = (ProgressBar) Utils.castView(Utils.findRequiredView(source, R.id.plan_progressBar, "field 'mProgress'"), R.id.plan_progressBar, "field 'mProgress'", ProgressBar.class);
        // These three views are only clicked and never stored in the holder, so their lookup
        // messages name just the method.
        View view = Utils.findRequiredView(source, R.id.img_edit, "method 'onClick'");
        this.editView = view;
        // The a override passes the clicked view through unchanged, so onClick can tell edit,
        // delete and container apart by id.
        view.setOnClickListener(new b_2() {
            @Override
            public final void a(View v) {
                target2.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.img_delete, "method 'onClick'");
        this.deleteView = view2;
        view2.setOnClickListener(new b_2() {
            @Override
            public final void a(View v) {
                target2.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.container, "method 'onClick'");
        this.containerView = view3;
        view3.setOnClickListener(new b_2() {
            @Override
            public final void a(View v) {
                target2.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
