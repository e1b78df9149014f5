/*
 * Contract for usage sampling state. Installs, app usage items and samples are written through
 * Completables, while samples for a date range and the items are read as Singles. The last-update
 * date and the location are plain synchronous getters and setters.
 */
package unnamed;

import com.ixdavel.android.core.model.AppInstall;
import com.ixdavel.android.core.model.Location;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import java.util.Date;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface UsageSampleStorage {
    Completable saveInstall(AppInstall install);

    Completable saveAppUsageItems(final List<AppUsageItem> items);

    Completable addSample(final UsageSample sample);

    /**
     * Removes a sample by its string id, while addSample takes the whole UsageSample.
     */
    Completable removeSample(String sampleId);

    Completable clearSamples();

    Completable clearAppUsage();

    void setLastUpdate(final Date lastUpdate);

    Date getLastUpdate();

    Single<List<AppUsageItem>> getAppUsageItems();

    /**
     * Takes the bounds of the range; InMemoryUsageSampleStorage ignores both and returns every
     * stored sample.
     */
    Single<List<UsageSample>> getUsageSamples(Date lastUpdate, Date now);

    Location getLocation();

    void setLocation(Location location);
}
