// Stands in for MPAndroidChart 3.1.0 (not served): a chart's Entry under the R8 name the app's code also
// uses for it (r4.j_2); the Entry stand-in itself.
package r4;

import com.github.mikephil.charting.data.Entry;

public class j_2 extends Entry {
    public j_2(float x, float y) {
        super(x, y);
    }
}
