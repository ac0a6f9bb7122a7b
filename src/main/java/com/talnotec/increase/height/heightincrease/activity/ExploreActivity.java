/*
 * Lists explore content in a vertical RecyclerView and opens a plan screen when an item is tapped.
 * onCreate asks the application's repository to load categories and attaches a new ExploreAdapter.
 * onItemClick, called through PlanAdapter2.PlanItemListener, maps the tapped position to a plan in
 * that adapter's list and starts WeekActivity or PreviewActivity with it. The navigation bar is
 * hidden on creation and hidden again whenever the window gains focus.
 */
package com.talnotec.increase.height.heightincrease.activity;

import adapter.PlanAdapter2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnotec.increase.height.heightincrease.FitnessApplication;
import com.talnotec.increase.height.heightincrease.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.talnotec.increase.height.heightincrease.model.Plan;

import recycler.ExploreAdapter;

public class ExploreActivity extends AppCompatActivity implements PlanAdapter2.PlanItemListener {

  public ExploreAdapter exploreAdapter;

  @BindView(R.id.rc_explore)
  public RecyclerView mExploreRc;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_explore);
    this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    ButterKnife.bind(this);

    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy", Locale.getDefault());

    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    final SharedPreferences.Editor prefsEditor = prefs.edit();
    int state = FitnessApplication.state;
    // The cast requires the application class to be FitnessApplication; any other class throws
    // ClassCastException here.
    FitnessApplication app = ((FitnessApplication) getApplicationContext());
    app.repository.loadCategories();
    exploreAdapter = new ExploreAdapter();
    mExploreRc.setLayoutManager(new LinearLayoutManager(this));
    mExploreRc.setAdapter(exploreAdapter);
  }

  @Override
  public final void onItemClick(PlanAdapter2 adapter, int position) {
    // position is first converted by exploreAdapter.getPositionInSection, and only the converted
    // value is used to index adapter.plans.
    int myPosition = exploreAdapter.getPositionInSection(position);
    Plan plan = adapter.plans.get(myPosition);
    Bundle bundle = new Bundle();
    Intent intent;
    // The plan type decides the target: 1 opens WeekActivity, 2 opens PreviewActivity at
    // DAY_NUMBER 0, and any other type returns without navigating.
    if (plan.type == 1) {
      intent = new Intent(ExploreActivity.this, WeekActivity.class);
      bundle.putParcelable("PLAN", plan);
    } else if (plan.type == 2) {
      intent = new Intent(ExploreActivity.this, PreviewActivity.class);
      bundle.putParcelable("PLAN", plan);
      bundle.putInt("DAY_NUMBER", 0);
    } else {
      return;
    }
    intent.putExtras(bundle);
    startActivity(intent);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int menuItemId = item.getItemId();
    // The up arrow is handled as a back press; other items get the default handling.
    if (menuItemId == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      this.getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
              | View.SYSTEM_UI_FLAG_IMMERSIVE
              | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
  }
}
