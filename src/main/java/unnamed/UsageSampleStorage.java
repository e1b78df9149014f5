package unnamed;

import com.ixdavel.android.core.model.AppInstall;
import com.ixdavel.android.core.model.Location;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import java.util.Date;
import java.util.List;

/**
 * Holds usage samples, app usage items, the last-update time and a location.
 */
public interface UsageSampleStorage {
    bvk saveInstall(AppInstall install);

    bvk saveAppUsageItems(final List<AppUsageItem> items);

    bvk addSample(final UsageSample sample);

    bvk removeSample(String sampleId);

    bvk clearSamples();

    bvk clearAppUsage();

    void setLastUpdate(final Date lastUpdate);

    Date getLastUpdate();

    bwk<List<AppUsageItem>> getAppUsageItems();

    /**
     * Samples are requested for the range from lastUpdate to now.
     */
    bwk<List<UsageSample>> getUsageSamples(Date lastUpdate, Date now);

    Location getLocation();

    void setLocation(Location location);
}
