// Stands in for MPAndroidChart 3.1.0 (not served): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends q4.a_2 {
    /** The label position: 1 outside the chart, 2 inside. */
    public int H = 1;
    /** spaceTop, in percent. */
    public float F = 10f;
}
