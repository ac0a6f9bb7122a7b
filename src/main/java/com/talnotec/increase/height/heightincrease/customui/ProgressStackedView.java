/*
 * Draws a thin horizontal bar whose grey track is split at the first and second values, then
 * overlays up to three colored progress segments reaching the third value, all scaled against
 * maxValue. Values and colors come from XML attributes in the constructor or from
 * setNutritionData, which triggers a redraw. onMeasure writes the measured width into the width
 * field that onDraw uses for scaling, so before a measure pass the 600px default applies. Optional
 * labels with the first and second values are drawn under their boundaries.
 */
package com.talnotec.increase.height.heightincrease.customui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import styleable.StyleableAttrs;

import model.NutritionInfo;

import java.util.ArrayList;

public class ProgressStackedView extends View {
    public int width = 600;
    public int maxHeight = 50;
    /**
     * Progress segment i is painted with segmentColors[i]; the value labels use entries 1 and 2.
     */
    public int[] segmentColors = {Color.RED, Color.BLUE, Color.GREEN};
    public int trackColor = Color.parseColor("#C69F9F9F");
    public float maxValue = 150.0f;
    public float firstValue = 56.0f, secondValue = 100.0f, thirdValue = 30.0f;
    public TextPaint textPaint;
    public boolean showText = false;

    public ArrayList<RectF> backgroundRects, progressRects;

    public ProgressStackedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The indices read below are positions in StyleableAttrs.stackedViewAttrs.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.stackedViewAttrs,0,0);

        segmentColors[0] = typedArray.getColor(0, Color.RED);
        segmentColors[1] = typedArray.getColor(1, Color.GREEN);
        segmentColors[2] = typedArray.getColor(2, Color.YELLOW);

        // Every position divides by maxValue, so a value of 0 produces infinite or NaN
        // coordinates.
        maxValue = typedArray.getFloat(3, 100F);

        firstValue = typedArray.getFloat(5, 0F);
        secondValue = typedArray.getFloat(6, (float) 0);
        thirdValue = typedArray.getFloat(4, 0F);

        showText = typedArray.getBoolean(7, false);

        textPaint = new TextPaint();
        textPaint.setTextSize(36f);
        textPaint.setColor(Color.BLACK);
        float yPosition = textPaint.getFontMetrics().bottom;
    }

    @SuppressLint({"DrawAllocation", "DefaultLocale"})
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int backgtopPadding = getPaddingTop();
        int borderRadius = 5;
        int top = getPaddingTop() + 10;
        float rectRadius = 10;
        // Segment ends are scaled to 10px less than the full width.
        int totalWidth = width - 10;

        // Both lists are rebuilt on every draw, so the fields only ever hold the last frame's
        // rectangles.
        backgroundRects = new ArrayList<>();
        progressRects = new ArrayList<>();

        // Bars span from the top padding down to 10px below it.
        float progressStart = backgtopPadding, progressEnd = top, progressLTop = progressStart;

        // Find end of rect based on 1st, 2nd and max value
        float posEnd1 = firstValue * totalWidth / maxValue;
        float posEnd2 = secondValue * totalWidth / maxValue;
        // posEnd3 scales by the full width, not totalWidth; e.g. width 600 and maxValue 100: first
        // 40 gives posEnd1 236, third 50 gives posEnd3 300.
        float posEnd3 = thirdValue * width / maxValue;

        // Case 1: Three separated parts
        if (firstValue > 0 && secondValue > 0) {
            // First bg rect
            backgroundRects.add(new RectF(0, progressStart, posEnd1, progressEnd));
            // Second bg rect
            backgroundRects.add(new RectF(posEnd1 + borderRadius, progressStart, posEnd2, progressEnd));
            // Third bg rect
            backgroundRects.add(new RectF(posEnd2 + borderRadius, progressStart, totalWidth, progressEnd));

            if (showText) {
                // Draw firstValue and secondValue text
                textPaint.setColor(segmentColors[1]);
                // "%2.0f" rounds to a whole number; the label starts at the boundary x, 40px below
                // the bar.
                canvas.drawText(String.format("%2.0f", firstValue), posEnd1, progressEnd + 40, textPaint);
                textPaint.setColor(segmentColors[2]);
                canvas.drawText(String.format("%2.0f", secondValue), posEnd2, progressEnd + 40, textPaint);
            }

            // The third value is past the second boundary, so both earlier segments are full and
            // the third runs from posEnd2 plus the 5px gap, clipped at width; e.g. first 30,
            // second 60, third 80, maxValue 100, width 600 gives ends 177, 354 and 480.
            if (thirdValue > secondValue) {
                progressRects.add(new RectF(0, progressStart, posEnd1, progressEnd));
                progressRects.add(new RectF(posEnd1 + borderRadius, progressStart, posEnd2, progressEnd));
                progressRects.add(new RectF(posEnd2 + borderRadius,
                        progressLTop,
                        Math.min(posEnd3, width), progressEnd));
            } else if (thirdValue > firstValue) {
                // second >= third > first
                progressRects.add(new RectF(0, progressStart, posEnd1, progressEnd));
                // The second segment is only filled up to the third value's position.
                progressRects.add(new RectF(posEnd1 + borderRadius, progressStart, posEnd3, progressEnd));

            } else {
                // third <= first
                progressRects.add(new RectF(0, progressStart, posEnd3, progressEnd));
            }
        } else {
            // Case 2, second parts doesnt exist
            if (showText) {
                // Draw firstValue text
                textPaint.setColor(segmentColors[1]);
                canvas.drawText(String.format("%2.0f", firstValue), posEnd1, progressEnd + 40, textPaint);
            }

            // With first or second not positive, the track has two parts split at posEnd1, and the
            // second part reaches width rather than totalWidth.
            backgroundRects.add(new RectF(0, progressStart, posEnd1, progressEnd));
            backgroundRects.add(new RectF(posEnd1 + borderRadius, progressStart, width, progressEnd));

            if (thirdValue > firstValue) {
                progressRects.add(new RectF(0, progressStart, posEnd1, progressEnd));
                progressRects.add(new RectF(posEnd1 + borderRadius, progressStart, Math.min(posEnd3, width), progressEnd));
            } else {
                // Case3, only one section for third
                progressRects.add(new RectF(0, progressStart, posEnd3, progressEnd));
            }
        }

        Paint paint = new Paint();
        // Draw background first
        for (int i = 0; i < backgroundRects.size(); i++) {
            paint.setColor(trackColor);
            canvas.drawRoundRect(backgroundRects.get(i), rectRadius, rectRadius, paint);
        }

        // Draw progress after
        for (int i = 0; i < progressRects.size(); i++) {
            // At most three progress rectangles are built in any branch, so the index stays within
            // segmentColors.
            paint.setColor(segmentColors[i]);
            canvas.drawRoundRect(progressRects.get(i), rectRadius, rectRadius, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY and AT_MOST both adopt the offered size as the drawing width; UNSPECIFIED keeps
        // the current width field.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = widthSize;
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            widthSize = width;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            // can't be bigger than specified size.
            heightSize = Math.min(maxHeight, heightSize);
        } else if (heightMode != MeasureSpec.EXACTLY) {
            // use maxHeight
            heightSize = maxHeight;
        }

        // Without labels the height is forced to 10px whatever the mode, which fits the bar drawn
        // from the top padding to 10px below it.
        if (!showText) heightSize = 10;
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Neither a redraw nor a new layout is requested, so the height rule in onMeasure only changes
     * on the next measure pass.
     */
    public void setIsShowText(boolean isShowText) {
        this.showText = isShowText;
    }

    public void setNutritionData(NutritionInfo nutritionInfo) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        this.segmentColors[0] = Color.parseColor(nutritionInfo.firstColor);
        this.segmentColors[1] = Color.parseColor(nutritionInfo.secondColor);
        this.segmentColors[2] = Color.parseColor(nutritionInfo.thirdColor);

        this.maxValue = nutritionInfo.maxValue;
        this.firstValue = nutritionInfo.firstValue;
        this.secondValue = nutritionInfo.secondValue;
        this.thirdValue = nutritionInfo.thirdValue;
        invalidate();
    }
}
