package ba;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.activity.ui.home.HomeFragment;
import com.talnotec.increase.height.heightincrease.model.DayMeal;

import java.util.Locale;

/**
 * Shows today's eaten energy on the home screen's food line; a day with nothing logged shows 0.
 */
public final class DayObserver implements Observer<DayMeal> {
    public final HomeFragment fragment;

    public DayObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(DayMeal dayMeal) {
        if (fragment.mFoodTextProgress == null) return;
        float energy = dayMeal == null ? 0f : dayMeal.getDay_energy();
        fragment.mFoodTextProgress.setText(String.format(Locale.getDefault(), "%.0f kcal", energy));
    }
}
