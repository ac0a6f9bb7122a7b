// Stand-in for play-services-fitness's Application (not served): the package that wrote the data.
package g7;

public final class l_2 {
    public static final l_2 v = new l_2("com.google.android.gms");

    public final String u;

    public l_2(String packageName) {
        this.u = packageName;
    }
}
