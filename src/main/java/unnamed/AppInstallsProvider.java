/*
 * Reports installed apps by mapping the package-name set from
 * InstalledPackagesCache.observeInstalledPackages into AppInstallsData, copying it to a list
 * through InstallsMapper.
 */
package unnamed;

import android.app.Application;

import com.ixdavel.android.core.model.timedoffers.AppInstallsData;

import javax.inject.Inject;
import io.reactivex.Single;

public class AppInstallsProvider implements AppInstallsSource {

	private Application application;
	private final InstalledPackagesCache dataRepo;

	@Inject
	public AppInstallsProvider(Application application, InstalledPackagesCache dataRepo) {
		this.application = application;
		this.dataRepo = dataRepo;
	}

	@Override
	public Single<AppInstallsData> fetchAppInstalls() {
		// The resulting list follows the set's iteration order.
		return dataRepo.observeInstalledPackages().map(InstallsMapper.getInstance());
	}
}
