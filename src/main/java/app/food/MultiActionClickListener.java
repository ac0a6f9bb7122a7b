/*
 * One click listener class serving two unrelated actions, picked by the action code, with the two
 * Object fields cast according to that code. Code 0 treats them as a search results adapter and a
 * compact food and reports the food's id as selected. Any other code treats them as a
 * FitnessActivity and an AlertDialog, starts the purchase flow for a fixed product id, then
 * dismisses the dialog.
 */
package app.food;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ui.main.FitnessActivity;

import com.fatsecret.platform.model.CompactFood;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object first;
    public final Object second;

    public MultiActionClickListener(int action, Object first, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                FoodSearchResultsAdapter adapter = (FoodSearchResultsAdapter) this.first;
                CompactFood item = (CompactFood) this.second;
                adapter.listener.onRecipeSelected(item.getId());
                break;
            default:
                FitnessActivity activity = (FitnessActivity) this.first;
                androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) this.second;
                activity.billingViewModel.launchPurchaseFlow(activity, "hazard.remove.ads");
                dialog.dismiss();
                break;
        }
    }
}
