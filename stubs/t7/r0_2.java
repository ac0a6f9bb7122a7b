// Stand-in for play-services-fitness's activity type enum (not served): u is the type's code; x lists
// the types by code, y holds the sleep codes.
package t7;

import java.util.HashSet;
import java.util.Set;

public final class r0_2 {
    public static final m0_2 x = new m0_2();
    public static final Set<Integer> y = new HashSet<>();
    public static final r0_2 UNKNOWN;
    public static final r0_2 SLEEP;

    static {
        for (int i = 0; i < q0_2.a.length; i++) {
            x.add(new r0_2(i));
        }
        UNKNOWN = (r0_2) x.get(4);
        SLEEP = (r0_2) x.get(72);
        y.add(72);
    }

    public final int u;

    public r0_2(int code) {
        this.u = code;
    }
}
