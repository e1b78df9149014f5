package unnamed;

import com.ixdavel.android.core.model.DailyAppUsage;
import com.ixdavel.android.core.model.USMAppUsageSample;

import java.util.List;

public interface AppUsageStorage {
    bwk<List<USMAppUsageSample>> getUsageSamples();

    bvk saveUsageSamples(List<USMAppUsageSample> samples);

    bwk<List<DailyAppUsage>> getDailyUsage();
    bvk clearUsage();
}
