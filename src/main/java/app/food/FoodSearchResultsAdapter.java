/*
 * RecyclerView adapter for search results of compact foods; each row shows a name, a description
 * and a check icon. Check flags sit in a fixed-size array indexed by position.
 * FoodSearchCheckListener clears a flag on tap, and setItemChecked sets or clears one by matching
 * the food id and then rebinds that row. Row taps go to FoodResultClickListener.
 */
package app.food;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

import com.fatsecret.platform.model.CompactFood;

import java.util.ArrayList;

public final class FoodSearchResultsAdapter extends RecyclerView.Adapter {
    public RecipeSearchListener listener;
    public ArrayList items;
    public boolean[] checked;

    public FoodSearchResultsAdapter(RecipeSearchListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
        this.checked = new boolean[1000];
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodSearchViewHolder viewHolder = (FoodSearchViewHolder) holder;

        // Stale positions, such as a bind after the list shrank, return without touching the
        // holder.
        if (position >= this.items.size() || position == RecyclerView.NO_POSITION) {
            return;
        }

        CompactFood item = (CompactFood) items.get(position);
        if (item == null) {
            return;
        }

        viewHolder.nameText.setText(item.getName());
        viewHolder.descriptionText.setText(item.getDescription());

        viewHolder.checkIcon.setOnClickListener(new FoodSearchCheckListener(this, position, item, viewHolder));

        // Both branches hide the progress spinner, so any rebind ends the spinner of a pending
        // add.
        if (checked[position]) {
            viewHolder.progressBar.setVisibility(View.GONE);
            viewHolder.checkIcon.setImageResource(R.drawable.ic_done);
            viewHolder.descriptionText.setVisibility(View.VISIBLE);
        } else {
            viewHolder.progressBar.setVisibility(View.GONE);
            // Only the unchecked branch sets the circle background; the checked branch leaves
            // whatever background the holder already had.
            viewHolder.checkIcon.setBackgroundResource(R.drawable.bg_icon_circle);
            viewHolder.checkIcon.setImageResource(R.drawable.ic_verified);
            viewHolder.descriptionText.setVisibility(View.GONE);
        }

        viewHolder.container1.setOnClickListener(new FoodResultClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
        return new FoodSearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_search_item, parent, false));
    }

    /**
     * Linear scan by id: only the first matching row is updated and rebound, and an id that is not
     * in the list changes nothing.
     */
    public final void setItemChecked(boolean isChecked1, long recipeId) {
        for (int i = 0; i < items.size(); i++) {
            if (((CompactFood) items.get(i)).getId().equals(recipeId)) {
                checked[i] = isChecked1;
                notifyItemChanged(i);
                return;
            }
        }
    }
}
