package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUninstallsData;
import io.reactivex.Single;

/**
 * Source of uninstall data, delivered as a Single of AppUninstallsData.
 */
public interface AppUninstallsSource {
    Single<AppUninstallsData> fetchAppUninstalls();
}
