package com.ixdavel.android.app.ui;

import com.elleno.fma.android.AppStart;
import com.elleno.fma.android.FMAApp;
import com.elleno.fma.server.FmaServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Test support: a user signed in through the app's own enrolment calls against the server replacement, and the
 * advertiser's conversion postback (a server-only route) that earns them an offer's credits.
 */
final class SignedIn {

    final FmaServer server;
    final FMAApp app;

    SignedIn(String facebookToken) throws Exception {
        server = FmaServer.start(0);
        app = (FMAApp) RuntimeEnvironment.getApplication();
        AppStart.pointAt(app, "http://127.0.0.1:" + server.port());
        app.userService.enrollDevice().blockingGet();
        app.userService.enrollUser(facebookToken).blockingGet();
        sync();
    }

    /** What the app loads after a sign-in: profile, offers, gifts, statistics, history. */
    void sync() {
        app.userService.syncAllData().blockingAwait();
    }

    String token() {
        return app.sessionManager.getPreferences().getAuthToken();
    }

    /** Clicks the offer and posts its conversion, as the advertiser would. */
    void earn(String offerId) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        call(client, new Request.Builder().url(server.url() + "offers/" + offerId + "/click").get());
        call(client, new Request.Builder().url(server.url() + "offers/" + offerId + "/complete")
                .post(RequestBody.create(MediaType.parse("text/plain"), "")));
    }

    /** Spends credits on a gift from another device of the same user: the server's balance drops, the app's does not. */
    void redeemElsewhere(String denominationId) throws Exception {
        call(new OkHttpClient(), new Request.Builder().url(server.url() + "redeemed_gifts")
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "id=" + denominationId)));
    }

    private void call(OkHttpClient client, Request.Builder request) throws Exception {
        try (Response response = client.newCall(request.header("Authorization", "Bearer " + token()).build()).execute()) {
            if (response.code() >= 400) {
                throw new AssertionError(response.code() + " " + response.body().string());
            }
        }
    }

    void close() throws Exception {
        server.close();
    }

    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
