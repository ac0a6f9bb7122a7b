// Stands in for MPAndroidChart 3.1.0 (not served): told when a value of the chart is tapped (b is
// onValueSelected, under the R8 name the app's code uses).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnChartValueSelectedListener {
    void b(Entry e);

    void onNothingSelected();
}
