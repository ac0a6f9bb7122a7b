package com.talnotec.increase.height.heightincrease.customui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import r2.b_2;
import r2.c_2;

/**
 * All five unit labels and both buttons send clicks to DialogWeight.onClick, which dispatches on
 * the view id. A new clickable view needs a listener here and a case there.
 */
public class DialogWeight_ViewBinding implements Unbinder {

    public View kgView;
    public View lbsView;
    public View incView;
    public View cmView;
    public View ftView;
    public View enterView;
    public View cancelView;

    public DialogWeight_ViewBinding(final DialogWeight weight, View view) {
        View source;
        source = c_2.b(view, R.id.txt_kg, "field 'mKg' and method 'onClick'");
        weight.mKg = c_2.a(source, R.id.txt_kg,
                "field 'mKg'", TextView.class);
        kgView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = c_2.b(view, R.id.txt_lbs,
                "field 'mLbs' and method 'onClick'");
        weight.mLbs = c_2.a(source, R.id.txt_lbs,
                "field 'mLbs'", TextView.class);
        lbsView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = c_2.b(view, R.id.txt_inc,
                "field 'mInc' and method 'onClick'");
        weight.mInc = c_2.a(source, R.id.txt_inc,
                "field 'mInc'", TextView.class);
        incView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = c_2.b(view, R.id.txt_cm,
                "field 'mCm' and method 'onClick'");
        weight.mCm = c_2.a(source, R.id.txt_cm,
                "field 'mCm'", TextView.class);
        cmView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = c_2.b(view, R.id.txt_ft, "field 'mFt' and method 'onClick'");
        weight.mFt = c_2.a(source, R.id.txt_ft,
                "field 'mFt'", TextView.class);
        ftView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        // The edit fields get no click listener; onClick only reads their text.
        source = c_2.b(view, R.id.edt_weight, "field 'edtWeight'");
        weight.edtWeight = c_2.a(source, R.id.edt_weight,
                "field 'edtWeight'", EditText.class);

        source = c_2.b(view, R.id.edt_height, "field 'edtHeight'");
        weight.edtHeight = c_2.a(source, R.id.edt_height,
                "field 'edtHeight'", EditText.class);

        source = c_2.b(view, R.id.btn_enter_weight,
                "method 'onClick'");
        enterView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });

        source = c_2.b(view, R.id.btn_cancel_weight,
                "method 'onClick'");
        cancelView = source;
        source.setOnClickListener(new b_2() {
            @Override
            public void a(View v) {
                weight.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
