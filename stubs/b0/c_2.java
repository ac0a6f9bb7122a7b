// Stand-in for play-services-auth's GoogleSignIn (not served), under the app's compiled names:
// e = getLastSignedInAccount, g = hasPermissions, h = requestPermissions. There is no sign-in screen
// here: a permission request is recorded (lastRequestCode, requested) and answered later through
// grant(), as the real sign-in screen would.
package b0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class c_2 {
    public static GoogleSignInAccount account;
    public static int lastRequestCode = -1;
    public static f7.b_2 requested;

    public static GoogleSignInAccount e(Context context) {
        return account;
    }

    public static boolean g(GoogleSignInAccount account, f7.b_2 options) {
        return account != null && account.grantedTypes.containsAll(options.types);
    }

    public static void h(Activity activity, int requestCode, GoogleSignInAccount account, f7.b_2 options) {
        lastRequestCode = requestCode;
        requested = options;
    }

    /** The user signed in as email and allowed the requested data types. */
    public static void grant(String email) {
        if (account == null) {
            account = new GoogleSignInAccount(email);
        }
        if (requested != null) {
            account.grantedTypes.addAll(requested.types);
        }
    }
}
