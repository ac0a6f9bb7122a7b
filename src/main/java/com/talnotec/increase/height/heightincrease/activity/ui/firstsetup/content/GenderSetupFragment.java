/*
 * Shows two gender choices, dims the one not chosen and stores the pick in UserPrefs under
 * USER_GENDER. onCreateView inflates the layout and binds its views, and onViewCreated creates
 * prefs and logs the screen event. The click handlers depend on that order, because both write
 * through prefs.editor and both change the alpha of the bound views.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;

import analytics.AnalyticsHelper;

import app.data.UserPrefs;

public class GenderSetupFragment extends Fragment {
    @BindView(R.id.lnMale)public View lnMale;
    @BindView(R.id.lnFemale)public View lnFemale;

    /**
     * Null until onViewCreated runs, and both setGender methods dereference it.
     */
    public UserPrefs prefs;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_gender_setup, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // init prefs
        prefs = new UserPrefs(getContext());

        // analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        AnalyticsHelper.logEvent(mFirebaseAnalytics, "scr_setup_gender");
    }

    @OnClick public void setGenderMale() {
        lnFemale.setAlpha(0.30f);
        lnMale.setAlpha(1f);
        // Male is stored as the string "0" and female as "1". commit writes the value
        // synchronously before the method returns.
        prefs.editor.putString("USER_GENDER", String.valueOf(0));
        prefs.editor.commit();
    }

    @OnClick public void setGenderFemale() {
        lnFemale.setAlpha(1f);
        lnMale.setAlpha(0.30f);
        prefs.editor.putString("USER_GENDER", String.valueOf(1));
        prefs.editor.commit();
    }
}
