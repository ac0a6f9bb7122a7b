/*
 * Routes one lifecycle observer to one of two screens: the type code fixed at construction decides
 * how target and each new value are cast and applied.
 */
package app.food;

import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;
import com.talnotec.increase.height.heightincrease.activity.ui.premium.PremiumActivity;

import java.util.List;
import java.util.Map;

public final class ActivityDataObserver implements androidx.lifecycle.Observer {
    public final int type;
    public final Object target;

    public ActivityDataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        // Type 0 expects target to be the favourite-meal adapter and value a List. Every other
        // type, not only 1, expects a PremiumActivity and a Map.
        switch (type) {
            case 0:
                MyFoodActivity.MealFavAdapter adapter = (MyFoodActivity.MealFavAdapter) target;
                List items = (List) value;
                // Clearing before addAll replaces the adapter's contents instead of appending, so
                // emitting the same list again shows no duplicates.
                adapter.items.clear();
                adapter.items.addAll(items);
                adapter.notifyDataSetChanged();
                break;
            default:
                PremiumActivity activity = (PremiumActivity) target;
                s2.g_2 skuDetail = (s2.g_2) ((Map) value).get("hazard.premium.member.left.time");
                // A map without this key leaves the price text unchanged.
                if (skuDetail != null) {
                    activity.mLeftTimePrice.setText(skuDetail.a().a);
                }
                break;
        }
    }
}
