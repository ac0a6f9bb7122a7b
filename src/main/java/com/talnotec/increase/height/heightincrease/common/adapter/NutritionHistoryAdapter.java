/*
 * Lists nutrition days as history rows, each showing a day label, a food count and a done or
 * in-progress icon. Dates are stored as whole days since the epoch and compared with today's day
 * number to label today and yesterday; other days are formatted in UTC. A tap on a row records an
 * analytics event and opens NutritionFoodActivity for that day through the listener, which must be
 * a NutritionActivity.
 */
package com.talnotec.increase.height.heightincrease.common.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.activity.NutritionActivity;
import com.talnotec.increase.height.heightincrease.activity.NutritionFoodActivity;

import model.NutritionDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class NutritionHistoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<NutritionDay> items;
    public SimpleDateFormat dateFormat;
    public NutritionHistoryListener listener;

    public NutritionHistoryAdapter(NutritionHistoryListener listener) {
        this.items = new ArrayList<>();
        this.dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        // Uses UTC to match how day numbers are derived, so day n formats as the calendar day
        // starting at n × 86,400,000 ms. Formatting in the device zone could shift the shown day
        // by one.
        this.dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.nutrition_history_item, parent, false);
        context = parent.getContext();
        return new NHViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == RecyclerView.NO_POSITION) return;
        NutritionDay nutritionDay = items.get(position);
        Calendar calendar = Calendar.getInstance();
        // Dividing milliseconds since the epoch into whole days gives a UTC day number. With
        // curDay 100, date 100 shows as today, 99 as yesterday, and 98 is formatted as a date.
        int curDay = (int) TimeUnit.MILLISECONDS.toDays(calendar.getTimeInMillis());

        NHViewHolder nhViewHolder = (NHViewHolder) holder;
        // Resets the default background first, since a reused holder may still carry the today
        // background.
        nhViewHolder.mContainer.setBackgroundResource(R.drawable.background_nutrition);
        if (nutritionDay.date == curDay) {
            nhViewHolder.mNutritionDay.setText(context.getString(R.string.txt_today));
            nhViewHolder.mContainer.setBackgroundResource(R.drawable.background_nutrition_today);
        } else if ((curDay - nutritionDay.date) == 1) {
            nhViewHolder.mNutritionDay.setText(context.getString(R.string.txt_yesterday));
        } else {
            long timeMilis = TimeUnit.DAYS.toMillis(nutritionDay.date);
            nhViewHolder.mNutritionDay.setText(dateFormat.format(new Date(timeMilis)));
        }
        // Status 1 shows the done icon, and every other value shows the in-progress icon.
        if (nutritionDay.status == 1) {
            nhViewHolder.mStatus.setImageResource(R.drawable.img_done);
        } else {
            nhViewHolder.mStatus.setImageResource(R.drawable.ic_nutrition_processing);
        }

        // A count of 0 shows dashes in place of the number, while a count of 3 shows "3 " followed
        // by the food label.
        if (nutritionDay.getFoodCount() == 0) {
            nhViewHolder.mFoodsNumber.setText("-- " + context.getString(R.string.txt_food));
        } else {
            nhViewHolder.mFoodsNumber.setText(nutritionDay.getFoodCount() + " " + context.getString(R.string.txt_food));
        }

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public class NHViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.txt_nutrition_day)
        public TextView mNutritionDay;
        @BindView(R.id.txt_nutrition_food_number)
        public TextView mFoodsNumber;
        @BindView(R.id.img_nutrition_status)
        public ImageView mStatus;
        @BindView(R.id.container)
        public View mContainer;

        public NHViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        @OnClick
        public void onClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            switch (v.getId()) {
                case R.id.container:
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // The listener must be a NutritionActivity, or this cast throws
                        // ClassCastException. needsRefresh is set before the next screen opens.
                        NutritionActivity activity = (NutritionActivity) listener;
                        activity.needsRefresh = Boolean.TRUE;
                        Bundle bundle = new Bundle();
                        // Puts the tapped position in the bundle under Index, and the bundle goes
                        // with the event name to the analytics instance.
                        bundle.putInt("Index", position);
                        FirebaseAnalytics.getInstance(activity).a(bundle, "click_item_scr_nutrition");
                        Intent intent = new Intent(activity, NutritionFoodActivity.class);
                        Bundle extras = new Bundle();
                        // Takes the day from the activity's nutritionDays list, not from items, so
                        // both lists must hold the same days in the same order.
                        extras.putParcelable("NUTRITION", (Parcelable) activity.nutritionDays.get(position));
                        intent.putExtras(extras);
                        activity.startActivity(intent);
                    }
                    break;
            }
        }
    }

    /**
     * Declares no methods. The adapter only checks it for null and casts it to NutritionActivity.
     */
    public interface NutritionHistoryListener {
    }
}
