/*
 * Shows a body-mass-index screen. updateViews reads weight, height and unit choices from a
 * UserPrefs built on the host activity, highlights the chosen unit buttons and writes underlined
 * weight and height labels. It then feeds those values into a BMIView, whose status text and BMI
 * number are shown below. Clicks on unit buttons store the new unit and redraw through
 * updateViews, while clicks on the weight, height or edit labels open a DialogWeight instead. The
 * host must implement OnFragmentInteractionListener; views are bound in onCreateView, so
 * updateViews first runs from onViewCreated.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.BMIView;
import com.talnotec.increase.height.heightincrease.customui.DialogWeight;

import app.data.UserPrefs;

@SuppressLint("NonConstantResourceId")
public class BMIFragment extends Fragment {

    /**
     * Replaced on every updateViews call. onClick writes unit changes through it, so it relies on
     * an earlier updateViews, such as the one in onViewCreated, having set it.
     */
    public UserPrefs units;

    /**
     * Callback to the host activity, fired only when the weight unit is switched between kg and
     * lbs; height-unit clicks do not call it.
     */
    public interface OnFragmentInteractionListener {
        void onUnitChanged();
    }

    /**
     * Set in onAttach and cleared in onDetach, which is why onClick checks it for null before each
     * use.
     */
    public OnFragmentInteractionListener listener;

    @BindView(R.id.bmiView)
    public BMIView bmiView;
    @BindView(R.id.txt_status_bmi)
    public TextView mBmiStatus;
    @BindView(R.id.txt_kg)
    public TextView mKg;
    @BindView(R.id.txt_lbs)
    public TextView mLbs;
    @BindView(R.id.txt_inc)
    public TextView mInc;
    @BindView(R.id.txt_cm)
    public TextView mCm;
    @BindView(R.id.txt_ft)
    public TextView mFt;
    @BindView(R.id.txt_bmi_cal)
    public TextView mBmiCal;
    @BindView(R.id.edt_weight)
    public TextView edtWeight;
    @BindView(R.id.edt_height)
    public TextView edtHeight;

    @SuppressLint("DefaultLocale")
    public final void updateViews() {
        // requireActivity throws if the fragment is not attached to an activity at this point.
        units = new UserPrefs(requireActivity());
        // The selected weight unit gets the colorWorkout background and the other gets Gray.
        if (units.isKg()) {
            mKg.setBackgroundResource(R.color.colorWorkout);
            mLbs.setBackgroundResource(R.color.Gray);
        } else {
            mKg.setBackgroundResource(R.color.Gray);
            mLbs.setBackgroundResource(R.color.colorWorkout);
        }

        // Height unit codes are 0 for the cm button, 1 for ft and 2 for the txt_inc button. A code
        // outside 0 to 2 leaves all three backgrounds as they were.
        switch (units.getHeightUnit()) {
            case 0:
                mCm.setBackgroundResource(R.color.colorWorkout);
                mInc.setBackgroundResource(R.color.Gray);
                mFt.setBackgroundResource(R.color.Gray);
                break;
            case 1:
                mCm.setBackgroundResource(R.color.Gray);
                mInc.setBackgroundResource(R.color.Gray);
                mFt.setBackgroundResource(R.color.colorWorkout);
                break;
            case 2:
                mCm.setBackgroundResource(R.color.Gray);
                mInc.setBackgroundResource(R.color.colorWorkout);
                mFt.setBackgroundResource(R.color.Gray);
                break;
        }

        // %.1f keeps one decimal place, so a display weight of 68.04 is shown as "68.0" followed
        // by the unit name.
        String weightText = String.format("%.1f %s", units.getDisplayWeight(), units.getWeightUnitName());
        SpannableString weightContent = new SpannableString(weightText);
        weightContent.setSpan(new UnderlineSpan(), 0, weightText.length(), 0);
        edtWeight.setText(weightContent);

        // "Cm" stays as the label for code 0 and for any code other than 1 or 2.
        String heightUnit = "Cm";
        switch (units.getHeightUnit()) {
            case 1:
                heightUnit = "Ft";
                break;
            case 2:
                heightUnit = "In";
                break;
        }

        String heightText = String.format("%.1f %s", units.getDisplayHeight(), heightUnit);
        SpannableString spannedistance = new SpannableString(heightText);
        spannedistance.setSpan(new UnderlineSpan(), 0, heightText.length(), 0);
        edtHeight.setText(spannedistance);

        // getWeight, not getDisplayWeight, is passed to the view, together with the weight unit as
        // a separate field.
        bmiView.weight = units.getWeight();
        bmiView.invalidate();
        bmiView.weightUnit = units.getWeightUnit();
        bmiView.invalidate();
        // Stored height is in centimetres; the view expects metres
        bmiView.height = units.prefs.getFloat("CURRENT_HEIGHT", 175) /100;
        bmiView.invalidate();

        // The status text and BMI value come from BMIView, so these two lines must stay after the
        // weight, unit and height assignments above.
        mBmiStatus.setText(bmiView.getBodyDescription());
        mBmiCal.setText(String.format("BMI: %.1f (Kg/m2)", bmiView.getBmiValue()));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws a RuntimeException when the host does not implement the callback, so listener is
        // never null while the fragment is attached.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bmi, container, false);
        // Fills the @BindView fields and wires the @OnClick handler for views in this layout. The
        // bound fields are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // First fill of the views. It has to come after the binding in onCreateView, because
        // updateViews uses the bound fields.
        updateViews();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick({R.id.edt_weight, R.id.edt_height, R.id.txt_edit, R.id.txt_kg, R.id.txt_lbs,
            R.id.txt_cm, R.id.txt_ft, R.id.txt_inc})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.edt_weight || id == R.id.edt_height || id == R.id.txt_edit) {
            // The dialog takes over the editing of weight and height, and this fragment is not
            // refreshed from here.
            new DialogWeight().show(getActivity().getSupportFragmentManager(), "enter_weight");
            return;
        } else if (id == R.id.txt_kg) {
            units.setKg(true);
            if (listener != null) {
                listener.onUnitChanged();
            }
        } else if (id == R.id.txt_lbs) {
            units.setKg(false);
            if (listener != null) {
                listener.onUnitChanged();
            }
        } else if (id == R.id.txt_cm) {
            units.setHeightUnit(0);
        } else if (id == R.id.txt_ft) {
            units.setHeightUnit(1);
        } else if (id == R.id.txt_inc) {
            units.setHeightUnit(2);
        } else {
            return;
        }

        updateViews();
    }
}
