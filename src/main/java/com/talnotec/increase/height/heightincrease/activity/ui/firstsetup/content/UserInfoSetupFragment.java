/*
 * Collects the user's weight and height in metric or imperial units, mirroring the choice into
 * UserPrefs and the activity-scoped SetupViewModel. onCreate gets the view model and onCreateView
 * binds the views. onViewCreated creates prefs, applies the current unit system through
 * updateUnits, and attaches listeners that receive the fragment. updateUnits must run after prefs
 * and the views exist, since it writes to both.
 */
package com.talnotec.increase.height.heightincrease.activity.ui.firstsetup.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talnotec.increase.height.heightincrease.R;

import app.data.UserPrefs;

import viewmodel.SetupViewModel;

import setup.Height1ChangeListener;
import setup.Height2ChangeListener;
import setup.UnitChangeListener;
import setup.WeightChangeListener;

public class UserInfoSetupFragment extends Fragment {

    public static final int INITIAL_INDEX = 0;

    // unit system
    public boolean metricUnits = true;

    @BindView(R.id.rgUnit) public RadioGroup rgUnit;
    @BindView(R.id.npWeight1)
    public NumberPicker npWeight;
    @BindView(R.id.npHeight1)
    public NumberPicker npHeight1;
    @BindView(R.id.npHeight2)
    public NumberPicker npHeight2;               //for inch unit, second number
    @BindView(R.id.txt_weight_unit)
    public TextView tvWeightUnit;
    @BindView(R.id.txt_height_unit_1)
    public TextView tvHeightUnit1;
    @BindView(R.id.txt_height_unit_2)
    public TextView tvHeightUnit2;

    /**
     * Fetched in onCreate, before any view exists, from the activity scope, so the values set here
     * stay visible to the activity's other fragments.
     */
    public SetupViewModel viewModel;
    /**
     * Must be set before updateUnits runs, because that method calls prefs.setKg in both branches.
     */
    public UserPrefs prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init view model
        viewModel = new ViewModelProvider(requireActivity()).get(SetupViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_info_setup, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // analytics
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        firebaseAnalytics.a(new Bundle(),"scr_setup_weight_height");

        // init prefs
        prefs = new UserPrefs(requireContext());

        // height setup
        npHeight2.setVisibility(View.GONE);
        tvHeightUnit2.setVisibility(View.GONE);

        // Applies the metric setup, since metricUnits starts as true.
        updateUnits();

        // rgUnit checked listener
        rgUnit.setOnCheckedChangeListener(new UnitChangeListener(this));

        // Set value changed listener for height1 picker
        npHeight1.setOnValueChangedListener(new Height1ChangeListener(this));

        // Set value changed listener for height2 picker
        npHeight2.setOnValueChangedListener(new Height2ChangeListener(this));

        // Set value changed listener for weight change
        npWeight.setOnValueChangedListener(new WeightChangeListener(this));
    }

    /**
     * Resets both pickers' ranges and values to the defaults for the current unit system, updates
     * the unit labels and the second height picker's visibility, and copies the defaults into
     * prefs (the kg flag) and the view model. Any value the user had already picked is replaced.
     */
    public final void updateUnits() {
        if (metricUnits) {
            // weight unit kg
            // set range value
            npHeight1.setMinValue(70);
            npHeight1.setMaxValue(230);
            // Metric defaults are a height of 170 within 70 to 230 and a weight of 65 within 30 to
            // 250. The view model gets the same numbers, with weight as a float.
            npHeight1.setValue(170);
            npWeight.setMinValue(30);
            npWeight.setMaxValue(250);
            npWeight.setValue(65);
            prefs.setKg(true);
            tvWeightUnit.setText("KG");
            tvHeightUnit1.setText("CM");

            npHeight2.setVisibility(View.INVISIBLE); // don't use height 2 number
            tvHeightUnit2.setVisibility(View.INVISIBLE);


            viewModel.weight = 65.0F;
            viewModel.height1 = 170;
            viewModel.kg = true;
        } else {
            // weight unit pound
            // set range value
            prefs.setKg(false);
            npWeight.setMinValue(66);
            npWeight.setMaxValue(500);
            // Imperial defaults are a weight of 154 within 66 to 500 and a height of 5 ft 6 in.
            // Feet span 0 to 8 and inches 0 to 11, so the second picker never reaches a full foot.
            npWeight.setValue(154);
            npHeight1.setMinValue(0);
            npHeight1.setMaxValue(8);
            npHeight1.setValue(5);
            npHeight2.setMinValue(0);
            npHeight2.setMaxValue(11);
            npHeight2.setValue(6);

            tvWeightUnit.setText("LB");
            tvHeightUnit1.setText("Ft");
            tvHeightUnit2.setText("Inc");

            npHeight2.setVisibility(View.VISIBLE);
            tvHeightUnit2.setVisibility(View.VISIBLE);

            viewModel.weight = 154.0F;
            viewModel.height1 = 5;
            viewModel.height2 = 6;
            viewModel.kg = false;
        }
    }
}
