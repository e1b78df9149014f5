package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUninstallsData;

/**
 * Source of uninstall data, delivered as a bwk of AppUninstallsData.
 */
public interface AppUninstallsSource {
    bwk<AppUninstallsData> fetchAppUninstalls();
}
