/*
 * Wires one demo exercise row to its DemoViewHolder. It finds each required view in the inflated
 * row and casts it into the holder's fields. The delete icon, the detail icon and the container
 * each get a click listener that passes the clicked view to the holder's single onClick, which
 * tells them apart by id. Those three views are kept in fields so unbind can detach their
 * listeners and drop the references.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.b_2;
import butterknife.internal.Utils;

public class DemoAdapter$DemoViewHolder_ViewBinding implements Unbinder {
    public View deleteView;
    public View detailView;
    public View containerView;

    /**
     * Every lookup uses findRequiredView, so a row layout lacking any of these ids throws here,
     * when the holder is created, rather than later on a click.
     */
    public DemoAdapter$DemoViewHolder_ViewBinding(final DemoAdapter.DemoViewHolder target2, View source) {
        target2.mDemoExercise = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.img_exercise, "field 'mDemoExercise'"), R.id.img_exercise, "field 'mDemoExercise'", ImageView.class);
        target2.mDragHandle = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.drag_handle, "field 'mDragHandle'"), R.id.drag_handle, "field 'mDragHandle'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.img_delete, "field 'mDelete' and method 'onClick'");
        target2.mDelete = (ImageView) Utils.castView(view, R.id.img_delete, "field 'mDelete'", ImageView.class);
        this.deleteView = view;
        view.setOnClickListener(new b_2() {
            @Override
            public final void a(View v) {
                target2.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.img_detail, "field 'mDetail' and method 'onClick'");
        // The detail icon is only type-checked by the cast; the holder gets no field for it, and
        // the view is kept only in detailView for its listener.
        Utils.castView(view2, R.id.img_detail, "field 'mDetail'", ImageView.class);
        this.detailView = view2;
        // Like the other two listeners, its a override hands the clicked view straight to onClick,
        // whose switch then picks the img_detail case.
        view2.setOnClickListener(new b_2() {
            @Override
            public final void a(View v) {
                target2.onClick(v);
            }
        });
        target2.mExerciseName = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_my_workout_name, "field 'mExerciseName'"), R.id.txt_my_workout_name, "field 'mExerciseName'", TextView.class);
        target2.mReps = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_exercise_time, "field 'mReps'"), R.id.txt_exercise_time, "field 'mReps'", TextView.class);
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
        // Callable once after construction: the view fields are set to null here, so a second call
        // would dereference null.
        deleteView.setOnClickListener(null);
        deleteView = null;
        detailView.setOnClickListener(null);
        detailView = null;
        containerView.setOnClickListener(null);
        containerView = null;
    }
}
