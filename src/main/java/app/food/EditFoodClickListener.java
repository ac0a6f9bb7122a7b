/*
 * Opens AddFoodActivity to edit one custom food. The food travels in the intent as a Gson JSON
 * string, so the form works on a copy parsed from that text rather than on this object.
 */
package app.food;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.activity.ui.food.AddFoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;

import model.FoodItem;

/** A custom food tapped on the my-food screen: opens it in the food form for editing. */
public final class EditFoodClickListener implements View.OnClickListener {
    public final MyFoodActivity.MyFoodAdapter adapter;
    public final FoodItem food;

    public EditFoodClickListener(MyFoodActivity.MyFoodAdapter adapter, FoodItem food) {
        this.adapter = adapter;
        this.food = food;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, AddFoodActivity.class);
        // OPTION 3 is the value used here for editing, the same number ItemClickListener sends
        // with a saved meal.
        intent.putExtra("OPTION", 3);
        intent.putExtra("FOOD_ITEM", new Gson().toJson(food));
        adapter.activity.startActivity(intent);
    }
}
