// Stand-in for play-services-base's API client (not served): b runs calls. Inserted sessions are kept
// in the account's history (sessions), as Google Fit would store them.
package t6;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.ArrayList;
import java.util.List;

public final class c0_2 {
    public static final List<h7.a_2> sessions = new ArrayList<>();

    public final GoogleSignInAccount account;
    public final Manager b = new Manager();

    public c0_2(GoogleSignInAccount account) {
        this.account = account;
    }

    public final class Manager {
        public void c(int priority, t7.c0_2 call) {
            if (account == null) {
                call.finish(false);
                return;
            }
            sessions.add(call.request);
            call.finish(true);
        }
    }
}
