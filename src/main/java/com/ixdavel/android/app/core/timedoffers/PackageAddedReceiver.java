package com.ixdavel.android.app.core.timedoffers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.Gaid;
import com.ixdavel.android.core.model.Offer;

import java.util.Date;

import javax.inject.Inject;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import unnamed.AnalyticsInitializer;
import unnamed.DataStore;
import unnamed.DeviceProfileHandler;
import unnamed.ErrorReporter;
import unnamed.ForegroundClicker;
import unnamed.IxdavelRepository;
import unnamed.RemoteConfigLoader;
import unnamed.RxSchedulers;

/**
 * On an installed package: sends the custom install event to the server for the apps the remote
 * config lists, and, when the device profile enables click after install, clicks the offer of that
 * package.
 */
public class PackageAddedReceiver extends BroadcastReceiver {

    @Inject
    public IxdavelRepository apiService;

    @Inject
    public DataStore dataManager;

    @Inject
    public ForegroundClicker clickAfterInstallHandler;

    @Inject
    public AnalyticsInitializer offerRepository;

    @Inject
    public RemoteConfigLoader installedPackages;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on first receive, because the system creates the receiver instance.
        if (apiService == null) {
            IxdavelApp.getInstance().getAppComponent().inject(this);
        }
        Uri data = intent.getData();
        // An update of an installed app is no install.
        if (data == null || intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            return;
        }
        String pkgName = data.getSchemeSpecificPart();

        if (installedPackages.getAppsForCustomInstallEvent().contains(pkgName)) {
            Gaid gaid = dataManager.getPreferences().getGaid();
            apiService.trackAppInstall(pkgName, new Date(), gaid != null ? gaid.gaid : null)
                    .compose(RxSchedulers.backgroundSingle())
                    .subscribe(response -> ErrorReporter.debug("Install of %s sent", pkgName),
                            t -> ErrorReporter.error(t, "Sending install of %s failed", pkgName));
        }

        dataManager.getProfileStorage().getDeviceProfile()
                .firstElement()
                .flatMap(DeviceProfileHandler.create(this, pkgName))
                .subscribe(offer -> clickAfterInstallHandler.click((Offer) offer),
                        t -> ErrorReporter.error((Throwable) t, "Click after install of %s failed", pkgName));
    }

    /**
     * The offer of the installed package, if the profile enables click after install and an offer
     * of that package is listed; empty otherwise.
     */
    public static MaybeSource<Offer> fetchClickableOffer(PackageAddedReceiver receiver, String pkgName, DeviceProfile profile) {
        if (profile == null || !profile.clickAfterInstallEnabled()) {
            return Maybe.empty();
        }
        return receiver.apiService.loadOffers()
                .toFlowable()
                .flatMapIterable(response -> response.data.offers)
                .filter(offer -> pkgName.equals(offer.packageIdentifier))
                .firstElement();
    }
}
