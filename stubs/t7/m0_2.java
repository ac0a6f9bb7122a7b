// Stand-in for play-services-fitness's immutable list of activity types (not served): x is its size.
package t7;

import java.util.ArrayList;

public final class m0_2 extends ArrayList<Object> {
    public int x;

    @Override
    public boolean add(Object o) {
        x++;
        return super.add(o);
    }
}
