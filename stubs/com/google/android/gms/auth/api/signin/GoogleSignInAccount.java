// Stand-in for play-services-auth's GoogleSignInAccount (not served): the signed-in Google account and
// the data types it allowed.
package com.google.android.gms.auth.api.signin;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {
    public final String email;
    public final Set<String> grantedTypes = new HashSet<>();

    public GoogleSignInAccount(String email) {
        this.email = email;
    }
}
