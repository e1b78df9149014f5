package unnamed;

import com.ixdavel.android.core.model.ActivationCounter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Starts with one default counter, so getCounter works before anything is saved.
 */
public class InMemoryActivationStorage implements ActivationStorage {

    List<ActivationCounter> counters = new ArrayList<>();

    public InMemoryActivationStorage() {
        counters.add(new ActivationCounter());
    }

    /**
     * counterName is ignored; after saving an empty list, get(0) throws IndexOutOfBoundsException.
     */
    @Override
    public bvr<ActivationCounter> getCounter(String counterName) {
        return bvr.b(counters.get(0));
    }

    @Override
    public bvk saveCounters(List<ActivationCounter> counters) {
        // Keeps the caller's list itself, so later changes the caller makes show up here.
        this.counters = counters;
        return bvk.a();
    }

    @Override
    public bvk reset() {
        return bvk.a();
    }

    /**
     * Returns the current time on every call.
     */
    @Override
    public Date getActivationDate() {
        return new Date();
    }

    @Override
    public bvk clearAll() {
        return bvk.a();
    }
}
