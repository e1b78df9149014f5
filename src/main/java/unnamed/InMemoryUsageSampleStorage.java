/*
 * Holds usage samples, app usage items, a last-update date and a location in memory. Samples pile
 * up through addSample until clearSamples empties them, items are replaced wholesale, and the date
 * round-trips through its setter. getUsageSamples ignores its date range, while setLocation,
 * saveInstall, removeSample and clearAppUsage change no state.
 */
package unnamed;

import com.ixdavel.android.core.model.AppInstall;
import com.ixdavel.android.core.model.Location;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public class InMemoryUsageSampleStorage implements UsageSampleStorage {
    /**
     * Null until setLastUpdate is called.
     */
    Date lastUpdate;
    List<UsageSample> samples = new ArrayList<>();
    List<AppUsageItem> items = new ArrayList<>();
    /**
     * A default Location from construction; setLocation does not replace it, so getLocation keeps
     * returning this object.
     */
    Location location = new Location();

    @Override
    public Completable addSample(UsageSample sample) {
        samples.add(sample);
        return Completable.complete();
    }

    @Override
    public Single<List<UsageSample>> getUsageSamples(Date from, Date to) {
        // Both bounds are ignored; every stored sample is emitted in insertion order.
        return Single.just(samples);
    }

    @Override
    public Completable clearSamples() {
        // Clears the same list that earlier getUsageSamples results emitted, so those lists become
        // empty too.
        samples.clear();
        return Completable.complete();
    }

    @Override
    public Date getLastUpdate() {
        return lastUpdate;
    }

    @Override
    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public Completable saveAppUsageItems(List<AppUsageItem> items) {
        // Keeps the caller's list reference rather than a copy.
        this.items = items;
        return Completable.complete();
    }

    @Override
    public Single<List<AppUsageItem>> getAppUsageItems() {
        return Single.just(items);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public void setLocation(Location location) {

    }

    @Override
    public Completable saveInstall(AppInstall install) {
        return Completable.complete();
    }

    @Override
    public Completable removeSample(String id) {
        return Completable.complete();
    }

    @Override
    public Completable clearAppUsage() {
        return Completable.complete();
    }
}
