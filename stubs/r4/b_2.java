// Stands in for MPAndroidChart 3.1.0 (not served): the bars of one series with their colours
// (BarDataSet), under the R8 names the app's code uses.
package r4;

import java.util.List;

public class b_2 {
    /** The bars. */
    public List<c_2> o;
    private final String label;
    private int color = 0xFF888888;
    private int valueTextColor = 0xFF000000;

    public b_2(String label, List<c_2> values) {
        this.o = values;
        this.label = label;
    }

    /** notifyDataSetChanged: the chart reads o afresh each time it draws. */
    public void l0() {
    }

    public String getLabel() {
        return label;
    }

    /** setColor */
    public void j0(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** setValueTextColor */
    public void s(int color) {
        this.valueTextColor = color;
    }
}
