/*
 * Does the injection that ButterKnife.bind performs for SelectExerciseActivity. It finds the
 * required RecyclerView by id, checks its type and fills the three difficulty filter arrays from
 * integer-array resources. unbind does nothing, so the target keeps these references after
 * unbinding.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class SelectExerciseActivity_ViewBinding implements Unbinder {

    public SelectExerciseActivity_ViewBinding(SelectExerciseActivity target, View view) {
        target.mRecyclerView = Utils.castView(
                Utils.findRequiredView(view, R.id.rc_select_exercise,
                        "field 'mRecyclerView'"),
                R.id.rc_select_exercise, "field 'mRecyclerView'", RecyclerView.class);
        // The arrays are read from the resources of the view's context, so they follow that
        // context's locale configuration.
        Resources res = view.getContext().getResources();
        target.mBeginner = res.getIntArray(R.array.beginner_filter);
        target.mIntermediate = res.getIntArray(R.array.intermediate_filter);
        target.mAdvanced = res.getIntArray(R.array.advanced_filter);
    }

    @Override
    public void unbind() {
    }
}
