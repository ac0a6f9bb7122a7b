/*
 * Check-icon handler for search results. A checked row is unchecked at once and its id is reported
 * as removed. An unchecked row only shows its progress spinner and reports its id as added. The
 * flag is not set here; FoodSearchResultsAdapter.setItemChecked sets it and rebinds the row, and
 * that rebind hides the spinner.
 */
package app.food;

import android.view.View;

import com.fatsecret.platform.model.CompactFood;

public final class FoodSearchCheckListener implements View.OnClickListener {
    public final FoodSearchResultsAdapter adapter;
    public final int position;
    public final CompactFood item;
    public final FoodSearchViewHolder holder;

    public FoodSearchCheckListener(FoodSearchResultsAdapter adapter, int position, CompactFood item, FoodSearchViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.checked[position]) {
            adapter.checked[position] = false;
            adapter.listener.onRecipeRemoved(item.getId());
            return;
        }
        holder.progressBar.setVisibility(View.VISIBLE);
        adapter.listener.onRecipeAdded(item.getId());
    }
}
