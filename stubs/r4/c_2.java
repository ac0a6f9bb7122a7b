// Stands in for MPAndroidChart 3.1.0 (not served): one bar at x with height y (BarEntry), under the R8
// name the app's code uses.
package r4;

public class c_2 extends j_2 {
    public c_2(float x, float y) {
        super(x, y);
    }
}
