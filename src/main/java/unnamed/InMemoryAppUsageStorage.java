/*
 * Keeps usage samples in an in-memory list that only grows; daily usage starts empty and nothing
 * in the class adds to it or clears it.
 */
package unnamed;

import com.ixdavel.android.core.model.DailyAppUsage;
import com.ixdavel.android.core.model.USMAppUsageSample;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public class InMemoryAppUsageStorage implements AppUsageStorage {

    List<DailyAppUsage> dailyUsage = new ArrayList<>();
    List<USMAppUsageSample> usageSamples = new ArrayList<>();

    @Override
    public Single<List<DailyAppUsage>> getDailyUsage() {
        return Single.just(dailyUsage);
    }

    @Override
    public Completable saveUsageSamples(List<USMAppUsageSample> samples) {
        // Appends rather than replaces, so saving the same sample twice stores it twice.
        usageSamples.addAll(samples);
        return Completable.complete();
    }

    @Override
    public Single<List<USMAppUsageSample>> getUsageSamples() {
        // Emits the live list itself, so later saves also show up in a list already emitted.
        return Single.just(usageSamples);
    }

    @Override
    public Completable clearUsage() {
        return Completable.complete();
    }
}
