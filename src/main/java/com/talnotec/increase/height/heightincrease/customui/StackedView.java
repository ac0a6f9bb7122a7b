/*
 * Draws a rounded bar split into three colored parts by the fractions in values, with each part's
 * percentage printed beneath it. The fractions are shares of the bar width, and the defaults add
 * up to 1. setProgress replaces the array and redraws. onMeasure stores the measured width in the
 * width field that onDraw scales by, so before a measure pass the 600px default is used.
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

public class StackedView extends View {
    public Paint paint;
    public int width = 600;
    public int height = 80;
    public int firstColor = Color.GREEN;
    public int secondColor = Color.DKGRAY;
    public int thirdColor = Color.BLUE;
    /**
     * values[0] is the left part in firstColor, values[1] the middle part in secondColor, and
     * values[2] the remainder, which shows the thirdColor background.
     */
    public Float[] values = { .55f, .25f, .20f};

    public TextPaint textPaint;

    public StackedView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.stackedViewAttrs,0,0);

        firstColor = typedArray.getColor(0, Color.RED);
        secondColor = typedArray.getColor(1, Color.GREEN);
        thirdColor = typedArray.getColor(2, Color.YELLOW);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(firstColor);
        paint.setStrokeWidth(2);
        // The fixed 5px padding replaces any padding set in XML.
        setPadding(5, 5, 5, 5);
        typedArray.recycle();
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(36f);
        textPaint.setColor(Color.BLACK);
        float yPosition = textPaint.getFontMetrics().bottom;
    }

    @SuppressLint({"DrawAllocation", "DefaultLocale"})
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int top = getPaddingTop();
        // The bar is 30px tall, and labels sit 40px below its bottom.
        int bottom = top + 30;

        // Segment widths from the value fractions
        float thirdPosStart = values[0] * this.width;
        // secondPosStart is a width: the middle part spans from thirdPosStart to thirdPosStart +
        // secondPosStart.
        float secondPosStart = values[1] * this.width;
        float secondPosEnd = values[2] * this.width;

        // E.g. the defaults with width 600: the left part ends at 330 and is labelled 55, and the
        // middle part is 150px wide, ending at 480.
        float threeValue = values[0] * 100;
        float secondValue = values[1] * 100;
        float fristValue = values[2] * 100;

        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);

        paint.setColor(thirdColor);
        // The whole bar is painted in thirdColor first, so the area right of the middle part shows
        // that color without a separate rectangle.
        canvas.drawRoundRect(new RectF(0, top, this.width, bottom), 20f, 20f, paint);
        // First
        textPaint.setColor(firstColor);
        // The percent sign is added only above 5, e.g. 4 prints as "4" but 55 prints as "55%".
        canvas.drawText(String.format("%2.0f",
                threeValue) + (threeValue > 5 ? "%" : ""),
                0,
                bottom + 40,
                textPaint);

        paint.setColor(firstColor);
        canvas.drawRoundRect(new RectF(0, top, thirdPosStart, bottom), 20f, 20f, paint);
        // Below 98 a square rect from x 20 covers the rounded right end so the left part meets the
        // middle part flush; at 98 or more the rounded end stays as the bar's end.
        if (threeValue < 98) {
            canvas.drawRect(20, top, thirdPosStart, bottom, paint);
        }

        // Second
        textPaint.setColor(secondColor);
        canvas.drawText(String.format("%.0f", secondValue) + (secondValue > 5 ? "%" : ""),
                thirdPosStart,
                bottom + 40,
                textPaint);

        paint.setColor(secondColor);
        // The middle part keeps rounded corners only when it reaches 98 or more.
        if (secondValue < 98) {
            canvas.drawRect(thirdPosStart, top, thirdPosStart + secondPosStart, bottom, paint);
        } else {
            canvas.drawRoundRect(new RectF(thirdPosStart, top, thirdPosStart + secondPosStart, bottom), 20f, 20f, paint);
        }

        // Third
        textPaint.setColor(thirdColor);
        // The label starts 25px right of the middle part's end.
        canvas.drawText(String.format("%.0f", (fristValue)) + (fristValue > 5 ? "%" : ""),
                thirdPosStart + secondPosStart + 25,
                bottom + 40,
                textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // As in ProgressStackedView, EXACTLY and AT_MOST both set the drawing width, and
        // UNSPECIFIED keeps the current value.
        if (widthMode == MeasureSpec.EXACTLY) {
            this.width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            this.width = widthSize;
            widthSize = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            widthSize = this.width;
        }

        if (heightMode == MeasureSpec.AT_MOST) {
            // can't be bigger than specified size.
            heightSize = Math.min(this.height, heightSize);
        } else if (heightMode != MeasureSpec.EXACTLY) {
            // use the default height
            heightSize = this.height;
        }

        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * The array is used as given; onDraw reads indices 0 to 2, so it needs at least three non-null
     * entries.
     */
    public void setProgress(Float[] values) {
        this.values = values;
        invalidate();
    }
}
