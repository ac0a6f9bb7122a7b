/*
 * Reads the day's totals from the database as LiveData and turns them into display rows. Each row
 * pairs a name from one string array, the matching total formatted with one decimal and a unit,
 * and a note from a second string array. The observer rebuilds the shared rows list on every
 * change and tells the inner adapter to redraw; the adapter only reads that list. A day with no
 * stored record shows the values of a new DayMeal for that day.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.food;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.model.DayMeal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import app.data.LocaleHelper;
import app.food.NutritionViewModel;
import butterknife.BindView;
import butterknife.ButterKnife;
import preference.PreferenceHelper;

/**
 * Explains the day's nutrients: one row per nutrient with the amount eaten on the day given as
 * "DATE" (a day count) and what it is good for.
 */
public class LearnMoreActivity extends AppCompatActivity {
    @BindView(R.id.rc_learn_more)
    public RecyclerView mLearnMoreList;

    /**
     * Each entry holds the name, the formatted amount and the note, in that order; the observer
     * fills it and the adapter reads it.
     */
    public final List<String[]> rows = new ArrayList<>();

    @Override
    public final void attachBaseContext(Context newBase) {
        String mLanguage = PreferenceHelper.getString(newBase, Context.MODE_PRIVATE, "ST_LANGUAGE", "");
        if (mLanguage.isEmpty() || mLanguage.length() <= 2)
            super.attachBaseContext(LocaleHelper.setLocale(newBase, Locale.getDefault().getLanguage()));
        else
            super.attachBaseContext(LocaleHelper.setLocale(newBase, mLanguage.substring(0, 2)));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_more);
        ButterKnife.bind(this);
        // A count of days since the epoch; without the extra it is today's count, taken in UTC.
        long date = getIntent().getLongExtra("DATE", TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis()));
        SimpleDateFormat titleFormat = new SimpleDateFormat("EEE, MMMM-dd", Locale.getDefault());
        // UTC matches how the day count was made, so it turns back into the same calendar day
        // whatever the device's time zone.
        titleFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        setTitle(titleFormat.format(new Date(TimeUnit.DAYS.toMillis(date))));
        mLearnMoreList.setLayoutManager(new LinearLayoutManager(this));
        LearnMoreAdapter adapter = new LearnMoreAdapter();
        mLearnMoreList.setAdapter(adapter);
        NutritionViewModel viewModel = new androidx.lifecycle.ViewModelProvider(this).get(NutritionViewModel.class);
        viewModel.repository.dao.getProgressDay(date).observe(this, day -> {
            DayMeal d = day == null ? new DayMeal(date) : day;
            String[] names = getResources().getStringArray(R.array.arr_learn_more_name);
            String[] notes = getResources().getStringArray(R.array.arr_learn_more_text);
            // values and units share a fixed order: energy, carbs, protein, fat, fiber, sodium.
            // Both string arrays must list the nutrients in that order, because the loop indexes
            // all four arrays with the position in names.
            float[] values = {d.getDay_energy(), d.getDay_carbon(), d.getDay_protein(), d.getDay_fat(), d.getDay_fiber(), d.getDay_sodium()};
            String[] units = {"Cal", "g", "g", "g", "g", "mg"};
            // Cleared first so each LiveData update replaces the rows instead of adding to them.
            rows.clear();
            for (int i = 0; i < names.length; i++) {
                // With a default locale that uses a decimal point, a protein total of 12.34 shows
                // as "12.3 g"; the locale also chooses the decimal separator.
                rows.add(new String[]{names[i], String.format(Locale.getDefault(), "%.1f %s", values[i], units[i]), notes[i]});
            }
            adapter.notifyDataSetChanged();
        });
    }

    final class LearnMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.learn_more_item, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is used; the text views are
            // looked up again on each bind.
            return new RecyclerView.ViewHolder(v) {};
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            String[] row = rows.get(position);
            ((TextView) holder.itemView.findViewById(R.id.txt_learn_more_name)).setText(row[0] + ": " + row[1]);
            ((TextView) holder.itemView.findViewById(R.id.txt_learn_more_text)).setText(row[2]);
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
