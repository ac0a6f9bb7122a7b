/*
 * Connects AddFoodActivity's fields and click handlers to the views of its inflated layout, in the
 * class form that ButterKnife.bind looks up for that activity. The constructor finds each bound id
 * inside source, checks that it has the expected widget type and assigns it to the target's public
 * field. It then attaches debounced listeners that call onSaveFood and onCancel. The save and
 * cancel views stay in fields after their listeners are set.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;


import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;

import com.google.android.gms.ads.AdView;
import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class AddFoodActivity_ViewBinding implements Unbinder {
    /**
     * Views that carry the click listeners set in the constructor.
     */
    public View cancelView;
    public View saveView;

    /**
     * Lookups fail fast. findRequiredView throws when the id is absent from source, and
     * findRequiredViewAsType throws when the view has another class. Each error names the field or
     * method, so after construction every target field is non-null, as onCreate expects when it
     * uses them without checks.
     */
    public AddFoodActivity_ViewBinding(final AddFoodActivity target, View source) {
        target.mBanner = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.adView, "field 'mBanner'"), R.id.adView, "field 'mBanner'", AdView.class);
        target.mFoodName = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.editTextFoodName, "field 'mFoodName'"), R.id.editTextFoodName, "field 'mFoodName'", EditText.class);
        target.edtCalories = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_calories, "field 'edtCalories'"), R.id.edt_calories, "field 'edtCalories'", EditText.class);
        target.edtFat = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_fat, "field 'edtFat'"), R.id.edt_fat, "field 'edtFat'", EditText.class);
        target.edtCalcium = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_calcium, "field 'edtCalcium'"), R.id.edt_calcium, "field 'edtCalcium'", EditText.class);
        target.edtCarbohydrate = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_carbohydrate, "field 'edtCarbohydrate'"), R.id.edt_carbohydrate, "field 'edtCarbohydrate'", EditText.class);
        target.edtCholesterol = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_cholesterol, "field 'edtCholesterol'"), R.id.edt_cholesterol, "field 'edtCholesterol'", EditText.class);
        target.edtFiber = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_fiber, "field 'edtFiber'"), R.id.edt_fiber, "field 'edtFiber'", EditText.class);
        target.edtTransFat = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_trans_fat, "field 'edtTransFat'"), R.id.edt_trans_fat, "field 'edtTransFat'", EditText.class);
        target.edtSaturatedFat = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_saturated_fat, "field 'edtSaturatedFat'"), R.id.edt_saturated_fat, "field 'edtSaturatedFat'", EditText.class);
        target.edtSugar = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_sugar, "field 'edtSugar'"), R.id.edt_sugar, "field 'edtSugar'", EditText.class);
        target.edtSodium = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_sodium, "field 'edtSodium'"), R.id.edt_sodium, "field 'edtSodium'", EditText.class);
        target.edtPotassium = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_potassium, "field 'edtPotassium'"), R.id.edt_potassium, "field 'edtPotassium'", EditText.class);
        target.edtProtein = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_protein, "field 'edtProtein'"), R.id.edt_protein, "field 'edtProtein'", EditText.class);
        target.edtVitaminA = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_vitamin_a, "field 'edtVitaminA'"), R.id.edt_vitamin_a, "field 'edtVitaminA'", EditText.class);
        target.edtVitaminC = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_vitamin_c, "field 'edtVitaminC'"), R.id.edt_vitamin_c, "field 'edtVitaminC'", EditText.class);
        target.edtIron = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.edt_iron, "field 'edtIron'"), R.id.edt_iron, "field 'edtIron'", EditText.class);
        target.mCheckboxNutrient = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.checkBoxNutrient, "field 'mCheckboxNutrient'"), R.id.checkBoxNutrient, "field 'mCheckboxNutrient'", CheckBox.class);
        // The nutrient container is only shown or hidden, so it is bound as a plain View with no
        // type check.
        target.mNutrientLayout = Utils.findRequiredView(source, R.id.ln_nutrient, "field 'mNutrientLayout'");
        // Here the description names the handler method, so a missing id reports which click
        // binding failed.
        saveView = Utils.findRequiredView(source, R.id.txt_save, "method 'onSaveFood'");
        // Each listener keeps the target activity and forwards the click to the matching handler.
        saveView.setOnClickListener(new SaveFoodClickListener(target));
        cancelView = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onCancel'");
        cancelView.setOnClickListener(new CancelFoodClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
