// Stands in for MPAndroidChart 3.1.0 (not served): a bar chart that draws the bars it is given,
// shows a window of visibleRange x values ending at the x it was moved to, and tells its listener
// which bar was tapped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import q4.h_2;
import r4.a_2;
import r4.b_2;
import r4.c_2;

public class BarChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChartValueSelectedListener listener;
    private h_2 marker;
    private a_2 data;
    private float visibleRange = Float.MAX_VALUE;
    private float lowestVisibleX;
    /**
     * Bar shadows, above-bar values, max visible count, pinch zoom, grid background, drag and
     * scale are stored but never read by onDraw or onTouchEvent in this stub, unlike
     * MPAndroidChart, which acts on them.
     */
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(h_2 marker) {
        this.marker = marker;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleRange = range;
    }

    public void setData(a_2 data) {
        this.data = data;
        lowestVisibleX = getXChartMin();
        invalidate();
    }

    public a_2 getData() {
        return data;
    }

    public float getXChartMin() {
        float min = Float.MAX_VALUE;
        if (data != null) {
            for (b_2 set : data.getDataSets()) {
                for (c_2 e : set.o) {
                    min = Math.min(min, e.b());
                }
            }
        }
        return min == Float.MAX_VALUE ? 0f : min - 0.5f;
    }

    public float getXChartMax() {
        float max = -Float.MAX_VALUE;
        if (data != null) {
            for (b_2 set : data.getDataSets()) {
                for (c_2 e : set.o) {
                    max = Math.max(max, e.b());
                }
            }
        }
        if (xAxis.A > max) {
            max = xAxis.A;
        }
        return max == -Float.MAX_VALUE ? 0f : max + 0.5f;
    }

    /** moveViewToX: scrolls so that the visible window ends at xValue. */
    public void n(float xValue) {
        // MPAndroidChart's moveViewToX puts xValue at the left edge of the viewport; this stub
        // instead makes the window end there, never starting below getXChartMin.
        float range = Math.min(visibleRange, getXChartMax() - getXChartMin());
        lowestVisibleX = Math.max(getXChartMin(), xValue - range);
        invalidate();
    }

    public float getLowestVisibleX() {
        return lowestVisibleX;
    }

    public float getHighestVisibleX() {
        return lowestVisibleX + Math.min(visibleRange, getXChartMax() - getXChartMin());
    }

    /** The bar whose slot covers xValue, or null. */
    public c_2 getEntryForX(float xValue) {
        if (data == null) {
            return null;
        }
        float half = data.j / 2f;
        for (b_2 set : data.getDataSets()) {
            for (c_2 e : set.o) {
                if (xValue >= e.b() - half && xValue <= e.b() + half) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Selects the bar at xValue and tells the listener, as a tap on it does. */
    public void highlightValue(float xValue, int dataSetIndex) {
        c_2 e = getEntryForX(xValue);
        if (e == null) {
            if (listener != null) {
                listener.onNothingSelected();
            }
            return;
        }
        t4.c_2 h = new t4.c_2(e.b(), e.a(), dataSetIndex);
        if (marker != null) {
            marker.a(e, h);
        }
        if (listener != null) {
            listener.b(e);
        }
    }

    private float xToPixel(float x) {
        float range = getHighestVisibleX() - lowestVisibleX;
        return range <= 0 ? 0 : (x - lowestVisibleX) * getWidth() / range;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift is handled, as a tap that selects a bar; unlike the library, no drag,
        // fling or pinch ever moves or scales the view.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            float range = getHighestVisibleX() - lowestVisibleX;
            highlightValue(lowestVisibleX + event.getX() * range / getWidth(), 0);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || getWidth() == 0) {
            return;
        }
        // Only bars are drawn in this stub; axes, labels, legend, description, grid, values and
        // the marker never appear, unlike MPAndroidChart.
        float maxY = 1f;
        for (b_2 set : data.getDataSets()) {
            for (c_2 e : set.o) {
                maxY = Math.max(maxY, e.a());
            }
        }
        maxY *= 1f + axisLeft.F / 100f;
        float range = getHighestVisibleX() - lowestVisibleX;
        float halfWidth = range <= 0 ? 0 : data.j / 2f * getWidth() / range;
        for (b_2 set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (c_2 e : set.o) {
                float cx = xToPixel(e.b());
                float top = getHeight() - e.a() / maxY * getHeight();
                canvas.drawRect(cx - halfWidth, top, cx + halfWidth, getHeight(), paint);
            }
        }
    }
}
