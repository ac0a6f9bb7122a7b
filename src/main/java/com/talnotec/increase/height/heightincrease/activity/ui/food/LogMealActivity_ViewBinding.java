/*
 * Connects LogMealActivity to its inflated layout: each required view is looked up by id, cast to
 * its field type and stored on the activity, and each clickable view gets a listener whose a
 * method calls the matching activity method. The five clickable views are also kept in fields.
 * findRequiredView and castView fail with the quoted description when a view is missing or of
 * another type, so every listed id must exist in the layout, including txt_cancel and txt_save,
 * which are used only in edit mode. unbind clears neither the listeners nor the activity fields.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import butterknife.internal.Utils;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

public class LogMealActivity_ViewBinding implements Unbinder {
    /**
     * The clickable views whose listeners this binding installed.
     */
    public View timeView;
    public View saveCustomView;
    public View doneView;
    public View cancelView;
    public View saveView;

    public LogMealActivity_ViewBinding(LogMealActivity activity, View view) {
        // Resources come from the root view's context and are used for the array binding at the
        // end.
        Resources res = view.getContext().getResources();
        View view2 = Utils.findRequiredView(view, R.id.txt_time, "field 'mTimeLogMeal' and method 'showTimePicker'");
        activity.mTimeLogMeal = (TextView) Utils.castView(view2, R.id.txt_time, "field 'mTimeLogMeal'", TextView.class);
        timeView = view2;
        view2.setOnClickListener(new TimePickerClickListener(activity));
        activity.mLogMealList = (RecyclerView) Utils.castView(Utils.findRequiredView(view, R.id.rc_log_meal, "field 'mLogMealList'"), R.id.rc_log_meal, "field 'mLogMealList'", RecyclerView.class);
        activity.mLogCalories = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txt_log_calories, "field 'mLogCalories'"), R.id.txt_log_calories, "field 'mLogCalories'", TextView.class);
        activity.mNutritionLog = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.txt_nutrition_log, "field 'mNutritionLog'"), R.id.txt_nutrition_log, "field 'mNutritionLog'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.btn_save_custom, "field 'mSaveCustomBtn' and method 'alertSaveCustom'");
        activity.mSaveCustomBtn = (Button) Utils.castView(view3, R.id.btn_save_custom, "field 'mSaveCustomBtn'", Button.class);
        saveCustomView = view3;
        view3.setOnClickListener(new SaveCustomClickListener(activity));
        View view4 = Utils.findRequiredView(view, R.id.btn_done, "field 'mDoneBtn' and method 'onSave'");
        activity.mDoneBtn = (Button) Utils.castView(view4, R.id.btn_done, "field 'mDoneBtn'", Button.class);
        doneView = view4;
        view4.setOnClickListener(new DoneClickListener(activity));
        activity.mBottomLn = Utils.findRequiredView(view, R.id.ln_bottom, "field 'mBottomLn'");
        (cancelView = Utils.findRequiredView(view, R.id.txt_cancel, "method 'cancelEditMeal'")).setOnClickListener(new CancelEditMealClickListener(activity));
        (saveView = Utils.findRequiredView(view, R.id.txt_save, "method 'saveEditMeal'")).setOnClickListener(new SaveEditClickListener(activity));
        // Fills the recipes array from resources during binding, so it is ready when onCreate
        // reads recipes[meal.rep].
        activity.recipes = res.getStringArray(R.array.arr_recipe);
        res.getStringArray(R.array.arr_save_change);
    }

    @Override
    public void unbind() {
    }
}
