// Stands in for MPAndroidChart 3.1.0 (not served): the chart's legend, under the R8 names the app's code
// uses.
package com.github.mikephil.charting.components;

public class Legend {
    /** The vertical alignment: 1 top, 2 center, 3 bottom. */
    public int h = 3;
    /** The horizontal alignment: 1 left, 2 center, 3 right. */
    public int g = 1;
    /** The orientation: 1 horizontal, 2 vertical. */
    public int i = 1;
    /** drawInside */
    public boolean j;
    /** The form: 1 none, 2 empty, 3 default, 4 square, 5 circle, 6 line. */
    public int l = 4;
    /** formSize */
    public float m = 8f;
    private float textSize = 10f;
    /** xEntrySpace */
    public float o = 6f;
    /** textColor */
    public int e = 0xFF000000;

    /** setTextSize */
    public void a(float size) {
        textSize = size;
    }
}
