/*
 * A Dagger Factory for LocationTracker: create() calls the constructor directly with the DataStore
 * that dataComponentProvider returns.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationTrackerFactory implements Factory {

    /**
     * Fixed at true, so a null provider passes the constructor and fails on the first create().
     */
    private static final boolean assertionsDisabled = true;
    private final Provider<DataStore> dataComponentProvider;

    @Override
    public Object get() {
        return create();
    }

    public LocationTrackerFactory(Provider<DataStore> dataComponentProvider) {
        if (!assertionsDisabled && dataComponentProvider == null) {
            throw new AssertionError();
        } else {
            this.dataComponentProvider = dataComponentProvider;
            return;
        }
    }

    public LocationTracker create() {
        // No instance is kept here, so each call makes a new LocationTracker.
        return new LocationTracker(dataComponentProvider.get());
    }

    public static Factory<LocationTracker> create(Provider<DataStore> dataComponentProvider) {
        return new LocationTrackerFactory(dataComponentProvider);
    }
}
