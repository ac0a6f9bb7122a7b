package app.food;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.talnotec.increase.height.heightincrease.activity.ui.food.LogMealActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;
import com.talnotec.increase.height.heightincrease.model.MealFavorite;

/** A saved meal tapped on the my-food screen: opens it for editing (kind 0). */
public final class ItemClickListener implements View.OnClickListener {
    public final MyFoodActivity.MealFavAdapter adapter;
    public final MealFavorite meal;
    public final int kind;

    public ItemClickListener(MyFoodActivity.MealFavAdapter adapter, MealFavorite meal, int kind) {
        this.adapter = adapter;
        this.meal = meal;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(view.getContext(), LogMealActivity.class);
        intent.putExtra("OPTION", 3);
        intent.putExtra("EDIT_MEAL", new Gson().toJson(meal));
        view.getContext().startActivity(intent);
    }
}
