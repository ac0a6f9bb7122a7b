/*
 * Links the add-food form's nutrient checkbox to whether its optional nutrient section is shown.
 */
package addfood;

import android.view.View;
import android.widget.CompoundButton;

import com.talnotec.increase.height.heightincrease.activity.ui.food.AddFoodActivity;

/** Shows the optional nutrient fields while the box is ticked. */
public final class NutrientCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddFoodActivity activity;

    public NutrientCheckedListener(AddFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // GONE when unticked, so the hidden fields take no room in the form.
        activity.mNutrientLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
