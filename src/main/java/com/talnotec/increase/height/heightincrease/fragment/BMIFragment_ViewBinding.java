/*
 * Connects a BMIFragment to its inflated layout. The constructor looks up each required view by id
 * and casts it into the matching fragment field. Each clickable view gets its own listener, and
 * every listener calls the fragment's single onClick. ButterKnife's findRequiredView and castView
 * throw when an id is missing or a view has the wrong type, so the layout must contain every id
 * looked up here. The clickable views are also kept in fields of this object.
 */
package com.talnotec.increase.height.heightincrease.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;
import com.talnotec.increase.height.heightincrease.customui.BMIView;

import butterknife.internal.Utils;

public class BMIFragment_ViewBinding implements Unbinder {
  public BMIFragment_ViewBinding(BMIFragment target, View source) {

    // A single local is reused for each clickable view, so the same instance is both cast into the
    // fragment field and given its listener.
    View view;
    target.bmiView = Utils.castView(Utils.findRequiredView(source, R.id.bmiView, "field 'bmiView'"), R.id.bmiView, "field 'bmiView'", BMIView.class);
    target.mBmiStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_status_bmi, "field 'mBmiStatus'"), R.id.txt_status_bmi, "field 'mBmiStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_kg, "field 'mKg' and method 'onClick'");
    target.mKg = Utils.castView(view, R.id.txt_kg, "field 'mKg'", TextView.class);
    kgView = view;
    // Each clickable id gets its own listener object. All of them route to the same
    // BMIFragment.onClick, which branches on the view id.
    view.setOnClickListener(new BMIFragment_ViewBinding$KgClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_lbs, "field 'mLbs' and method 'onClick'");
    target.mLbs = Utils.castView(view, R.id.txt_lbs, "field 'mLbs'", TextView.class);
    lbsView = view;
    view.setOnClickListener(new BMIFragment_ViewBinding$LbsClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_inc, "field 'mInc' and method 'onClick'");
    target.mInc = Utils.castView(view, R.id.txt_inc, "field 'mInc'", TextView.class);
    incView = view;
    view.setOnClickListener(new BMIFragment_ViewBinding$IncClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_cm, "field 'mCm' and method 'onClick'");
    target.mCm = Utils.castView(view, R.id.txt_cm, "field 'mCm'", TextView.class);
    cmView = view;
    view.setOnClickListener(new BMIFragment_ViewBinding$CmClickListener(target));
    view = Utils.findRequiredView(source, R.id.txt_ft, "field 'mFt' and method 'onClick'");
    target.mFt = Utils.castView(view, R.id.txt_ft, "field 'mFt'", TextView.class);
    ftView = view;
    view.setOnClickListener(new BMIFragment_ViewBinding$FtClickListener(target));
    target.mBmiCal = Utils.castView(Utils.findRequiredView(source, R.id.txt_bmi_cal, "field 'mBmiCal'"), R.id.txt_bmi_cal, "field 'mBmiCal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_weight, "field 'edtWeight' and method 'onClick'");
    target.edtWeight = Utils.castView(view, R.id.edt_weight, "field 'edtWeight'", TextView.class);
    weightView = view;
    view.setOnClickListener(new BMIFragment_ViewBinding$WeightClickListener(target));
    view = Utils.findRequiredView(source, R.id.edt_height, "field 'edtHeight' and method 'onClick'");
    target.edtHeight = Utils.castView(view, R.id.edt_height, "field 'edtHeight'", TextView.class);
    heightView = view;
    view.setOnClickListener(new BMIFragment_ViewBinding$HeightClickListener(target));
    // txt_edit has no field in the fragment. It is looked up only to attach a click listener,
    // which is why its description names just the method.
    view = Utils.findRequiredView(source, R.id.txt_edit, "method 'onClick'");
    editView = view;
    view.setOnClickListener(new BMIFragment_ViewBinding$EditClickListener(target));
  }

  /**
   * This field and the seven below hold the clickable views found in the constructor, one for each
   * click listener attached there.
   */
  public View kgView;

  public View lbsView;

  public View incView;

  public View cmView;

  public View ftView;

  public View weightView;

  public View heightView;

  public View editView;

    @Override
    public void unbind() {
    }
}
