package unnamed;

import com.ixdavel.android.core.model.ActivationCounter;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public interface ActivationStorage {
    /**
     * 10 seconds is 10,000 ms; the long timeout below is 10 minutes, 600,000 ms.
     */
    long SHORT_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS);
    long LONG_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);

    bvk saveCounters(final List<ActivationCounter> counters);

    bvk reset();

    bvr<ActivationCounter> getCounter(String counterName);

    Date getActivationDate();

    bvk clearAll();
}
