// Stand-in for Firebase's FirebaseInstanceId: hands out a local push token, made once per process,
// unless a test sets another one. e() is the token getter under the name the code calls.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private static volatile String token = "local-" + UUID.randomUUID();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** Test hook: the token that e() returns from now on. */
    public static void setToken(String newToken) {
        token = newToken;
    }

    public String e() {
        return token;
    }
}
