// Stands in for MPAndroidChart 3.1.0 (not served): the settings shared by the axes (AxisBase), under the
// R8 names the app's code uses.
package q4;

public abstract class a_2 {
    /** drawGridLines */
    public boolean r = true;
    /** drawAxisLine */
    public boolean s = true;
    /** granularity */
    public float o = 1f;
    /** granularityEnabled */
    public boolean p;
    /** labelCount */
    public int labelCount = 6;
    /** valueFormatter */
    public s4.c_2 f;
    /** textColor */
    public int e = 0xFF000000;
    /** customAxisMin */
    public boolean customAxisMin;
    /** customAxisMax */
    public boolean z;
    /** axisMaximum */
    public float A;
    /** axisMinimum */
    public float B;
    /** axisRange */
    public float C;

    /** setLabelCount */
    public void g(int count) {
        labelCount = count;
    }

    /** setLabelCount(count, force) */
    public void h(int count, boolean force) {
        labelCount = count;
    }

    /** Starts the axis at 0. */
    public void f() {
        customAxisMin = true;
        B = 0f;
        C = Math.abs(A - B);
    }
}
