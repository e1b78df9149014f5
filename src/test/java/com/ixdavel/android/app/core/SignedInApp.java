package com.ixdavel.android.app.core;

import com.elleno.fma.android.AppStart;
import com.elleno.fma.android.FMAApp;
import com.elleno.fma.server.FmaServer;
import com.ixdavel.android.app.IxdavelApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.IxdavelRepository;

/** The app pointed at the server replacement with a user signed in as the Facebook login step does it. */
final class SignedInApp {

    private SignedInApp() {
    }

    static FMAApp signIn(FmaServer server, String facebookToken) throws Exception {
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

    static void waitFor(Callable<Boolean> condition) throws Exception {
        waitFor(condition, 10);
    }

    static void waitFor(Callable<Boolean> condition, int seconds) throws Exception {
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
}
