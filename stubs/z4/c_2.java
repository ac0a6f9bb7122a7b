// Stands in for MPAndroidChart 3.1.0 (not served): a point with x and y (MPPointF), under the R8 name the
// app's code uses.
package z4;

public class c_2 {
    public float x;
    public float y;

    public c_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
