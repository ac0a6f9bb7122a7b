/*
 * Shows a fixed list of four meal slots for one day, each backed by a Meal created at construction
 * with an empty food list and a default time. Binding fills a row from its Meal. An empty
 * description shows the slot's default icon and hides the detail and energy texts; otherwise the
 * description and rounded calories appear. Row taps go to MealDetailClickListener, and taps on the
 * detail icon go to FoodOptionsClickListener, which casts itemListener to FoodActivity.
 */
package app.food;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

import com.talnotec.increase.height.heightincrease.model.Meal;

import java.util.ArrayList;

public final class MealSlotAdapter extends RecyclerView.Adapter {
    /**
     * Indexed directly by position 0 to 3, so it needs at least four entries.
     */
    public String[] mealNames;
    /**
     * Parallel to iconResIds and indexed by slot number: slot 0 gets 08:00 and the breakfast icon,
     * and slot 3 gets 20:00 and the snack icon.
     */
    public String[] defaultTimes = {"08:00", "12:00", "18:00", "20:00"};
    public int[] iconResIds = {R.drawable.ic_breakfast, R.drawable.ic_lunch,
                               R.drawable.ic_dinner, R.drawable.ic_snack};
    public RecipeItemListener itemListener;
    public ArrayList<Meal> mealSlots;
    /**
     * Copied into every initial Meal; it is 0 at construction.
     */
    public long dayId;

    public MealSlotAdapter(String[] mealNames, RecipeItemListener listener) {
        this.mealNames = mealNames;
        this.itemListener = listener;
        this.dayId = 0L;
        this.mealSlots = new ArrayList<>();
        // Slots are added in order 0 to 3, so each list index equals the slot number given to its
        // Meal.
        mealSlots.add(new Meal(dayId, 0, new ArrayList<>(), defaultTimes[0]));
        mealSlots.add(new Meal(dayId, 1, new ArrayList<>(), defaultTimes[1]));
        mealSlots.add(new Meal(dayId, 2, new ArrayList<>(), defaultTimes[2]));
        mealSlots.add(new Meal(dayId, 3, new ArrayList<>(), defaultTimes[3]));
    }

    public final class RecipeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView detailText;
        public ImageView detailImage;
        public ImageView statusImage;
        public TextView energyText;

        public RecipeViewHolder(View view) {
            super(view);
            this.nameText = (TextView) view.findViewById(R.id.txt_recipe_name);
            this.detailText = (TextView) view.findViewById(R.id.txt_recipe_detail);
            this.detailImage = (ImageView) view.findViewById(R.id.img_recipe_detail);
            this.statusImage = (ImageView) view.findViewById(R.id.img_recipe_status);
            this.energyText = (TextView) view.findViewById(R.id.txt_recipe_energy);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at four whatever mealSlots holds, so mealSlots, mealNames and both default arrays
        // must each have at least four entries.
        return 4;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecipeViewHolder holder = (RecipeViewHolder) viewHolder;
        holder.nameText.setText(this.mealNames[position]);
        Meal slot = this.mealSlots.get(position);
        
        // A null or empty description both count as an empty slot.
        if (slot.descriptions == null || slot.descriptions.isEmpty()) {
            holder.statusImage.setImageResource(iconResIds[position]);
            holder.detailText.setVisibility(View.GONE);
            holder.energyText.setVisibility(View.GONE);
        } else {
            holder.statusImage.setImageResource(R.drawable.ic_transparent);
            // Calories are shown with no decimals above a CAL line, using the default locale; for
            // example, 512.6 becomes "513\nCAL".
            holder.energyText.setText(String.format("%.0f\nCAL", Float.valueOf(slot.energy)));
            holder.energyText.setVisibility(View.VISIBLE);
            holder.detailText.setVisibility(View.VISIBLE);
            holder.detailText.setText(slot.descriptions);
        }

        // Fresh listeners on each bind hold the Meal now at this position, not one left from a
        // recycled row.
        holder.itemView.setOnClickListener(new MealDetailClickListener(this, slot));
        holder.detailImage.setOnClickListener(new FoodOptionsClickListener(this, slot));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        return new RecipeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recipe_item, parent, false));
    }
}
