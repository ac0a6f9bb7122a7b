/*
 * Shows the week report: WeekGoalFragment fills the content_report container under a titled action
 * bar with an up arrow. The language and configuration handling is the same as on the main screen.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.report;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.fragment.WeekGoalFragment;

import java.util.Locale;

import app.data.LocaleHelper;
import preference.PreferenceHelper;

/** The week report shown after a workout: the week's strip, the goal and the plans' progress. */
public class ReportActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context base) {
        String selectedLanguage = PreferenceHelper.getString(base, 0, "ST_LANGUAGE", "");
        // "en-US" gives "en"; "en" alone or an empty value gives the device language.
        String code = selectedLanguage.length() > 2 ? selectedLanguage.substring(0, 2) : Locale.getDefault().getLanguage();
        super.attachBaseContext(LocaleHelper.setLocale(base, code));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The override takes the base context's configuration but keeps its own uiMode, so only
        // night mode comes from the override.
        if (overrideConfiguration != null) {
            int uiMode = overrideConfiguration.uiMode;
            overrideConfiguration.setTo(getBaseContext().getResources().getConfiguration());
            overrideConfiguration.uiMode = uiMode;
        }
        super.applyOverrideConfiguration(overrideConfiguration);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        setTitle(getString(R.string.main_report));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Only on first creation: after a recreate, the fragment manager restores the WeekGoal
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content_report, new WeekGoalFragment(), "WeekGoal")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up acts like back, so it returns to the screen below this one in the task.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
