// Stand-in for play-services-fitness's data type ranges (not served): b holds field ranges by
// field name, a per-type ranges (per nanosecond) by data type name; f the fields that may be unset.
package g7;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class j_2 {
    public static final Set<String> f = new HashSet<>();
    public static final j_2 g = new j_2();

    public final Map<String, Map<String, i_2>> a = new HashMap<>();
    public final Map<String, i_2> b = new HashMap<>();

    public j_2() {
        b.put("calories", new i_2(0, 100000));
    }
}
