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
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class BarChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnChartValueSelectedListener listener;
    private MarkerView marker;
    private BarData data;
    private float visibleRange = Float.MAX_VALUE;
    private float lowestVisibleX;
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

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setVisibleXRangeMaximum(float range) {
        visibleRange = range;
    }

    public void setData(BarData data) {
        this.data = data;
        lowestVisibleX = getXChartMin();
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public float getXChartMin() {
        float min = Float.MAX_VALUE;
        if (data != null) {
            for (BarDataSet set : data.getDataSets()) {
                for (BarEntry e : set.getValues()) {
                    min = Math.min(min, e.getX());
                }
            }
        }
        return min == Float.MAX_VALUE ? 0f : min - 0.5f;
    }

    public float getXChartMax() {
        float max = -Float.MAX_VALUE;
        if (data != null) {
            for (BarDataSet set : data.getDataSets()) {
                for (BarEntry e : set.getValues()) {
                    max = Math.max(max, e.getX());
                }
            }
        }
        if (xAxis.getAxisMaximum() > max) {
            max = xAxis.getAxisMaximum();
        }
        return max == -Float.MAX_VALUE ? 0f : max + 0.5f;
    }

    /** Scrolls so that the visible window ends at xValue. */
    public void moveViewToX(float xValue) {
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
    public BarEntry getEntryForX(float xValue) {
        if (data == null) {
            return null;
        }
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                if (xValue >= e.getX() - half && xValue <= e.getX() + half) {
                    return e;
                }
            }
        }
        return null;
    }

    /** Selects the bar at xValue and tells the listener, as a tap on it does. */
    public void highlightValue(float xValue, int dataSetIndex) {
        BarEntry e = getEntryForX(xValue);
        if (e == null) {
            if (listener != null) {
                listener.onNothingSelected();
            }
            return;
        }
        Highlight h = new Highlight(e.getX(), e.getY(), dataSetIndex);
        if (marker != null) {
            marker.refreshContent(e, h);
        }
        if (listener != null) {
            listener.onValueSelected(e, h);
        }
    }

    private float xToPixel(float x) {
        float range = getHighestVisibleX() - lowestVisibleX;
        return range <= 0 ? 0 : (x - lowestVisibleX) * getWidth() / range;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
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
        float maxY = 1f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                maxY = Math.max(maxY, e.getY());
            }
        }
        maxY *= 1f + axisLeft.getSpaceTop() / 100f;
        float range = getHighestVisibleX() - lowestVisibleX;
        float halfWidth = range <= 0 ? 0 : data.getBarWidth() / 2f * getWidth() / range;
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (BarEntry e : set.getValues()) {
                float cx = xToPixel(e.getX());
                float top = getHeight() - e.getY() / maxY * getHeight();
                canvas.drawRect(cx - halfWidth, top, cx + halfWidth, getHeight(), paint);
            }
        }
    }
}
