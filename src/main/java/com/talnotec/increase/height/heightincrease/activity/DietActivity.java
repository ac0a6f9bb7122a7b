package com.talnotec.increase.height.heightincrease.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;

import java.util.ArrayList;
import java.util.Locale;

import app.data.LocaleHelper;
import app.data.UserPrefs;

import model.DayPlan;

import preference.PreferenceHelper;

/**
 * The diet plan: its days with the progress made so far (DIET_PROGRESS, the last day marked done
 * in MealDetailActivity). A day opens its meals; the button opens the shopping list.
 */
public class DietActivity extends AppCompatActivity {

    @BindView(R.id.rc_diet)
    public RecyclerView mMealRc;
    @BindView(R.id.img_banner)
    public ImageView mBanner;
    @BindView(R.id.plan_progressBar)
    public ProgressBar mProgressDiet;
    @BindView(R.id.txt_plan_progress)
    public TextView mProgressTxt;

    public ArrayList<DayPlan> dayPlans;
    public DietDayAdapter adapter;
    public UserPrefs prefs;

    @Override
    public final void attachBaseContext(Context newBase) {
        String language = PreferenceHelper.getString(newBase, 0, "ST_LANGUAGE", "");
        super.attachBaseContext(LocaleHelper.setLocale(newBase, (language.isEmpty() || language.length() <= 2) ? Locale.getDefault().getLanguage() : language.substring(0, 2)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet);
        ButterKnife.bind(this);
        AnalyticsHelper.logEvent(FirebaseAnalytics.getInstance(this), "scr_diet");
        setTitle(getString(R.string.txt_diet_plan));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.prefs = new UserPrefs(this);
        Glide.with(getApplicationContext()).load(Uri.parse("file:///android_asset/demo/diet_banner.jpg")).into(this.mBanner);
        this.dayPlans = ((FitnessApplication) getApplicationContext()).repository.loadDietPlans();
        this.adapter = new DietDayAdapter();
        this.mMealRc.setLayoutManager(new LinearLayoutManager(this));
        this.mMealRc.setAdapter(this.adapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A day marked done in MealDetailActivity shows here on return.
        int done = Math.min(this.prefs.prefs.getInt("DIET_PROGRESS", 0), this.dayPlans.size());
        this.mProgressDiet.setMax(this.dayPlans.size());
        this.mProgressDiet.setProgress(done);
        this.mProgressTxt.setText(done + "/" + this.dayPlans.size());
        this.adapter.notifyDataSetChanged();
    }

    public void onClick() {
        startActivity(new Intent(this, ShoppingListActivity.class));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    /** One row per diet day; a row opens MealDetailActivity with its 1-based DAY. */
    public final class DietDayAdapter extends RecyclerView.Adapter<DietDayAdapter.DietDayViewHolder> {

        public final class DietDayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView dayText;
            public ImageView statusImage;

            public DietDayViewHolder(View view) {
                super(view);
                dayText = view.findViewById(R.id.txt_diet_day);
                statusImage = view.findViewById(R.id.img_diet_status);
                view.findViewById(R.id.container).setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                Intent intent = new Intent(DietActivity.this, MealDetailActivity.class);
                intent.putExtra("DAY", getAdapterPosition() + 1);
                startActivity(intent);
            }
        }

        @Override
        public DietDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DietDayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.diet_day_item, parent, false));
        }

        @Override
        public void onBindViewHolder(DietDayViewHolder holder, int position) {
            holder.dayText.setText(dayPlans.get(position).title);
            holder.statusImage.setImageResource(position < prefs.prefs.getInt("DIET_PROGRESS", 0)
                    ? R.drawable.img_done : R.drawable.ic_nutrition_processing);
        }

        @Override
        public int getItemCount() {
            return dayPlans.size();
        }
    }
}
