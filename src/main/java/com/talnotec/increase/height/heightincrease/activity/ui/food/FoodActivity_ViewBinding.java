/*
 * Connects FoodActivity to its inflated layout. Each bound field receives the view with its id
 * after a type check, the learn-more view gets a ClickListener that calls FoodActivity.onClick,
 * and the recipes array is loaded from resources. unbind reverses this and may run only once.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.AdView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.StackedView;

public class FoodActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and null afterwards, which marks the bindings as cleared.
     */
    private FoodActivity target;

    /**
     * Kept so unbind can detach the click listener.
     */
    public View viewLearnMore;

    /**
     * Each lookup throws an exception naming the field when the id is absent from source or the
     * view has another class, so a layout missing any of these ids cannot bind.
     */
    public FoodActivity_ViewBinding(final FoodActivity target, View source) {
        this.target = target;

        View view;
        // The cast checks the view against StackedView, the custom view whose progress setDate
        // sets.
        target.mChartActual = Utils.castView(
                Utils.findRequiredView(source, R.id.bar_chart_actual, "field 'mChartActual'"),
                R.id.bar_chart_actual, "field 'mChartActual'", StackedView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.bar_chart_recommend, "field 'mChartRecommend'"),
                R.id.bar_chart_recommend, "field 'mChartRecommend'", StackedView.class);
        target.mRecipeList = Utils.castView(
                Utils.findRequiredView(source, R.id.rc_recipes, "field 'mRecipeList'"),
                R.id.rc_recipes, "field 'mRecipeList'", RecyclerView.class);
        target.mNutritionList = Utils.castView(
                Utils.findRequiredView(source, R.id.rc_nutrition, "field 'mNutritionList'"),
                R.id.rc_nutrition, "field 'mNutritionList'", RecyclerView.class);
        target.mBarChartRecipe = Utils.castView(
                Utils.findRequiredView(source, R.id.bar_chart_food, "field 'mBarChartRecipe'"),
                R.id.bar_chart_food, "field 'mBarChartRecipe'", BarChart.class);
        target.mDayTime = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_day, "field 'mDayTime'"),
                R.id.txt_day, "field 'mDayTime'", TextView.class);
        target.mCarbohydrateValue = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_carb, "field 'mCarbohydrateValue'"),
                R.id.txt_carb, "field 'mCarbohydrateValue'", TextView.class);
        target.mProteinValue = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_protein, "field 'mProteinValue'"),
                R.id.txt_protein, "field 'mProteinValue'", TextView.class);
        target.mFatValue = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_fat, "field 'mFatValue'"),
                R.id.txt_fat, "field 'mFatValue'", TextView.class);
        target.mFoodProgress = Utils.castView(
                Utils.findRequiredView(source, R.id.progress_food_horizontal, "field 'mFoodProgress'"),
                R.id.progress_food_horizontal, "field 'mFoodProgress'", ProgressBar.class);
        target.mFoodTextProgress = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_food_progress, "field 'mFoodTextProgress'"),
                R.id.txt_food_progress, "field 'mFoodTextProgress'", TextView.class);
        target.mBanner = Utils.castView(
                Utils.findRequiredView(source, R.id.adView, "field 'mBanner'"),
                R.id.adView, "field 'mBanner'", AdView.class);
        // The description names the onClick method so a missing view is reported against that
        // method.
        view = Utils.findRequiredView(source, R.id.txt_learn_more, "method 'onClick'");
        viewLearnMore = view;
        // ClickListener debounces taps before forwarding them to target.onClick.
        view.setOnClickListener(new ClickListener(target));

        Context context = source.getContext();
        // The strings come from the source view's context, not directly from the activity.
        target.recipes = context.getResources().getStringArray(R.array.arr_recipe);
    }

    @Override
    public void unbind() {
        FoodActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.mChartActual = null;
        target.mRecipeList = null;
        target.mNutritionList = null;
        target.mBarChartRecipe = null;
        target.mDayTime = null;
        target.mCarbohydrateValue = null;
        target.mProteinValue = null;
        target.mFatValue = null;
        target.mFoodProgress = null;
        target.mFoodTextProgress = null;
        target.mBanner = null;

        // Removing the listener breaks the view's reference back to the activity through
        // ClickListener.
        viewLearnMore.setOnClickListener(null);
        viewLearnMore = null;
    }
}
