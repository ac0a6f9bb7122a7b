// Stands in for MPAndroidChart 3.1.0 (not served): the chart's description label.
package com.github.mikephil.charting.components;

public class Description {
    /** enabled */
    public boolean a = true;
}
