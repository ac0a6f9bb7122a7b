/*
 * Opens the plan behind a tapped card. It maps the holder's adapter position to an index within
 * the section, then reads that plan from the adapter. Type 1 opens WeekActivity and type 2 opens
 * PreviewActivity at day 0; both get the plan as the parcelable "PLAN". Any other type does
 * nothing. The adapter's listener must be an ExploreDetailActivity, because its `detailAdapter`
 * does the position mapping.
 */
package adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talnotec.increase.height.heightincrease.activity.ExploreDetailActivity;
import com.talnotec.increase.height.heightincrease.activity.PreviewActivity;
import com.talnotec.increase.height.heightincrease.activity.WeekActivity;

import com.talnotec.increase.height.heightincrease.model.Plan;

public final class PlanClickListener implements View.OnClickListener {

    public final PlanAdapter adapter;

    public final PlanDayViewHolder holder;

    public PlanClickListener(PlanAdapter adapter, PlanDayViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final PlanAdapter.PlanListener listener = adapter.listener;

        final int itemIndex = holder.getAdapterPosition();

        ExploreDetailActivity exploreDetailActivity = (ExploreDetailActivity) listener;
        // The adapter position counts header rows and other sections' rows; getPositionInSection
        // turns it into an index into `plans`.
        int planIndex = exploreDetailActivity.detailAdapter.getPositionInSection(itemIndex);
        Plan plan = adapter.plans.get(planIndex);
        Intent intent;
        Bundle bundle;
        switch (plan.type){
            case 1:
                intent = new Intent(exploreDetailActivity, WeekActivity.class);
                bundle = new Bundle();
                bundle.putParcelable("PLAN", plan);
                break;
            case 2:
                intent = new Intent(exploreDetailActivity, PreviewActivity.class);
                bundle = new Bundle();
                bundle.putParcelable("PLAN", plan);
                bundle.putInt("DAY_NUMBER", 0);
                break;
            // Other plan types return before an intent is built or started.
            default:
                return;
        }

        intent.putExtras(bundle);
        exploreDetailActivity.startActivity(intent);

    }
}
