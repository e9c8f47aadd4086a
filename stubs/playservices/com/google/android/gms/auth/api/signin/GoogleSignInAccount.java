// Stand-in for Google Sign-In (Play services): a signed-in Google account and the data types it
// has granted.
package com.google.android.gms.auth.api.signin;

import java.util.HashSet;
import java.util.Set;

public class GoogleSignInAccount {

    private final String email;
    final Set<Object> granted = new HashSet<>();

    public GoogleSignInAccount(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
