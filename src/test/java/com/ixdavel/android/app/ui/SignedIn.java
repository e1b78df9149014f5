package com.ixdavel.android.app.ui;

import com.elleno.fma.android.AppStart;
import com.elleno.fma.android.FMAApp;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.timedoffers.AppUsageData;
import com.ixdavel.android.core.model.timedoffers.AppUsageInterval;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.observers.TestSubscriber;
import unnamed.IxdavelRepository;

/**
 * Test support: a user signed in through the app's own enrolment calls against the server replacement, and the
 * advertiser's conversion postback (a server-only route) that earns them an offer's credits.
 */
public final class SignedIn {

    final FmaServer server;
    final FMAApp app;

    SignedIn(String facebookToken) throws Exception {
        server = FmaServer.start(0);
        app = (FMAApp) RuntimeEnvironment.getApplication();
        AppStart.pointAt(app, "http://127.0.0.1:" + server.port());
        app.userService.enrollDevice().blockingGet();
        app.userService.enrollUser(facebookToken).blockingGet();
        sync();
        app.sessionManager.getProfileStorage().setLoginRequired(false);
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
        earnAs(token(), offerId);
    }

    private void earnAs(String token, String offerId) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().followRedirects(false).build();
        call(client, token, new Request.Builder().url(server.url() + "offers/" + offerId + "/click").get());
        call(client, token, new Request.Builder().url(server.url() + "offers/" + offerId + "/complete")
                .post(RequestBody.create(MediaType.parse("text/plain"), "")));
    }

    /**
     * Another user on another device, invited with the share code (the code rides on the device enrolment), who
     * earns an offer when told to; returns that user's token.
     */
    String friend(String facebookToken, String shareCode, boolean earns) throws Exception {
        OkHttpClient client = new OkHttpClient();
        String device = call(client, null, new Request.Builder().url(server.url() + "device_enrollment/android")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"gaid\":\"gaid-" + facebookToken + "\",\"share_token\":\"" + shareCode + "\"}")));
        String user = call(client, field(device, "token"), new Request.Builder().url(server.url() + "user_enrollment/facebook")
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "fb_auth_token=" + facebookToken)));
        String token = field(user, "token");
        if (earns) {
            earnAs(token, "o-wordquest");
        }
        return token;
    }

    /** A user's share code as the server hands it out. */
    String shareCodeOf(String token) throws Exception {
        return field(call(new OkHttpClient(), token, new Request.Builder().url(server.url() + "device").get()), "share_token");
    }

    /** A user's sharing statistics as the server counts them (JSON). */
    String shareStatistics(String token) throws Exception {
        return call(new OkHttpClient(), token, new Request.Builder().url(server.url() + "share_statistics").get());
    }

    private static String field(String json, String name) {
        return new com.google.gson.JsonParser().parse(json).getAsJsonObject()
                .getAsJsonObject("data").get(name).getAsString();
    }

    /** Spends credits on a gift from another device of the same user: the server's balance drops, the app's does not. */
    void redeemElsewhere(String denominationId) throws Exception {
        call(new OkHttpClient(), token(), new Request.Builder().url(server.url() + "redeemed_gifts")
                .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "id=" + denominationId)));
    }

    private static String call(OkHttpClient client, String token, Request.Builder request) throws Exception {
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = client.newCall(request.build()).execute()) {
            String body = response.body().string();
            if (response.code() >= 400) {
                throw new AssertionError(response.code() + " " + body);
            }
            return body;
        }
    }

    void close() throws Exception {
        server.close();
    }

    public static FMAApp signIn(FmaServer server, String facebookToken) throws Exception {
        FMAApp app = (FMAApp) RuntimeEnvironment.getApplication();
        AppStart.pointAt(app, "http://127.0.0.1:" + server.port());
        IxdavelRepository repository = IxdavelApp.getInstance().userService;
        AtomicBoolean done = new AtomicBoolean();
        // LoginFragment: enrol the device, enrol the user with the token, sync all data
        repository.enrollDevice()
                .flatMap(device -> repository.enrollUser(facebookToken))
                .flatMapCompletable(user -> repository.syncAllData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    IxdavelApp.getInstance().sessionManager.getProfileStorage().setLoginRequired(false);
                    done.set(true);
                }, e -> {
                    throw new AssertionError(e);
                });
        waitFor(done::get);
        return app;
    }

    /** The user gives an e-mail address, as the basic data step does; the stored profile is reloaded. */
    static void giveEmail(String email) throws Exception {
        IxdavelRepository repository = IxdavelApp.getInstance().userService;
        AtomicBoolean done = new AtomicBoolean();
        repository.updateEmail(email)
                .flatMap(response -> repository.loadUserProfile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> done.set(true), e -> {
                    throw new AssertionError(e);
                });
        waitFor(done::get);
    }

    public static void waitFor(Callable<Boolean> condition) throws Exception {
        waitFor(condition, 10);
    }

    public static void waitFor(Callable<Boolean> condition, int seconds) throws Exception {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The first value of an older-generation (RxJava 1) call, waiting on the main looper for it. */
    public static <T> T result(Observable<T> call) {
        TestSubscriber<T> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        long end = System.currentTimeMillis() + 10000;
        while (subscriber.getOnNextEvents().isEmpty() && subscriber.getOnErrorEvents().isEmpty()
                && subscriber.getCompletions() == 0 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        subscriber.assertNoErrors();
        return subscriber.getOnNextEvents().get(0);
    }

    /** App usage as the usage job reports it: one app's foreground time today. */
    public static AppUsageData usageToday(String packageId, long foregroundMs) {
        AppUsageItem item = new AppUsageItem();
        item.packageId = packageId;
        item.timeInForegroundMs = foregroundMs;
        AppUsageInterval today = new AppUsageInterval();
        today.date = new Date();
        today.appUsageList = Collections.singletonList(item);
        return new AppUsageData(Collections.singletonList(today));
    }
}
