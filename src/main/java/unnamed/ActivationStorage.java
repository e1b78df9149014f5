/*
 * Contract for storing activation counters as reactive streams, with a synchronous activation
 * date. The two constants are implicitly static and final, as on any interface.
 */
package unnamed;

import com.ixdavel.android.core.model.ActivationCounter;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public interface ActivationStorage {
    /**
     * Ten seconds expressed in milliseconds: 10000.
     */
    long SHORT_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(10, TimeUnit.SECONDS);
    /**
     * Ten minutes expressed in milliseconds: 600000.
     */
    long LONG_TIMEOUT_MS = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES);

    Completable saveCounters(final List<ActivationCounter> counters);

    Completable reset();

    Flowable<ActivationCounter> getCounter(String counterName);

    Date getActivationDate();

    Completable clearAll();
}
