package unnamed;

import com.ixdavel.android.core.model.AppInstall;
import com.ixdavel.android.core.model.Location;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Only samples, items and lastUpdate keep state; the other writes return completion without
 * storing.
 */
public class InMemoryUsageSampleStorage implements UsageSampleStorage {
    Date lastUpdate;
    List<UsageSample> samples = new ArrayList<>();
    List<AppUsageItem> items = new ArrayList<>();
    Location location = new Location();

    @Override
    public bvk addSample(UsageSample sample) {
        samples.add(sample);
        return bvk.a();
    }

    /**
     * from and to are ignored, so every stored sample comes back.
     */
    @Override
    public bwk<List<UsageSample>> getUsageSamples(Date from, Date to) {
        return bwk.a(samples);
    }

    @Override
    public bvk clearSamples() {
        // Empties the list in place rather than replacing it.
        samples.clear();
        return bvk.a();
    }

    /**
     * Null until setLastUpdate is first called.
     */
    @Override
    public Date getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public bvk saveAppUsageItems(List<AppUsageItem> items) {
        // Replaces the stored reference with the caller's list.
        this.items = items;
        return bvk.a();
    }

    @Override
    public bwk<List<AppUsageItem>> getAppUsageItems() {
        return bwk.a(items);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    /**
     * The argument is ignored; getLocation keeps returning the instance created at construction.
     */
    @Override
    public void setLocation(Location location) {

    }

    @Override
    public bvk saveInstall(AppInstall install) {
        return bvk.a();
    }

    @Override
    public bvk removeSample(String id) {
        return bvk.a();
    }

    @Override
    public bvk clearAppUsage() {
        return bvk.a();
    }
}
