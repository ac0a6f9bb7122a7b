package listener;

import android.view.View;

import com.talnotec.increase.height.heightincrease.fragment.WeekGoalFragment;

/** Clicks of the week goal card, told apart by kind: 2 is the week strip, which opens the history. */
public final class GoalRowClickListener implements View.OnClickListener {
    public final int kind;
    public final WeekGoalFragment fragment;

    public GoalRowClickListener(int kind, WeekGoalFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            fragment.goHistory();
        }
    }
}
