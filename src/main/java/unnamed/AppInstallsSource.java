package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppInstallsData;

/**
 * Source of install data, delivered as a bwk of AppInstallsData.
 */
public interface AppInstallsSource {
    bwk<AppInstallsData> fetchAppInstalls();
}
