/*
 * Keeps activation counters in a list held in memory. reset and clearAll leave the list as it is,
 * and getActivationDate returns the current time on each call.
 */
package unnamed;

import com.ixdavel.android.core.model.ActivationCounter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public class InMemoryActivationStorage implements ActivationStorage {

    /**
     * Starts with one default counter so that getCounter has an element at index 0.
     */
    List<ActivationCounter> counters = new ArrayList<>();

    public InMemoryActivationStorage() {
        counters.add(new ActivationCounter());
    }

    @Override
    public Flowable<ActivationCounter> getCounter(String counterName) {
        // Ignores the name and emits the first counter. After saveCounters with an empty list,
        // get(0) throws IndexOutOfBoundsException here at call time, because Flowable.just takes
        // its value eagerly.
        return Flowable.just(counters.get(0));
    }

    @Override
    public Completable saveCounters(List<ActivationCounter> counters) {
        // Keeps the caller's list reference without copying it, so later changes the caller makes
        // show up here.
        this.counters = counters;
        return Completable.complete();
    }

    @Override
    public Completable reset() {
        return Completable.complete();
    }

    @Override
    public Date getActivationDate() {
        return new Date();
    }

    @Override
    public Completable clearAll() {
        return Completable.complete();
    }
}
