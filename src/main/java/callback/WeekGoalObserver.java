/*
 * Turns each emitted list of history groups into the week card's numbers and the strip's marked
 * days. The visited array is shared with the week adapter, which draws from it, so each emission
 * rewrites the array in place and then asks the adapter to redraw.
 */
package callback;

import androidx.lifecycle.Observer;

import com.talnotec.increase.height.heightincrease.fragment.WeekGoalFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import model.HistoryGroup;
import com.talnotec.increase.height.heightincrease.model.HistoryItem;

/**
 * Fills the week goal card from the week's workout history: the days with a workout are marked on
 * the strip, and the card shows those days against the goal and the week's workouts, minutes and
 * calories.
 */
public final class WeekGoalObserver implements Observer<List<HistoryGroup>> {
    public final WeekGoalFragment fragment;
    public final long startDate;
    public final boolean[] visited;

    public WeekGoalObserver(WeekGoalFragment fragment, long startDate, boolean[] visited) {
        this.fragment = fragment;
        this.startDate = startDate;
        this.visited = visited;
    }

    @Override
    public void onChanged(List<HistoryGroup> groups) {
        int workouts = 0;
        int seconds = 0;
        int calories = 0;
        // Cleared first so that a day whose workouts were removed does not stay marked from an
        // earlier emission.
        Arrays.fill(visited, false);
        if (groups != null) {
            for (HistoryGroup group : groups) {
                // The difference from startDate is used as the day's slot: with startDate 100 and
                // a group dated 103, slot 3 is marked.
                int index = (int) (group.date.date - startDate);
                // Dates outside the strip and days with no items are skipped, so they add nothing
                // to the totals either.
                if (index < 0 || index >= visited.length || group.items == null || group.items.isEmpty()) {
                    continue;
                }
                visited[index] = true;
                for (HistoryItem item : group.items) {
                    workouts++;
                    seconds += item.getDuration();
                    calories += item.getCalories();
                }
            }
        }
        int days = 0;
        for (boolean day : visited) {
            if (day) days++;
        }
        // The goal defaults to 5 when GOAL_OF_WEEK was never stored.
        int goal = fragment.settings.prefs.getInt("GOAL_OF_WEEK", 5);
        fragment.tvGoalProgress.setText(String.format(Locale.getDefault(), "%d/%d", days, goal));
        fragment.mWorkouts.setText(String.valueOf(workouts));
        // Integer division drops the remainder, so 150 seconds shows as 2 minutes.
        fragment.mMinutes.setText(String.valueOf(seconds / 60));
        fragment.mCalories.setText(String.valueOf(calories));
        fragment.weekAdapter.visited = visited;
        fragment.weekAdapter.notifyDataSetChanged();
    }
}
