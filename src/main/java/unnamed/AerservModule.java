/*
 * Supplies two named placement id strings, read from the app's string resources on each call. It
 * also exposes the device info and GAID providers under their source interfaces, returning the
 * same objects it receives.
 */
package unnamed;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Named;
import javax.inject.Singleton;

public final class AerservModule {

    @Singleton
    @Named("aerservJwRewardedPlc")
    String getRewardedPlacementId() {
        return IxdavelApp.getInstance().getResources().getString(R.string.aerserv_plc_video_rewarded);
    }

    @Singleton
    @Named("aerservJwWatchAndPlayPlc")
    String getWatchAndPlayPlacementId() {
        return IxdavelApp.getInstance().getResources().getString(R.string.aerserv_plc_video_watch_and_play);
    }

    @Singleton
    DeviceInfoSource provideAerservVideoSource(DeviceInfoProvider deviceInfoSource) {
        return deviceInfoSource;
    }

    @Singleton
    GaidSource provideAerservBannerSource(GaidProvider gaidSource) {
        return gaidSource;
    }
}
