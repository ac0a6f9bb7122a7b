/*
 * Asks for the user's age with a single number picker that starts at 12 within a range of 6 to 50,
 * and logs a screen event through firebaseAnalytics.a. Changes go to YearOldChangeListener, which
 * receives a UserPrefs built here rather than the fragment.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;

import app.data.UserPrefs;

import setup.YearOldChangeListener;

public class UserYearOldFragment extends Fragment {
    @BindView(R.id.npYearOld)public NumberPicker npYearOld;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_year_old, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // analytics
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.a(new Bundle(),"scr_setup_year_old");

        // Kept local rather than as a field, so only the listener holds a reference to it.
        UserPrefs prefs = new UserPrefs(requireContext());
        // set range value
        npYearOld.setMinValue(6);
        npYearOld.setMaxValue(50);
        // Setting the value in code does not fire the change listener, and the listener is
        // attached afterwards anyway. Prefs therefore receive a value only when the user moves the
        // picker.
        npYearOld.setValue(12);
        npYearOld.setOnValueChangedListener(new YearOldChangeListener(prefs));
    }
}
