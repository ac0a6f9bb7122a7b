package actions;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.food.MyFoodActivity;

import java.util.List;

/** Shows the rows a query gives; kind 1 is the custom foods of the my-food screen. */
public final class LiveDataObserverAction implements Observer<List> {
    public final int kind;
    public final Object target;

    public LiveDataObserverAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(List rows) {
        if (kind == 1) {
            MyFoodActivity activity = (MyFoodActivity) target;
            activity.myFoodAdapter.items.clear();
            activity.myFoodAdapter.items.addAll(rows);
            activity.myFoodAdapter.notifyDataSetChanged();
        }
    }
}
