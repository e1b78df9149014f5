/*
 * Reports packages seen in usage statistics but missing from the installed-package set, handing
 * the comparison to UninstallsMapper.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

import com.ixdavel.android.core.model.timedoffers.AppUninstallsData;

import java.util.ArrayList;

import javax.inject.Inject;
import io.reactivex.Single;

public class AppUninstallsProvider implements AppUninstallsSource {
	/**
	 * Package-private so UninstallsMapper can reach the usage stats service through it.
	 */
	Application application;
	private final InstalledPackagesCache dataRepo;

	@Inject
	public AppUninstallsProvider(Application application, InstalledPackagesCache dataRepo) {
		this.application = application;
		this.dataRepo = dataRepo;
	}

	@Override
	public Single<AppUninstallsData> fetchAppUninstalls() {
		// UsageStatsManager needs Lollipop and usage access; without either the result is an empty
		// list and the package cache is never asked.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !UsageStatsScheduler.hasUsageAccess(application)) {
			return Single.just(new AppUninstallsData(new ArrayList<String>()));
		}
		return dataRepo.observeInstalledPackages().map(UninstallsMapper.create(this));
	}
}
