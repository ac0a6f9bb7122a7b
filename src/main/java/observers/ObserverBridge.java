package observers;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.food.MealFavoriteFragment;

import java.util.List;

/** Fills a list screen with the rows a query gives; kind 4 is the saved meals of the food picker. */
public final class ObserverBridge implements Observer<List> {
    public final int kind;
    public final Object target;

    public ObserverBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(List rows) {
        if (kind == 4) {
            MealFavoriteFragment fragment = (MealFavoriteFragment) target;
            fragment.favAdapter.items.clear();
            fragment.favAdapter.items.addAll(rows);
            fragment.favAdapter.selectedFlags = new boolean[Math.max(100, rows.size())];
            fragment.favAdapter.notifyDataSetChanged();
        }
    }
}
