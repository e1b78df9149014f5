// Stand-in for the Facebook SDK's LoginManager: a login signs in one local account at once. The
// result goes, on the main looper, to the callback registered last: success with a local access
// token, or the failure a test asked for. The requested permissions are kept for tests.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private static String localToken = "local-facebook-access-token";
    private static FacebookException nextFailure;
    private static final List<String> requestedPermissions = new ArrayList<>();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the token string that later logins hand out. */
    public static synchronized void setLocalToken(String token) {
        localToken = token;
    }

    /** Test hook: the next login reports this error instead of succeeding. */
    public static synchronized void setNextFailure(FacebookException failure) {
        nextFailure = failure;
    }

    public static synchronized List<String> getRequestedPermissions() {
        return Collections.unmodifiableList(new ArrayList<>(requestedPermissions));
    }

    public synchronized void registerCallback(CallbackManager callbackManager,
                                              FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        logIn(permissions);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        logIn(permissions);
    }

    private void logIn(Collection<String> permissions) {
        final FacebookCallback<LoginResult> target;
        final FacebookException failure;
        final String token;
        synchronized (LoginManager.class) {
            requestedPermissions.addAll(permissions);
            failure = nextFailure;
            nextFailure = null;
            token = localToken;
        }
        synchronized (this) {
            target = callback;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    if (target != null) {
                        target.onError(failure);
                    }
                    return;
                }
                AccessToken accessToken = new AccessToken(token,
                        new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)));
                AccessToken.setCurrentAccessToken(accessToken);
                if (target != null) {
                    target.onSuccess(new LoginResult(accessToken));
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
