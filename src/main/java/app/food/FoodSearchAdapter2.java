/*
 * RecyclerView adapter listing food items, each with a first-serving calorie line and a check
 * state. setItems replaces the list and reallocates the check array to one false entry per item.
 * Each bind attaches fresh click listeners that write into that array and call the shared
 * listener. Check state lives in the adapter rather than in the holders, so recycled views are
 * redrawn from it on every bind.
 */
package app.food;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

import model.FoodItem;

import java.util.ArrayList;
import java.util.List;

public final class FoodSearchAdapter2 extends RecyclerView.Adapter {
    public FoodItemActionListener listener;
    public ArrayList items = new ArrayList();
    /**
     * Indexed by adapter position and read on every bind; setItems reallocates it to match the
     * item count.
     */
    public boolean[] checkedStates;

    public FoodSearchAdapter2(FoodItemActionListener listener) {
        this.listener = listener;
        this.checkedStates = new boolean[100];
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodSearchViewHolder viewHolder = (FoodSearchViewHolder) holder;
        FoodItem item = (FoodItem) items.get(position);

        // Only the first serving is shown, and its calories print with no decimals, so 52.6
        // appears as "53 Cal / " followed by the serving description.
        float calories = item.servings.get(0).getCalories().floatValue();
        viewHolder.nameText.setText(item.getName());
        viewHolder.descriptionText.setText(String.format("%.0f Cal / %s", calories, item.servings.get(0).getServingDescription()));

        viewHolder.checkIcon.setOnClickListener(new FoodCheckClickListener(this, position, item));
        // A checked row shows its description and the done icon; an unchecked row hides the
        // description and shows the other icon.
        if (checkedStates[position]) {
            viewHolder.descriptionText.setVisibility(View.VISIBLE);
            viewHolder.checkIcon.setImageResource(R.drawable.ic_done);
        } else {
            viewHolder.descriptionText.setVisibility(View.GONE);
            viewHolder.checkIcon.setImageResource(R.drawable.ic_verified);
        }

        viewHolder.container1.setOnClickListener(new FoodAddClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodSearchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.food_search_item, parent, false));
    }

    public final void setItems(List<FoodItem> items) {
        this.items.clear();
        this.items.addAll(items);
        // Positions refer to the new list, so old flags are dropped rather than carried over to
        // different items.
        this.checkedStates = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            checkedStates[i] = false;
        }
        notifyDataSetChanged();
    }
}
