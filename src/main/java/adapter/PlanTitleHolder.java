/*
 * A holder for section header rows, used by HistoryAdapter and PlanAdapter, that looks up the
 * title text view once so binding can set it.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;

public final class PlanTitleHolder extends RecyclerView.ViewHolder {

    public final TextView titleView;

    public PlanTitleHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.txt_title_plan);
    }
}
