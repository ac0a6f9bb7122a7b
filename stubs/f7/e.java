// Stand-in for play-services-fitness's FitnessOptions-with-account holder (not served).
package f7;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class e {
    public final GoogleSignInAccount account;

    public e(Activity activity, GoogleSignInAccount account) {
        this.account = account;
    }
}
