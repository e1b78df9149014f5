package unnamed;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.timedoffers.AppInstallsData;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Marks each offer whose package is installed on the device.
 */
final class InstalledAppsOfferFunction implements Function<List<Offer>, SingleSource<List<Offer>>> {

    private final AppInstallsSource installedAppsSource;

    InstalledAppsOfferFunction(AppInstallsSource installedAppsSource) {
        this.installedAppsSource = installedAppsSource;
    }

    @Override
    public SingleSource<List<Offer>> apply(final List<Offer> offers) throws Exception {
        return installedAppsSource.fetchAppInstalls().map(new Function<AppInstallsData, List<Offer>>() {
            @Override
            public List<Offer> apply(AppInstallsData data) throws Exception {
                for (Offer offer : offers) {
                    offer.installed = offer.packageIdentifier != null
                            && data.packageIds != null
                            && data.packageIds.contains(offer.packageIdentifier);
                }
                return offers;
            }
        });
    }
}
