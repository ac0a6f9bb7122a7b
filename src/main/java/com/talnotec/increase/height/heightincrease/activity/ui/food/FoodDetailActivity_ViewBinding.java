/*
 * Connects FoodDetailActivity's annotated fields and click methods to the inflated layout, and
 * later undoes that connection. The constructor looks up each id in the source view, casts the
 * view to the field's type and stores it on the target. Four views also get debounced click
 * listeners that forward to changeFavorite, deleteFood, cancelFood and saveFood. unbind sets every
 * field it filled back to null and detaches those four listeners, and it may run only once per
 * instance. ButterKnife.bind(this) in onCreate leads to this constructor, so the layout must
 * already be set.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.StackedView;

/**
 * Each listener created here holds the activity, so the listeners stay attached until unbind
 * removes them.
 */
public class FoodDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; a null value marks the bindings as already
     * cleared.
     */
    private FoodDetailActivity target;

    /**
     * Kept so that unbind can still reach the four clickable views after it has cleared the
     * matching activity fields.
     */
    public View favoriteView;
    public View deleteView;
    public View cancelView;
    public View saveView;

    /**
     * source is the root searched by every lookup; for an activity it is the window's decor view,
     * which holds the layout from setContentView.
     */
    public FoodDetailActivity_ViewBinding(FoodDetailActivity target, View source) {
        this.target = target;

        // Reused for the four views that need both a field value and a click listener.
        View view;
        // findRequiredView throws IllegalStateException, naming the field, when the id is missing,
        // and castView throws when the view has a different class, so a mismatched layout fails
        // here at bind time.
        target.mSpinnerUnit = Utils.castView(Utils.findRequiredView(source, R.id.spinner_unit, "field 'mSpinnerUnit'"), R.id.spinner_unit, "field 'mSpinnerUnit'", Spinner.class);
        // The chart must be the app's StackedView type; a plain View under this id would fail the
        // cast.
        target.mBarChartNutrition = Utils.castView(Utils.findRequiredView(source, R.id.bar_chart_actual, "field 'mBarChartNutrition'"), R.id.bar_chart_actual, "field 'mBarChartNutrition'", StackedView.class);
        target.mFoodName = Utils.castView(Utils.findRequiredView(source, R.id.txt_food_name, "field 'mFoodName'"), R.id.txt_food_name, "field 'mFoodName'", TextView.class);
        target.mVitaminAValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_vitamin_a_value, "field 'mVitaminAValue'"), R.id.txt_vitamin_a_value, "field 'mVitaminAValue'", TextView.class);
        target.mVitaminCValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_vitamin_c_value, "field 'mVitaminCValue'"), R.id.txt_vitamin_c_value, "field 'mVitaminCValue'", TextView.class);
        target.mVitaminAPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_vitamin_a_percent, "field 'mVitaminAPercent'"), R.id.txt_vitamin_a_percent, "field 'mVitaminAPercent'", TextView.class);
        target.mVitaminCPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_vitamin_c_percent, "field 'mVitaminCPercent'"), R.id.txt_vitamin_c_percent, "field 'mVitaminCPercent'", TextView.class);
        target.mCalciumValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_calcium_value, "field 'mCalciumValue'"), R.id.txt_calcium_value, "field 'mCalciumValue'", TextView.class);
        target.mCalciumPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_calcium_percent, "field 'mCalciumPercent'"), R.id.txt_calcium_percent, "field 'mCalciumPercent'", TextView.class);
        target.mTotalCarbohydrateValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_carbohydrate_value, "field 'mTotalCarbohydrateValue'"), R.id.txt_total_carbohydrate_value, "field 'mTotalCarbohydrateValue'", TextView.class);
        target.mTotalCarbohydratePercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_carbohydrate_percent, "field 'mTotalCarbohydratePercent'"), R.id.txt_total_carbohydrate_percent, "field 'mTotalCarbohydratePercent'", TextView.class);
        target.mCalories = Utils.castView(Utils.findRequiredView(source, R.id.txt_calories, "field 'mCalories'"), R.id.txt_calories, "field 'mCalories'", TextView.class);
        target.mTotalFatValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_fat_value, "field 'mTotalFatValue'"), R.id.txt_total_fat_value, "field 'mTotalFatValue'", TextView.class);
        target.mTotalFatPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_fat_percent, "field 'mTotalFatPercent'"), R.id.txt_total_fat_percent, "field 'mTotalFatPercent'", TextView.class);
        target.mTotalProteinValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_total_protein_value, "field 'mTotalProteinValue'"), R.id.txt_total_protein_value, "field 'mTotalProteinValue'", TextView.class);
        target.mCholesterolValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_cholesterol_value, "field 'mCholesterolValue'"), R.id.txt_cholesterol_value, "field 'mCholesterolValue'", TextView.class);
        target.mCholesterolPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_cholesterol_percent, "field 'mCholesterolPercent'"), R.id.txt_cholesterol_percent, "field 'mCholesterolPercent'", TextView.class);
        target.mIronValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_iron_value, "field 'mIronValue'"), R.id.txt_iron_value, "field 'mIronValue'", TextView.class);
        target.mIronPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_iron_percent, "field 'mIronPercent'"), R.id.txt_iron_percent, "field 'mIronPercent'", TextView.class);
        target.mTransFatValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_trans_fat_value, "field 'mTransFatValue'"), R.id.txt_trans_fat_value, "field 'mTransFatValue'", TextView.class);
        target.mTransPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_trans_fat_percent, "field 'mTransPercent'"), R.id.txt_trans_fat_percent, "field 'mTransPercent'", TextView.class);
        target.mSaturatedFatValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_saturated_fat_value, "field 'mSaturatedFatValue'"), R.id.txt_saturated_fat_value, "field 'mSaturatedFatValue'", TextView.class);
        target.mSaturatedFatPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_saturated_fat_percent, "field 'mSaturatedFatPercent'"), R.id.txt_saturated_fat_percent, "field 'mSaturatedFatPercent'", TextView.class);
        target.mPotassiumValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_potassium_value, "field 'mPotassiumValue'"), R.id.txt_potassium_value, "field 'mPotassiumValue'", TextView.class);
        target.mPotassiumPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_potassium_percent, "field 'mPotassiumPercent'"), R.id.txt_potassium_percent, "field 'mPotassiumPercent'", TextView.class);
        target.mSodiumValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_sodium_value, "field 'mSodiumValue'"), R.id.txt_sodium_value, "field 'mSodiumValue'", TextView.class);
        target.mSodiumPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_sodium_percent, "field 'mSodiumPercent'"), R.id.txt_sodium_percent, "field 'mSodiumPercent'", TextView.class);
        target.mFiberValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_fiber_value, "field 'mFiberValue'"), R.id.txt_fiber_value, "field 'mFiberValue'", TextView.class);
        target.mFiberPercent = Utils.castView(Utils.findRequiredView(source, R.id.txt_fiber_percent, "field 'mFiberPercent'"), R.id.txt_fiber_percent, "field 'mFiberPercent'", TextView.class);
        target.mSugarValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_sugar_value, "field 'mSugarValue'"), R.id.txt_sugar_value, "field 'mSugarValue'", TextView.class);
        target.mServingSize = Utils.castView(Utils.findRequiredView(source, R.id.txt_serving_size, "field 'mServingSize'"), R.id.txt_serving_size, "field 'mServingSize'", TextView.class);
        // img_favorite both fills mFavorite and receives a click listener, so its description
        // names the field and the method together for the error message.
        view = Utils.findRequiredView(source, R.id.img_favorite, "field 'mFavorite' and method 'changeFavorite'");
        target.mFavorite = Utils.castView(view, R.id.img_favorite, "field 'mFavorite'", ImageView.class);
        // Stored apart from the field because unbind clears mFavorite before it removes this
        // view's listener.
        favoriteView = view;
        // A tap calls target.changeFavorite through FavoriteClickListener; clicks that arrive
        // before the debouncer's posted re-enable has run are dropped.
        view.setOnClickListener(new FavoriteClickListener(target));
        target.mPowerFat = Utils.castView(Utils.findRequiredView(source, R.id.txt_power_fat, "field 'mPowerFat'"), R.id.txt_power_fat, "field 'mPowerFat'", TextView.class);
        // Must be a SeekBar; onCreate then sets its range and registers the activity as its change
        // listener.
        target.mServingBar = Utils.castView(Utils.findRequiredView(source, R.id.seekBar, "field 'mServingBar'"), R.id.seekBar, "field 'mServingBar'", SeekBar.class);
        target.mServingValue = Utils.castView(Utils.findRequiredView(source, R.id.txt_serving_value, "field 'mServingValue'"), R.id.txt_serving_value, "field 'mServingValue'", TextView.class);
        // The activity writes text here only from onProgressChanged.
        target.mCalorieScale = Utils.castView(Utils.findRequiredView(source, R.id.txt_calories_scale, "field 'mCalorieScale'"), R.id.txt_calories_scale, "field 'mCalorieScale'", TextView.class);
        // txt_delete is wired the same way; onCreate decides whether it is visible, but the
        // listener is attached either way.
        view = Utils.findRequiredView(source, R.id.txt_delete, "field 'mDelete' and method 'deleteFood'");
        target.mDelete = Utils.castView(view, R.id.txt_delete, "field 'mDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DeleteClickListener(target));
        // The banner is bound even when onCreate hides it afterwards, so the layout always has to
        // contain adView.
        target.mBanner = Utils.castView(Utils.findRequiredView(source, R.id.adView, "field 'mBanner'"), R.id.adView, "field 'mBanner'", AdView.class);
        // txt_cancel and txt_save are bound only for clicks; no field on the activity holds them.
        view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'cancelFood'");
        cancelView = view;
        view.setOnClickListener(new CancelClickListener(target));
        // saveFood serializes the scaled item, so a save returns the scale from the last seek bar
        // position.
        view = Utils.findRequiredView(source, R.id.txt_save, "method 'saveFood'");
        saveView = view;
        view.setOnClickListener(new SaveClickListener(target));
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the field be cleared before any views are released, so a
        // repeated call fails immediately.
        FoodDetailActivity target = this.target;
        if (target == null) {
            // A second unbind on the same instance throws here instead of touching views that have
            // already been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Each bound view field goes back to null, so after unbind the activity keeps no view
        // references and any later read sees null.
        target.mSpinnerUnit = null;
        target.mBarChartNutrition = null;
        target.mFoodName = null;
        target.mVitaminAValue = null;
        target.mVitaminCValue = null;
        target.mVitaminAPercent = null;
        target.mVitaminCPercent = null;
        target.mCalciumValue = null;
        target.mCalciumPercent = null;
        target.mTotalCarbohydrateValue = null;
        target.mTotalCarbohydratePercent = null;
        target.mCalories = null;
        target.mTotalFatValue = null;
        target.mTotalFatPercent = null;
        target.mTotalProteinValue = null;
        target.mCholesterolValue = null;
        target.mCholesterolPercent = null;
        target.mIronValue = null;
        target.mIronPercent = null;
        target.mTransFatValue = null;
        target.mTransPercent = null;
        target.mSaturatedFatValue = null;
        target.mSaturatedFatPercent = null;
        target.mPotassiumValue = null;
        target.mPotassiumPercent = null;
        target.mSodiumValue = null;
        target.mSodiumPercent = null;
        target.mFiberValue = null;
        target.mFiberPercent = null;
        target.mSugarValue = null;
        target.mServingSize = null;
        target.mFavorite = null;
        target.mPowerFat = null;
        target.mServingBar = null;
        target.mServingValue = null;
        target.mCalorieScale = null;
        target.mDelete = null;
        target.mBanner = null;

        // Listeners are removed through the saved view references, not the fields cleared above,
        // which breaks the chain from view to listener to activity.
        favoriteView.setOnClickListener(null);
        favoriteView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
