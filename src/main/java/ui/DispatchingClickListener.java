package ui;

import android.view.View;

import adapter.DayGoalAdapter;

/**
 * Clicks of the week strip, told apart by kind: 1 is a day cell of DayGoalAdapter, which opens the
 * history through the adapter's listener.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DispatchingClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            DayGoalAdapter adapter = (DayGoalAdapter) owner;
            if (adapter.listener != null) {
                adapter.listener.goHistory();
            }
        }
    }
}
