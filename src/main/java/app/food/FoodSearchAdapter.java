/*
 * Shows recipe search results in a RecyclerView and reports taps to a RecipeSearchListener by
 * recipe id. Each row's look depends on checkedFlags at its position: a checked row shows a done
 * icon and its description, and an unchecked row shows a verified icon on a circle background. A
 * tap on the icon goes through PortionCheckClickListener to add or remove the recipe. A tap on the
 * row goes through FoodSelectClickListener to select it.
 */
package app.food;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fatsecret.platform.model.CompactRecipe;
import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;

public final class FoodSearchAdapter extends RecyclerView.Adapter {
    /**
     * Holds CompactRecipe objects; onBindViewHolder casts each element, so any other type fails at
     * bind time.
     */
    public ArrayList items;
    /**
     * Indexed by adapter position, not by recipe id. Entries start false and are only read in the
     * code shown.
     */
    public boolean[] checkedFlags; //limited to 1000

    public final class FoodSearchViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public ProgressBar progressBar;
        public TextView nameText, descriptionText;
        public ImageView checkIcon;

        public FoodSearchViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            progressBar = itemView.findViewById(R.id.progress_request);
            nameText = itemView.findViewById(R.id.txt_food_name);
            descriptionText = itemView.findViewById(R.id.txt_food_description);
            checkIcon = itemView.findViewById(R.id.img_food_check);
            // Descriptions start hidden, and onBindViewHolder shows them only for checked rows.
            descriptionText.setVisibility(View.GONE);
        }
    }

    public RecipeSearchListener presenter;

    public FoodSearchAdapter(RecipeSearchListener presenter) {
        this.presenter = presenter;
        this.items = new ArrayList();
        checkedFlags = new boolean[1000];
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.food_search_item, parent, false);
        return new FoodSearchAdapter.FoodSearchViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodSearchViewHolder foodHolder = (FoodSearchViewHolder) holder;
        CompactRecipe current = (CompactRecipe) items.get(position);
        foodHolder.nameText.setText(current.getName());
        foodHolder.descriptionText.setText(current.getDescription());
        // New listeners are made on every bind, so each click uses the position and recipe of the
        // current binding.
        foodHolder.checkIcon.setOnClickListener(new PortionCheckClickListener(this, position, current, foodHolder));
        if (checkedFlags[position]) {
            // Both branches hide the progress bar that PortionCheckClickListener shows while an
            // add is pending, so a rebind clears it.
            foodHolder.progressBar.setVisibility(View.GONE);
            foodHolder.checkIcon.setImageResource(R.drawable.ic_done);
            foodHolder.descriptionText.setVisibility(View.VISIBLE);
        } else {
            foodHolder.progressBar.setVisibility(View.GONE);
            foodHolder.checkIcon.setBackgroundResource(R.drawable.bg_icon_circle);
            foodHolder.checkIcon.setImageResource(R.drawable.ic_verified);
            foodHolder.descriptionText.setVisibility(View.GONE);
        }
        foodHolder.container.setOnClickListener(new FoodSelectClickListener(this, current));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
