/*
 * Forwards a shopping-list button click, as wired by DietActivity_ViewBinding, to the held
 * DietActivity's onClick.
 */
package com.talnotec.increase.height.heightincrease.activity;

import android.view.View;

import r2.b_2;

public final class ShoppingListClickListener extends b_2 {
	public final DietActivity activity;

	public ShoppingListClickListener(DietActivity dietActivity) {
		this.activity = dietActivity;
	}

	@Override
	public final void a(View view) {
		this.activity.onClick();
	}
}
