/*
 * Dialog that edits the user's current weight and height, with buttons to switch between kg and
 * lbs and among cm, ft and in. Unit buttons write the chosen unit to UserPrefs and call
 * updateUnitButtons, which reloads the preferences, highlights the active units and refills both
 * fields. On Enter, onClick converts both inputs to kg and cm, checks them against fixed ranges,
 * and then saves them to preferences. It then refreshes the BMI fragment, inserts a dated
 * UserObject through the view model's repository on the database executor, notifies the host and
 * dismisses. The host activity must implement BMIFragment.OnFragmentInteractionListener or
 * attaching throws.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.fragment.BMIFragment;
import com.talnotec.increase.height.heightincrease.utils.UserDatabase;

import com.talnotec.increase.height.heightincrease.model.UserObject;

import app.data.UserPrefs;
import app.data.UserRepository;

import app.weight.WeightViewModel;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class DialogWeight extends DialogFragment {

    @BindView(R.id.txt_kg)
    public TextView mKg;
    @BindView(R.id.txt_lbs)
    public TextView mLbs;
    @BindView(R.id.txt_inc)
    public TextView mInc;
    @BindView(R.id.txt_ft)
    public TextView mFt;
    @BindView(R.id.txt_cm)
    public TextView mCm;
    @BindView(R.id.edt_height)
    public EditText edtHeight;
    @BindView(R.id.edt_weight)
    public EditText edtWeight;

    /**
     * Replaced with a fresh UserPrefs each time updateUnitButtons runs. onViewCreated calls that
     * method, so the field is set before any click reaches onClick.
     */
    public UserPrefs unitSettings;
    /**
     * Set in onAttach and cleared in onDetach, which is why onClick checks it for null before
     * calling it.
     */
    public BMIFragment.OnFragmentInteractionListener listener;
    /**
     * Obtained from the activity scope in onCreateView. Its repository receives the new weight
     * entry.
     */
    public WeightViewModel weightViewModel;


    /**
     * Every clickable view in the layout is routed here by the binding class, and the view id
     * picks the action.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_weight:
                dismiss();
                break;
            case R.id.btn_enter_weight:
                boolean valid;
                // Weight check: lbs input is converted with 0.453592, and the value passes only
                // when it is between 15 and 500 kg inclusive. For example, 100 lbs becomes 45.36
                // kg and passes, while 1200 lbs becomes 544.3 kg and is rejected. An empty field
                // or text that does not parse also fails.
                try {
                    if (!edtWeight.getText().toString().isEmpty()) {
                        float w = Float.valueOf(edtWeight.getText().toString());
                        if (!unitSettings.isKg()) {
                            w = (float) (w * 0.453592);
                        }
                        valid = !(w < 15.0F) && !(w > 500.0F);
                    } else {
                        valid = false;
                    }
                } catch (NumberFormatException e) {
                    valid = false;
                }
                if (!valid) {
                    Toast.makeText(requireActivity(), "Invalid weight", Toast.LENGTH_SHORT).show();
                } else {
                    boolean vheight;
                    // Height check: unit 1 is feet (×30.48), unit 2 is inches (×2.54), and any
                    // other code is taken as centimetres. The value passes only when it is between
                    // 80 and 250 cm. For example, 5.5 ft gives 167.64 cm and passes, while 30 in
                    // gives 76.2 cm and is rejected.
                    try {
                        if (!edtHeight.getText().toString().isEmpty()) {
                            float h = Float.valueOf(edtHeight.getText().toString());
                            if (unitSettings.getHeightUnit() == 1) {
                                h = (float) (h * 30.48);
                            } else if (unitSettings.getHeightUnit() == 2) {
                                h = (float) (h * 2.54);
                            }
                            vheight = !(h < 80.0F || h > 250.0F);
                        } else {
                            vheight = false;
                        }
                    } catch (NumberFormatException e) {
                        vheight = false;
                    }

                    if (!vheight) {
                        Toast.makeText(requireActivity(), "Invalid height", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Weight is always stored in kg
                    float enteredWeight = Float.valueOf(edtWeight.getText().toString());
                    // The weight text is parsed again here. Both checks have already passed, so
                    // parsing cannot throw. For example, 150 lbs is stored as about 68.04 kg.
                    float weightKg = !unitSettings.isKg() ? enteredWeight * 0.45359236F : enteredWeight;
                    unitSettings.editor.putFloat("CURRENT_WEIGHT", weightKg);
                    // commit writes synchronously, so the getWeight call further down already
                    // reads the new value.
                    unitSettings.editor.commit();
                    // The height is passed as typed, in the currently selected display unit, not
                    // in the centimetres computed for validation.
                    unitSettings.setCurrentHeight(
                            Float.valueOf(edtHeight.getText().toString()));
                    // This looks up the fragment tagged BMI_FRAGMENT in the activity and makes it
                    // redraw with the values just saved.
                    BMIFragment bmiFragment = (BMIFragment) requireActivity().getSupportFragmentManager()
                            .findFragmentByTag("BMI_FRAGMENT");
                    bmiFragment.updateViews();
                    UserObject userObject = new UserObject();
                    // The date is whole days since the epoch; toDays truncates, so every entry
                    // made on the same UTC day gets the same value.
                    userObject.setDate(TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis()));
                    userObject.setWeight(unitSettings.getWeight());
                    // The height is read back from the CURRENT_HEIGHT key, and 175 is used when
                    // that key is absent.
                    userObject.setHeight(
                            unitSettings.prefs.getFloat("CURRENT_HEIGHT", 175.0F));
                    UserRepository repository = weightViewModel.repository;
                    // The insert runs on the shared database write executor, off the UI thread.
                    // The lambda captures the local repository and userObject, so it does not
                    // touch the fragment's fields.
                    UserDatabase.databaseWriteExecutor.execute(() -> repository.dao.insertWeights(userObject));
                    if (listener != null) {
                        listener.onUnitChanged();
                    }
                    dismiss();
                }
                break;
            // Weight unit buttons: lbs stores false and kg stores true. The fields are then
            // refilled in the new unit by updateUnitButtons.
            case R.id.txt_lbs:
                unitSettings.setKg(false);
                updateUnitButtons();
                break;
            case R.id.txt_kg:
                unitSettings.setKg(true);
                updateUnitButtons();
                break;
            // Height unit codes are 0 for cm, 2 for inches and 1 for feet. These match the
            // conversion factors used in the height check above.
            case R.id.txt_cm:
                unitSettings.setHeightUnit(0);
                updateUnitButtons();
                break;
            case R.id.txt_inc:
                unitSettings.setHeightUnit(2);
                updateUnitButtons();
                break;
            case R.id.txt_ft:
                unitSettings.setHeightUnit(1);
                updateUnitButtons();
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    public void updateUnitButtons() {
        unitSettings = new UserPrefs(requireActivity());
        if (unitSettings.isKg()) {
            mKg.setBackgroundResource(R.color.colorWorkout);
            mLbs.setBackgroundResource(R.color.Gray);
        } else {
            mKg.setBackgroundResource(R.color.Gray);
            mLbs.setBackgroundResource(R.color.colorWorkout);
        }
        int heightUnit = unitSettings.getHeightUnit();
        if (heightUnit == 0) {
            mCm.setBackgroundResource(R.color.colorWorkout);
            mInc.setBackgroundResource(R.color.Gray);
            mFt.setBackgroundResource(R.color.Gray);
        } else if (heightUnit == 1) {
            mCm.setBackgroundResource(R.color.Gray);
            mInc.setBackgroundResource(R.color.Gray);
            mFt.setBackgroundResource(R.color.colorWorkout);
        } else if (heightUnit == 2) {
            mCm.setBackgroundResource(R.color.Gray);
            mInc.setBackgroundResource(R.color.colorWorkout);
            mFt.setBackgroundResource(R.color.Gray);
        }

        // The value is formatted with one decimal in the default locale, and any comma is replaced
        // by a dot. A locale that writes 72,5 therefore yields 72.5, which Float.valueOf in
        // onClick can parse.
        final String w =
                String.format("%.1f", unitSettings.getDisplayWeight()).replace(",", ".");
        edtWeight.setText(w);
        final String h =
                String.format("%.1f", unitSettings.getDisplayHeight()).replace(",", ".");
        edtHeight.setText(h);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BMIFragment.OnFragmentInteractionListener) {
            listener = (BMIFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement "
                    + "OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view =
                inflater.inflate(R.layout.dialog_weight, container, false);
        ButterKnife.bind(this, view);
        weightViewModel =
                new ViewModelProvider(requireActivity()).get(WeightViewModel.class);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        updateUnitButtons();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDestroyView() {
        // With a retained instance, clearing the dismiss message keeps the dialog from being
        // dismissed when its view is torn down during a configuration change.
        if (getDialog() != null && getRetainInstance()) getDialog().setDismissMessage(null);
        super.onDestroyView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment object, and fields such as unitSettings,
        // across configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 and -2 are the values of ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT, so
            // the window spans the full width and wraps its content in height. The transparent
            // background lets the layout's own drawing show at the edges.
            int width = -1;
            int height = -2;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


}
