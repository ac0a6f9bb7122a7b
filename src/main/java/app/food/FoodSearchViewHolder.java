/*
 * Holds one food search row's views, each looked up by id once when the holder is created so that
 * binding code can reuse the references.
 */
package app.food;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

public final class FoodSearchViewHolder extends RecyclerView.ViewHolder {
    public View container;
    public View container1;
    public ProgressBar progressBar;
    public TextView nameText;
    public TextView descriptionText;
    public ImageView checkIcon;

    public FoodSearchViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.container);
        this.container1 = view.findViewById(R.id.container1);
        this.progressBar = (ProgressBar) view.findViewById(R.id.progress_request);
        this.nameText = (TextView) view.findViewById(R.id.txt_food_name);
        this.descriptionText = (TextView) view.findViewById(R.id.txt_food_description);
        this.checkIcon = (ImageView) view.findViewById(R.id.img_food_check);
        // Every new row starts with its description hidden, so binding code must make it visible
        // itself for any row that should show it.
        this.descriptionText.setVisibility(View.GONE);
    }
}
