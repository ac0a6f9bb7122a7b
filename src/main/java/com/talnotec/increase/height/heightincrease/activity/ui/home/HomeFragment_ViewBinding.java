/*
 * Connects a HomeFragment to its inflated layout by filling the fragment's view fields and
 * challenge id array and by routing clicks on four views to the fragment's onClick.
 * ButterKnife.bind in HomeFragment.onCreateView creates it, so all of this is in place before
 * onViewCreated runs.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.home;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotec.increase.height.heightincrease.R;

public class HomeFragment_ViewBinding implements Unbinder {
    public View customWorkoutView;
    public View foodView;
    public View tipView;
    public View nutritionView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        View view;
        // The required lookups throw if the id is missing from the layout or the view has another
        // type, and the message names the field.
        target.mPlanRc = Utils.findRequiredViewAsType(source, R.id.rc_plan, "field 'mPlanRc'", RecyclerView.class);
        target.mFoodTextProgress = Utils.findRequiredViewAsType(source, R.id.txt_progress_food, "field 'mFoodTextProgress'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_custom_workout, "method 'onClick'");
        customWorkoutView = view;
        // A debouncing listener ignores a click that follows another before its re-enabling
        // message runs on the main thread, so a quick double tap cannot navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ln_food, "method 'onClick'");
        foodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_tip_for_height, "method 'onClick'");
        tipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_nutrition, "method 'onClick'");
        nutritionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        Resources res = source.getContext().getResources();
        // These are the same challenge ids that the @BindArray field declares; HomeFragment
        // iterates this array in onViewCreated.
        target.mListChallenge = res.getIntArray(R.array.arr_challenge);
        res.getIntArray(R.array.arr_daily);
    }

    @Override
    public void unbind() {
    }
}
