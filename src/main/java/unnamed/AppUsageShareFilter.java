/*
 * Filters usage data against the device's system packages: apply returns a Single that loads them
 * from InstalledPackagesCache and then strips matches with AppUsageShareFilterFunction.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppUsageData;

import javax.inject.Inject;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public class AppUsageShareFilter implements Function<AppUsageData, Single<AppUsageData>> {

    InstalledPackagesCache usageRepository;

    @Inject
    public AppUsageShareFilter(InstalledPackagesCache usageRepository) {
        this.usageRepository = usageRepository;
    }

    @Override
    public Single<AppUsageData> apply(AppUsageData data) throws Exception {
        // The data is not touched when apply returns; it is changed inside map, once the package
        // set is emitted.
        return usageRepository.observeSystemPackages()
                .map(AppUsageShareFilterFunction.create(data));
    }
}
