/*
 * Shows one row per NutritionInfo, each with its name and a ProgressStackedView that receives the
 * whole entry. The list is held by reference. updateNutritionValue edits an entry's thirdValue in
 * place and redraws only that row.
 */
package app.food;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.NutritionInfo;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.ProgressStackedView;

import java.util.List;

public final class NutritionAdapter extends RecyclerView.Adapter {
    public List<NutritionInfo> items;

    public final class NutritionViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ProgressStackedView progressStack;

        public NutritionViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txt_nutrition_name);
            progressStack = itemView.findViewById(R.id.progress_stack);
        }
    }

    public NutritionAdapter(List<NutritionInfo> items) {
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nutrition_item, parent, false);
        return new NutritionViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NutritionViewHolder vh = (NutritionViewHolder) holder;
        NutritionInfo current = items.get(position);
        vh.nameText.setText(current.name);
        vh.progressStack.setNutritionData(current);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final float getTotalCalories() {
        // The first entry's thirdValue serves as the calorie total, and an empty list gives 0.
        return items.isEmpty() ? 0f : items.get(0).thirdValue;
    }

    public final void updateNutritionValue(int type, float value) {
        // type is a list index, and values at or past the list size are ignored. With four items,
        // updateNutritionValue(2, 15f) sets the third entry to 15 and rebinds row 2; with two
        // items nothing happens.
        if (type < items.size()) {
            items.get(type).thirdValue = value;
            notifyItemChanged(type);
        }
    }
}
