// Stands in for MPAndroidChart 3.1.0 (not served): the popup drawn over a selected value (MarkerView),
// inflated from a layout, under the R8 names the app's code uses.
package q4;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.BarChart;

public class h_2 extends RelativeLayout {
    private BarChart chartView;

    public h_2(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(BarChart chart) {
        chartView = chart;
    }

    public BarChart getChartView() {
        return chartView;
    }

    /** refreshContent */
    public void a(r4.j_2 e, t4.c_2 highlight) {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public z4.c_2 getOffset() {
        return new z4.c_2(0, 0);
    }
}
