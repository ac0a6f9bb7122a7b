/*
 * Opens the screen for a tapped goal. Type 1 plans open WeekActivity, type 2 plans open
 * PreviewActivity at day 0, and any other type does nothing. The Plan is passed as a Parcelable
 * under PLAN.
 */
package adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;
import com.talnotec.increase.height.heightincrease.activity.WeekActivity;
import com.talnotec.increase.height.heightincrease.fragment.WeekGoalFragment;

import com.talnotec.increase.height.heightincrease.model.Plan;

public final class WeekGoalClickListener implements View.OnClickListener {
    public final GoalAdapter adapter;
    public final Plan plan;

    public WeekGoalClickListener(GoalAdapter adapter, Plan plan) {
        this.adapter = adapter;
        this.plan = plan;
    }

    @Override
    public final void onClick(View view) {
        GoalListener listener = adapter.listener;
        // With no listener set, the tap starts nothing.
        if (listener != null) {
            Plan plan = this.plan;

            // The adapter's GoalListener must be a WeekGoalFragment, or this cast throws
            // ClassCastException. The fragment supplies both the activity for the Intent and the
            // startActivity call.
            WeekGoalFragment fragment = (WeekGoalFragment) listener;
            Intent intent;
            Bundle bundle;

            int type = plan.type;

            if (type == 1) {
                intent = new Intent(fragment.getActivity(), WeekActivity.class);
                bundle = new Bundle();
                bundle.putParcelable("PLAN", plan);

            } else if (type == 2){
                intent = new Intent(fragment.getActivity(), PreviewActivity.class);
                bundle = new Bundle();
                bundle.putParcelable("PLAN", plan);
                bundle.putInt("DAY_NUMBER", 0);

            } else {
                return;
            }

            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }

    }
}
