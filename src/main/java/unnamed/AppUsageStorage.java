/*
 * Contract for storing raw usage samples and reading samples and daily usage back as Singles;
 * saving and clearing return Completables.
 */
package unnamed;

import com.ixdavel.android.core.model.DailyAppUsage;
import com.ixdavel.android.core.model.USMAppUsageSample;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface AppUsageStorage {
    Single<List<USMAppUsageSample>> getUsageSamples();

    Completable saveUsageSamples(List<USMAppUsageSample> samples);

    Single<List<DailyAppUsage>> getDailyUsage();
    Completable clearUsage();
}
