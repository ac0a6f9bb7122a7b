// Stand-in for play-services-fitness's SessionsClient (not served): h is its API client.
package f7;

import android.app.Activity;

public final class c_2 {
    public final t6.c0_2 h;

    public c_2(Activity activity, e options) {
        this.h = new t6.c0_2(options.account);
    }
}
