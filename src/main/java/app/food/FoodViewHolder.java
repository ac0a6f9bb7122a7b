/*
 * Caches the container, name, description and delete icon views of one food row. They are looked
 * up once when the row view is created, so binding code can set them directly.
 */
package app.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

public final class FoodViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public TextView nameText, descriptionText;
    public ImageView deleteIcon;

    public FoodViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        nameText = itemView.findViewById(R.id.txt_food_name);
        descriptionText = itemView.findViewById(R.id.txt_description);
        deleteIcon = itemView.findViewById(R.id.img_delete);
    }
}
