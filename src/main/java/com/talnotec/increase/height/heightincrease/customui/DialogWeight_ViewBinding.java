/*
 * Binds the DialogWeight layout to a DialogWeight instance. It looks up each required view by id,
 * assigns the five unit TextViews and the two EditTexts to the dialog's fields, and routes clicks
 * from the unit, Enter and Cancel views into the dialog's single onClick. The clickable views are
 * also kept in this object's fields. unbind does nothing, so the listeners stay attached.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.b_2;
import butterknife.internal.Utils;

public class DialogWeight_ViewBinding implements Unbinder {

    /**
     * These hold the views that received click listeners, one field per clickable view.
     */
    public View kgView;
    public View lbsView;
    public View incView;
    public View cmView;
    public View ftView;
    public View enterView;
    public View cancelView;

    /**
     * Each required view is looked up in the inflated dialog view. When binding finishes, every
     * field that DialogWeight.onClick and updateUnitButtons use is assigned.
     */
    public DialogWeight_ViewBinding(final DialogWeight weight, View view) {
        View source;
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view is not a TextView, so a mismatched layout fails here.
        source = Utils.findRequiredView(view, R.id.txt_kg, "field 'mKg' and method 'onClick'");
        weight.mKg = Utils.castView(source, R.id.txt_kg,
                "field 'mKg'", TextView.class);
        kgView = source;
        // Every click listener here forwards to the same onClick, which tells the views apart by
        // id.
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = Utils.findRequiredView(view, R.id.txt_lbs,
                "field 'mLbs' and method 'onClick'");
        weight.mLbs = Utils.castView(source, R.id.txt_lbs,
                "field 'mLbs'", TextView.class);
        lbsView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = Utils.findRequiredView(view, R.id.txt_inc,
                "field 'mInc' and method 'onClick'");
        weight.mInc = Utils.castView(source, R.id.txt_inc,
                "field 'mInc'", TextView.class);
        incView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = Utils.findRequiredView(view, R.id.txt_cm,
                "field 'mCm' and method 'onClick'");
        weight.mCm = Utils.castView(source, R.id.txt_cm,
                "field 'mCm'", TextView.class);
        cmView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = Utils.findRequiredView(view, R.id.txt_ft, "field 'mFt' and method 'onClick'");
        weight.mFt = Utils.castView(source, R.id.txt_ft,
                "field 'mFt'", TextView.class);
        ftView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        // The two input fields only get their references assigned and have no click handling;
        // their text is read when Enter is pressed.
        source = Utils.findRequiredView(view, R.id.edt_weight, "field 'edtWeight'");
        weight.edtWeight = Utils.castView(source, R.id.edt_weight,
                "field 'edtWeight'", EditText.class);

        source = Utils.findRequiredView(view, R.id.edt_height, "field 'edtHeight'");
        weight.edtHeight = Utils.castView(source, R.id.edt_height,
                "field 'edtHeight'", EditText.class);

        // The Enter and Cancel buttons are not stored on the dialog. They only get listeners, kept
        // reachable through enterView and cancelView.
        source = Utils.findRequiredView(view, R.id.btn_enter_weight,
                "method 'onClick'");
        enterView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = Utils.findRequiredView(view, R.id.btn_cancel_weight,
                "method 'onClick'");
        cancelView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });
    }

    /**
     * Nothing is released here, so the listeners and stored view references outlive any call to
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
