// Stands in for MPAndroidChart 3.1.0 (not served): the x axis.
package com.github.mikephil.charting.components;

public class XAxis extends q4.a_2 {
    /** The position: 1 top, 2 bottom, 3 both sided, 4 top inside, 5 bottom inside. */
    public int E = 1;
}
