// Stands in for MPAndroidChart 3.1.0 (not served): one data point of a chart (b is its x, a its y).
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** getX */
    public float b() {
        return x;
    }

    /** getY */
    public float a() {
        return y;
    }
}
