/*
 * Holds one search row's CompactFood and passes only its id to the adapter's listener, so the
 * screen receives the id, not the row object.
 */
package app.food;

import android.view.View;

import com.fatsecret.platform.model.CompactFood;

/** A food search result tapped: the search screen opens it. */
public final class FoodResultClickListener implements View.OnClickListener {
    public final FoodSearchResultsAdapter adapter;
    public final CompactFood item;

    public FoodResultClickListener(FoodSearchResultsAdapter adapter, CompactFood item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onRecipeSelected(item.getId());
    }
}
