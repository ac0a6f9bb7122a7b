// Stand-in for play-services-fitness's Value (not served), under the app's compiled names: u is the
// format, v whether it is set, w the float value.
package g7;

public final class g_2 {
    public final int u;
    public boolean v;
    public float w;

    public g_2(int format) {
        this.u = format;
    }

    public int n0() {
        return (int) w;
    }
}
