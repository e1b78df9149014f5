// Stand-in for Google Play services' GoogleSignInApi: signs in one local account at once. The
// sign-in intent goes nowhere; whatever result comes back is read as a successful sign-in of the
// local account, unless a test has asked for the next sign-in to fail.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private static GoogleSignInAccount localAccount =
            new GoogleSignInAccount("local.user@localhost", "local-google-id-token");
    private static Integer nextFailure;
    private static int signOutCount;

    /** Test hook: the account that the next sign-ins return. */
    public static synchronized void setLocalAccount(GoogleSignInAccount account) {
        localAccount = account;
    }

    /** Test hook: the next sign-in result fails with this status code. */
    public static synchronized void setNextFailure(int statusCode) {
        nextFailure = statusCode;
    }

    public static synchronized int getSignOutCount() {
        return signOutCount;
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        synchronized (GoogleSignInApi.class) {
            if (nextFailure != null) {
                Status status = new Status(nextFailure);
                nextFailure = null;
                return new GoogleSignInResult(null, status);
            }
            return new GoogleSignInResult(localAccount, new Status(Status.SUCCESS));
        }
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        synchronized (GoogleSignInApi.class) {
            signOutCount++;
        }
        return new PendingResult<>(new Status(Status.SUCCESS));
    }
}
