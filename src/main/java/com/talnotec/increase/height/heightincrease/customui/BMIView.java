/*
 * Draws a horizontal BMI scale with a marker and reports the BMI band from the weight and height
 * fields that the caller sets. getBmiValue computes the value, getBand maps it to a band index
 * through BAND_LIMITS, and getBodyDescription turns that index into a string. onDraw spreads 15 to
 * 40 linearly over the width. Changing the fields does not redraw the view by itself.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.talnotec.increase.height.heightincrease.R;

/**
 * BMI scale from 15 to 40 in four coloured bands (underweight, healthy, overweight, obese) with a
 * marker at the user's BMI. weight is in kg and height in metres.
 */
public class BMIView extends View {
    /**
     * The two ends of the drawn scale. Values outside this range are clamped only for the marker,
     * not in getBand.
     */
    public static final float MIN_BMI = 15f;
    public static final float MAX_BMI = 40f;
    /**
     * Upper limits of the first three bands. A BMI equal to a limit belongs to the higher band.
     */
    public static final float[] BAND_LIMITS = {18.5f, 25f, 30f};
    public static final int[] BAND_COLORS = {Color.rgb(66, 165, 245), Color.rgb(102, 187, 106), Color.rgb(255, 167, 38), Color.rgb(239, 83, 80)};

    public float weight;
    public int weightUnit;
    public float height;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BMIView(Context context) {
        super(context);
    }

    public BMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Weight over height squared, kg/m²; 0 without a height. */
    public float getBmiValue() {
        // A height of 0 or less returns 0, which falls in band 0 and avoids dividing by zero.
        if (height <= 0) {
            return 0f;
        }
        return weight / (height * height);
    }

    /** The band of the BMI: 0 underweight, 1 healthy, 2 overweight, 3 obese. */
    public int getBand() {
        float bmi = getBmiValue();
        int band = 0;
        // Counts how many limits the BMI reaches. For example, 70 kg at 1.75 m gives 22.86, which
        // passes 18.5 but not 25, so the band is 1.
        while (band < BAND_LIMITS.length && bmi >= BAND_LIMITS[band]) {
            band++;
        }
        return band;
    }

    public String getBodyDescription() {
        int[] names = {R.string.txt_bmi_underweight, R.string.txt_bmi_normal, R.string.txt_bmi_overweight, R.string.txt_bmi_obese};
        return getContext().getString(names[getBand()]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float barTop = getHeight() * 0.4f;
        float barBottom = getHeight() * 0.8f;
        float start = 0;
        // Makes four passes for three limits, and the last band runs from 30 to MAX_BMI. On a view
        // 250 pixels wide, the bands end at x 35, 100, 150 and 250.
        for (int i = 0; i <= BAND_LIMITS.length; i++) {
            float limit = i < BAND_LIMITS.length ? BAND_LIMITS[i] : MAX_BMI;
            float end = w * (limit - MIN_BMI) / (MAX_BMI - MIN_BMI);
            paint.setColor(BAND_COLORS[i]);
            canvas.drawRect(start, barTop, end, barBottom, paint);
            start = end;
        }
        // Clamping keeps the 6-pixel marker inside the scale. A BMI of 0 from a missing height
        // draws it at the left edge, and 45 draws it at the right edge.
        float bmi = Math.max(MIN_BMI, Math.min(MAX_BMI, getBmiValue()));
        float x = w * (bmi - MIN_BMI) / (MAX_BMI - MIN_BMI);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(x - 3, 0, x + 3, getHeight(), paint);
    }
}
