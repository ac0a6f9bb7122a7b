/*
 * Gives a LinearLayout a solid rectangular background whose color and corner radius can be
 * changed. Every change builds a new GradientDrawable from both current values and sets it as the
 * background.
 */
package com.talnotec.increase.height.heightincrease.customui.progress;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.bumptech.glide.c_2;

public class BackgroundLayout extends LinearLayout {

    public float cornerRadius;
    public int baseColor;

    public BackgroundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int color = getContext().getResources().getColor(2131099947);
        baseColor = color;
        // cornerRadius is still 0 here, so the first background has square corners.
        drawBackground(cornerRadius, color);

    }

    public final void drawBackground(float cornerRadius, int baseColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(baseColor);
        drawable.setCornerRadius(cornerRadius);
        setBackground(drawable);
    }
    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
        drawBackground(cornerRadius, baseColor);
    }

    public void setCornerRadius(float cornerRadius) {
        // The converted value is stored, so a later setBaseColor redraws with it rather than with
        // the raw argument.
        this.cornerRadius = c_2.W(cornerRadius, this.getContext());
        drawBackground(this.cornerRadius, baseColor);
    }

}
