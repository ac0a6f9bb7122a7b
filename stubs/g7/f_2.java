// Stand-in for play-services-fitness's Session (not served), under the app's compiled names: u is
// the start and v the end time in ms.
package g7;

public final class f_2 {
    public final long u;
    public final long v;
    public final String name;
    public final String identifier;
    public final String description;
    public final int activity;

    public f_2(long start, long end, String name, String identifier, String description, int activity, l_2 application, Long activeTime) {
        this.u = start;
        this.v = end;
        this.name = name;
        this.identifier = identifier;
        this.description = description;
        this.activity = activity;
    }
}
