/*
 * Dagger factory that pairs a database provider with a fetch-time preference provider to build
 * ActivationCounterStore instances.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationCounterStoreFactory
		implements Factory {
	private static final boolean assertionsOff = true;
	private final Provider<CacheRoomDatabase> databaseProvider;
	private final Provider<LastSuccessfulActivationCountersFetchPreference> preferencesProvider;

	/**
	 * Delegates to newInstance, so each get() yields a new store.
	 */
	@Override
	public Object get() {
		return newInstance();
	}

	public ActivationCounterStoreFactory(Provider<CacheRoomDatabase> provider, Provider<LastSuccessfulActivationCountersFetchPreference> provider2) {
		if (!assertionsOff && provider == null) {
			throw new AssertionError();
		}
		databaseProvider = provider;
		if (!assertionsOff && provider2 == null) {
			throw new AssertionError();
		}
		preferencesProvider = provider2;
	}

	/**
	 * Queries both providers on every call and keeps no instance of its own, so this class does
	 * not make the store a single shared object.
	 */
	public ActivationCounterStore newInstance() {
		return new ActivationCounterStore(databaseProvider.get(), preferencesProvider.get());
	}

	/**
	 * Static entry point equal to calling the constructor.
	 */
	public static Factory<ActivationCounterStore> create(Provider<CacheRoomDatabase> provider, Provider<LastSuccessfulActivationCountersFetchPreference> provider2) {
		return new ActivationCounterStoreFactory(provider, provider2);
	}
}
