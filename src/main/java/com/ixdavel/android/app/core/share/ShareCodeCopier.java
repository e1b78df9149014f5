/*
 * Copies the stored device profile's share token to the clipboard, either alone or placed inside a
 * caller-supplied format template. Each call first passes the previous query to
 * subscriptions.unsubscribe, then reads the profile from the database, formats the token with
 * Locale.US and writes the text through ClipboardHelper using the application context. The new
 * subscription is stored in deviceInfoQuery and registered with subscriptions.database, so the
 * next call can cancel it.
 */
package com.ixdavel.android.app.core.share;

import android.app.Application;
import android.content.Context;

import com.ixdavel.android.app.core.rx.BaseObserver;
import com.ixdavel.android.app.core.rx.Parts;
import unnamed.ClipboardHelper;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.model.DeviceProfile;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Subscription;

/**
 * Copies user's share code to clipboard
 */
@Singleton
public class ShareCodeCopier {

    private final Context appContext;
    private final IxdavelDatabase database;
    private final Subscriptions subscriptions;

    /**
     * Subscription from the latest copy request; each call unsubscribes it before replacing it.
     */
    Subscription deviceInfoQuery;

    @Inject
    public ShareCodeCopier(Application application,
                           IxdavelDatabase database,
                           Subscriptions subscriptions) {
        this.appContext = application;
        this.database = database;
        this.subscriptions = subscriptions;
    }

    public void copyToClipboard() {
        // A bare "%s" template puts the token on the clipboard with nothing around it.
        copyWithTemplateToClipboard("%s");
    }

    /**
     * The template needs one %s slot for the token, so "Code: %s" with token ABC copies "Code:
     * ABC"; a template with other conversion specifiers makes String.format throw inside safeNext.
     */
    public void copyWithTemplateToClipboard(final String template) {
        subscriptions.unsubscribe(deviceInfoQuery);

        // take(1) stops after the first profile, so later database changes do not copy again.
        deviceInfoQuery = database.loadDeviceProfile()
                .take(1)
                .compose(Parts.<DeviceProfile>customErrors())
                .subscribe(new BaseObserver<DeviceProfile>() {
                    @Override
                    public void safeNext(DeviceProfile deviceProfile) throws Throwable {
                        super.safeNext(deviceProfile);
                        String clipboardText = String.format(Locale.US, template, deviceProfile.shareToken);
                        ClipboardHelper.copyToClipboard(appContext, clipboardText);
                    }
                });

        subscriptions.database(deviceInfoQuery);
    }
}
