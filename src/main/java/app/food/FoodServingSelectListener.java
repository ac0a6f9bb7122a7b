/*
 * Reacts to a serving choice on the food detail screen. It makes that serving the item's default
 * and redraws the nutrition fields from it. The seek bar's listener is removed while its range and
 * progress are reset, then reattached to the activity, so the programmatic change never reaches
 * the activity as a progress callback. Each nutrient is written only when the serving carries it,
 * so fields for absent nutrients keep their earlier text. The unit and calorie factors are also
 * stored on the activity.
 */
package app.food;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.ui.food.FoodDetailActivity;

import compat.SeekBarCompat;
import com.talnotec.increase.height.heightincrease.platform.model.Serving;

public final class FoodServingSelectListener implements AdapterView.OnItemSelectedListener {
    public final FoodDetailActivity activity;

    public FoodServingSelectListener(FoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Writing the index back into the item means later readers of defaultServingIndex, such as
        // LogMealAdapter, use this serving.
        activity.foodItem.defaultServingIndex = position;
        Serving selectedPortion = activity.foodItem.servings.get(position);
        activity.unitFactor = selectedPortion.numberOfUnits.floatValue();

        activity.mServingBar.setOnSeekBarChangeListener(null);
        // The max is 100 per unit of amount and the progress is 20 per serving unit. For amount 2
        // and servings 1.5, max is 200 and progress is 60. An amount of 0.5 gives max 50.
        activity.mServingBar.setMax((int) (100 * selectedPortion.numberOfUnits.floatValue()));
        // The shown amount is units times scale: 1.5 units at scale 2 shows 3.0.
        activity.mServingValue.setText(String.format("%.1f", selectedPortion.numberOfUnits.floatValue() * activity.foodItem.scale));

        activity.mFoodName.setText(activity.foodItem.getName());

        // From API level N the progress goes through SeekBarCompat, and below it through the plain
        // setter; both receive the same value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            SeekBarCompat.setProgress(activity.mServingBar, (int) (20 * selectedPortion.numberOfUnits.floatValue() * activity.foodItem.scale));
        } else {
            activity.mServingBar.setProgress((int) (20 * selectedPortion.numberOfUnits.floatValue() * activity.foodItem.scale));
        }
        activity.mServingBar.setOnSeekBarChangeListener(activity);
        Log.d("HAHA", "Progress max = " + (int) (100 * selectedPortion.numberOfUnits.floatValue()) + " progress =" + (20 * selectedPortion.numberOfUnits.floatValue() * activity.foodItem.scale));

        activity.mServingSize.setText(selectedPortion.servingDescription);

        // caloriesFactor is only updated when calories are present. The scaled label multiplies by
        // scale, so 120 calories at scale 1.5 shows 180.0 Cal.
        if (selectedPortion.calories != null) {
            activity.caloriesFactor = selectedPortion.calories.floatValue();
            activity.mCalories.setText(selectedPortion.calories.toEngineeringString());
            activity.mCalorieScale.setText(String.format("%.1f Cal", activity.caloriesFactor * activity.foodItem.scale));
        }

        if (selectedPortion.calcium != null) {
            // The calcium value is truncated to an integer, multiplied by 13 for the mg label, and
            // shown raw as the percent: 10.7 gives 130 mg and 10%.
            float calcium = selectedPortion.calcium.intValue() * 13f;
            activity.mCalciumValue.setText(activity.getString(R.string.txt_calcium) + " " + String.format("%.0f mg", calcium));
            activity.mCalciumPercent.setText("" + selectedPortion.calcium.intValue() + "%");
        }

        // Protein, carbohydrate and fat default to 0 when missing and feed the split computed at
        // the end.
        float proteinAmount = 0;
        if (selectedPortion.protein != null) {
            proteinAmount = selectedPortion.protein.floatValue();
            activity.mTotalProteinValue.setText(activity.getString(R.string.txt_protein) + " " + selectedPortion.protein.toEngineeringString() + " g");
        }

        if (selectedPortion.vitaminA != null) {
            // Vitamin A 20 gives 180.0 mcg and 20%; its percent label truncates the raw value.
            float vitaminA = selectedPortion.vitaminA.floatValue() * 9f;
            activity.mVitaminAValue.setText(activity.getString(R.string.txt_vitamin_a) + " " + String.format("%.1f mcg", vitaminA));
            activity.mVitaminAPercent.setText("" + selectedPortion.vitaminA.intValue() + "%");
        }

        if (selectedPortion.vitaminC != null) {
            // Vitamin C 50 gives 45.0 mg and 50%.
            float vitaminC = selectedPortion.vitaminC.floatValue() * 0.9f;
            activity.mVitaminCValue.setText(activity.getString(R.string.txt_vitamin_c) + " " + String.format("%.1f mg", vitaminC));
            activity.mVitaminCPercent.setText("" + selectedPortion.vitaminC.intValue() + "%");
        }

        if (selectedPortion.iron != null) {
            // Iron 10 gives 1.8 mg and 10%.
            float iron = selectedPortion.iron.floatValue() * 0.18f;
            activity.mIronValue.setText(activity.getString(R.string.txt_iron) + " " + String.format("%.1f mg", iron));
            activity.mIronPercent.setText("" + selectedPortion.iron.intValue() + "%");
        }

        if (selectedPortion.cholesterol != null) {
            activity.mCholesterolValue.setText(activity.getString(R.string.txt_cholesterol) + " " + selectedPortion.cholesterol.toEngineeringString() + " mg");
            // The percent is the amount over 300, so 150 mg shows 50%.
            activity.mCholesterolPercent.setText(String.format("%.0f", selectedPortion.cholesterol.floatValue() * 100f / 300f) + "%");
        }

        float carbAmount = 0;
        if (selectedPortion.carbohydrate != null) {
            carbAmount = selectedPortion.carbohydrate.floatValue();
            activity.mTotalCarbohydrateValue.setText(activity.getString(R.string.txt_total_carbohydrate) + " " + selectedPortion.carbohydrate.toEngineeringString() + " g");
            // Carbohydrate divides by 281.5, so 56.3 g shows 20%.
            activity.mTotalCarbohydratePercent.setText(String.format("%.0f", selectedPortion.carbohydrate.floatValue() * 100f / 281.5f) + "%");
        }

        float fatAmount = 0;
        if (selectedPortion.fat != null) {
            fatAmount = selectedPortion.fat.floatValue();
            activity.mTotalFatValue.setText(activity.getString(R.string.txt_total_fat) + " " + selectedPortion.fat.toEngineeringString() + " g");
            // Fat, fiber, trans fat and saturated fat all divide by 79, so 15.8 g shows 20%.
            activity.mTotalFatPercent.setText(String.format("%.0f", selectedPortion.fat.floatValue() * 100f / 79f) + "%");
        }


        if (selectedPortion.fiber != null) {
            activity.mFiberValue.setText(activity.getString(R.string.txt_fiber) + " " + selectedPortion.fiber.toEngineeringString() + " g");
            activity.mFiberPercent.setText(String.format("%.0f", selectedPortion.fiber.floatValue() * 100f / 79f) + "%");
        }

        if (selectedPortion.transFat != null) {
            activity.mTransFatValue.setText(activity.getString(R.string.txt_trans_fat) + " " + selectedPortion.transFat.toEngineeringString() + " g");
            activity.mTransPercent.setText(String.format("%.0f", selectedPortion.transFat.floatValue() * 100f / 79f) + "%");
        }

        if (selectedPortion.saturatedFat != null) {
            activity.mSaturatedFatValue.setText(activity.getString(R.string.txt_saturated_fat) + " " + selectedPortion.saturatedFat.toEngineeringString() + " g");
            activity.mSaturatedFatPercent.setText(String.format("%.0f", selectedPortion.saturatedFat.floatValue() * 100f / 79f) + "%");
        }

        if (selectedPortion.sodium != null) {
            activity.mSodiumValue.setText(activity.getString(R.string.txt_sodium) + " " + selectedPortion.sodium.toEngineeringString() + "g");
            // Sodium divides by 2500 and potassium by 5000, so 500 shows 20% for sodium and 10%
            // for potassium.
            activity.mSodiumPercent.setText(String.format("%.0f", selectedPortion.sodium.floatValue() * 100f / 2500f) + "%");
        }

        if (selectedPortion.potassium != null) {
            activity.mPotassiumValue.setText(activity.getString(R.string.txt_potassium) + " " + selectedPortion.potassium.toEngineeringString() + "g");
            activity.mPotassiumPercent.setText(String.format("%.0f", selectedPortion.potassium.floatValue() * 100f / 5000f) + "%");
        }

        // Sugar gets a value label only, with no percent.
        if (selectedPortion.sugar != null) {
            activity.mSugarValue.setText(activity.getString(R.string.txt_sugar) + " " + selectedPortion.sugar.toEngineeringString() + "g");
        }

        // The chart gets each macronutrient's share of their sum: carbs 30, fat 10 and protein 10
        // give 0.6, 0.2 and 0.2. If all three are 0 or missing, each share is 0/0, which is NaN in
        // float arithmetic.
        float total = carbAmount + fatAmount + proteinAmount;
        activity.mBarChartNutrition.setProgress(new Float[]{carbAmount / total, fatAmount / total, proteinAmount / total});

        // The match is case-sensitive, and INVISIBLE keeps the view's space in the layout.
        activity.mPowerFat.setVisibility(activity.foodItem.getBrandName().contains("custom") ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A cleared selection changes nothing, so the last serving's values stay on screen.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
