/*
 * Binds DietActivity's views from an inflated layout: the constructor looks up four required views
 * by id, casts each into the activity's field, and routes shopping-list button clicks to the
 * activity's onClick.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.talnotec.increase.height.heightincrease.R;

import butterknife.internal.Utils;

public class DietActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the shopping-list button found in the constructor; unbind leaves it set.
	 */
	public View shoppingListButton;

	public DietActivity_ViewBinding(DietActivity dietActivity, View view) {
		// Each lookup throws if the id is absent under view, and each cast throws if the view has
		// another type; the quoted text names the field in that error.
		dietActivity.mMealRc = Utils.castView(Utils.findRequiredView(view, R.id.rc_diet, "field 'mMealRc'"), R.id.rc_diet, "field 'mMealRc'", RecyclerView.class);
		dietActivity.mBanner = Utils.castView(Utils.findRequiredView(view, R.id.img_banner, "field 'mBanner'"), R.id.img_banner, "field 'mBanner'", ImageView.class);
		dietActivity.mProgressDiet = Utils.castView(Utils.findRequiredView(view, R.id.plan_progressBar, "field 'mProgressDiet'"), R.id.plan_progressBar, "field 'mProgressDiet'", ProgressBar.class);
		dietActivity.mProgressTxt = Utils.castView(Utils.findRequiredView(view, R.id.txt_plan_progress, "field 'mProgressTxt'"), R.id.txt_plan_progress, "field 'mProgressTxt'", TextView.class);
		(this.shoppingListButton = Utils.findRequiredView(view, R.id.btn_shopping_list, "method 'onClick'")).setOnClickListener(new ShoppingListClickListener(dietActivity));
	}

	// Nothing is released here.
	@Override
	public void unbind() {
	}
}
