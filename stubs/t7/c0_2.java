// Stand-in for play-services-fitness's insert-session call (not served): b adds a listener told when
// the call is done.
package t7;

import java.util.ArrayList;
import java.util.List;

public final class c0_2 {
    public final t6.c0_2 client;
    public final h7.a_2 request;
    public Boolean success;
    public final List<v6.e0_2> listeners = new ArrayList<>();

    public c0_2(t6.c0_2 client, h7.a_2 request) {
        this.client = client;
        this.request = request;
    }

    public void finish(boolean ok) {
        success = ok;
        for (v6.e0_2 listener : listeners) {
            listener.onComplete(this);
        }
    }

    public void b(v6.e0_2 listener) {
        listeners.add(listener);
        if (success != null) {
            listener.onComplete(this);
        }
    }
}
