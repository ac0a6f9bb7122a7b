/*
 * RecyclerView adapter for the foods logged in one meal. Each bind shows the item's calories and
 * amount for its default serving, scaled by the item's scale. It then attaches plus, minus, tap
 * and long-press listeners, which act through the LogMealActivity held as the listener. The plus
 * and minus listeners write new scales into the view model's list, not into this adapter's items.
 */
package app.food;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

import model.FoodItem;
import food.FoodActionListener;

import java.util.ArrayList;

public final class LogMealAdapter extends RecyclerView.Adapter {
    public FoodActionListener listener;
    public ArrayList items;

    public LogMealAdapter(FoodActionListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogMealViewHolder viewHolder = (LogMealViewHolder) holder;
        FoodItem item = (FoodItem) items.get(position);

        // scale counts how many default servings were logged; both calories and amount are
        // multiplied by it.
        float servings = item.scale;
        float calories = servings * item.servings.get(item.defaultServingIndex).getCalories().floatValue();

        float amount = item.servings.get(item.defaultServingIndex).getNumberOfUnits().floatValue();

        viewHolder.nameView.setText(item.getName());
        // With 95 calories and 1 unit per serving at scale 2, the line reads "190 Cal | 2.0"
        // followed by the measurement description.
        viewHolder.descriptionView.setText(String.format("%.0f Cal | %.1f %s", calories, amount * servings, item.servings.get(item.defaultServingIndex).getMeasurementDescription()));
        // Each listener captures the scale read at this bind instead of reading the item again on
        // click.
        viewHolder.plusButton.setOnClickListener(new ServingIncrementClickListener(this, position, servings));
        viewHolder.minusButton.setOnClickListener(new ServingDecrementClickListener(this, servings, position, item));
        viewHolder.container.setOnClickListener(new LogMealDetailClickListener(this, position, item));
        viewHolder.container.setOnLongClickListener(new LogMealLongClickListener(this, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogMealViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.log_meal_item, parent, false));
    }

    /**
     * Holder that looks up the row views once per inflated row. It is an inner, non-static class,
     * so each holder also keeps a reference to its adapter.
     */
    public final class LogMealViewHolder extends RecyclerView.ViewHolder {
        public View container;
        public TextView nameView;
        public TextView descriptionView;
        public ImageView minusButton;
        public ImageView plusButton;

        public LogMealViewHolder(View view) {
            super(view);
            this.container = view.findViewById(R.id.container);
            this.nameView = (TextView) view.findViewById(R.id.txt_food_name);
            this.descriptionView = (TextView) view.findViewById(R.id.txt_food_description);
            this.minusButton = (ImageView) view.findViewById(R.id.img_minus);
            this.plusButton = (ImageView) view.findViewById(R.id.img_plus);
        }
    }
}
