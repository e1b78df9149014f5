package com.elleno.fma.android;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Arrays;

/**
 * JavaScript bridge "FacebookUserAccountAuthentication": the site asks for a Facebook sign-in, and the
 * answer goes back to the page's FacebookUserAccountAuthentication callbacks.
 */
public class FacebookAuthInterface {

    private final Activity activity;
    private final WebView webView;
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookAuthInterface(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                answer("onSuccess", result.getAccessToken().getToken());
            }

            @Override
            public void onCancel() {
                answer("onCancel", null);
            }

            @Override
            public void onError(FacebookException error) {
                answer("onError", error.getMessage());
            }
        });
    }

    @JavascriptInterface
    public void login() {
        activity.runOnUiThread(() -> LoginManager.getInstance()
                .logInWithReadPermissions(activity, Arrays.asList("public_profile", "email")));
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void answer(String callback, String value) {
        String argument = value == null ? "" : JSONObject.quote(value);
        webView.post(() -> webView.loadUrl(
                "javascript:FacebookUserAccountAuthentication." + callback + "(" + argument + ")"));
    }
}
