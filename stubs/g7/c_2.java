// Stand-in for play-services-fitness's Field (not served), under the app's compiled names: u is the
// field name, v its format (1 int, 2 float), w whether it is optional.
package g7;

public final class c_2 {
    public static final c_2 N = new c_2("calories", 2, false);
    public static final c_2 x = new c_2("activity", 1, false);

    public final String u;
    public final int v;
    public final Boolean w;

    public c_2(String name, int format, Boolean optional) {
        this.u = name;
        this.v = format;
        this.w = optional;
    }

    @Override
    public String toString() {
        return u;
    }
}
