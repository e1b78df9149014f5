package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppInstallsData;
import io.reactivex.Single;

/**
 * Source of install data, delivered as a Single of AppInstallsData.
 */
public interface AppInstallsSource {
    Single<AppInstallsData> fetchAppInstalls();
}
