// Stands in for MPAndroidChart 3.1.0 (not served): the data sets a bar chart draws (BarData), under the
// R8 names the app's code uses.
package r4;

import java.util.List;

public class a_2 {
    private final List<b_2> dataSets;
    /** barWidth */
    public float j = 0.85f;
    private float valueTextSize = 10f;

    public a_2(List<b_2> dataSets) {
        this.dataSets = dataSets;
    }

    public List<b_2> getDataSets() {
        return dataSets;
    }

    /** setValueTextSize */
    public void h(float size) {
        this.valueTextSize = size;
    }
}
