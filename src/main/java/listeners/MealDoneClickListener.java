package listeners;

import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.MealDetailActivity;

/**
 * Marks the shown diet day done: DIET_PROGRESS becomes that day unless a later day is already
 * done. Then the meal screen closes.
 */
public final class MealDoneClickListener implements View.OnClickListener {
    public final MealDetailActivity activity;

    public MealDoneClickListener(MealDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.dietPrefs.prefs.getInt("DIET_PROGRESS", 0) < activity.day) {
            activity.dietPrefs.editor.putInt("DIET_PROGRESS", activity.day);
            activity.dietPrefs.editor.commit();
        }
        activity.finish();
    }
}
