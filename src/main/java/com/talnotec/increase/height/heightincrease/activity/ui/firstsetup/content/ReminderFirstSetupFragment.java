/*
 * Lets the user pick a reminder time with an hour picker and a minute picker, sharing state
 * through the activity-scoped SetupViewModel. onCreateView binds the views. onViewCreated then
 * fetches the view model, sets each picker's range, starting value and formatter, and attaches
 * HourChangeListener and MinuteChangeListener, which both receive the fragment itself.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnotec.increase.height.heightincrease.R;

import viewmodel.SetupViewModel;

import setup.HourChangeListener;
import setup.HourFormatter;
import setup.MinuteChangeListener;
import setup.MinuteFormatter;

public class ReminderFirstSetupFragment extends Fragment {
    @BindView(R.id.npkHour)
    public NumberPicker npkHour;
    @BindView(R.id.npkMinute)
    public NumberPicker npkMinute;

    /**
     * Obtained from the activity's ViewModelProvider, so the other setup fragments of the same
     * activity get this same instance.
     */
    public SetupViewModel viewModel;

    public static final int INITIAL_VALUE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_reminder_first_setup, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // init view model
        viewModel = new ViewModelProvider(requireActivity()).get(SetupViewModel.class);

        // Hours run from 0 to 23 in 24-hour form, and the picker starts at 20.
        npkHour.setMinValue(0);
        npkHour.setMaxValue(23);
        npkHour.setValue(20);

        npkMinute.setValue(INITIAL_VALUE);


        // update format
        npkHour.setFormatter(new HourFormatter());
        npkMinute.setFormatter(new MinuteFormatter());

        // Minutes run from 0 to 59, one picker step per minute.
        npkMinute.setMinValue(0);
        npkMinute.setMaxValue(59);

        // Set value changed listeners for hour and minute pickers
        npkHour.setOnValueChangedListener(new HourChangeListener(this));
        npkMinute.setOnValueChangedListener(new MinuteChangeListener(this));
    }

}
