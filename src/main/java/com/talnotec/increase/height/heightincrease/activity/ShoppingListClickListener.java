package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShoppingListClickListener extends DebouncingOnClickListener {
	public final DietActivity activity;

	public ShoppingListClickListener(DietActivity dietActivity) {
		this.activity = dietActivity;
	}

	@Override
	public final void doClick(View view) {
		// Every click goes to the activity; the clicked view is ignored.
		this.activity.onClick();
	}
}
