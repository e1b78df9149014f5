/*
 * Dagger factory that builds PackageChangeIntents from an Application provider and an
 * InstalledPackagesCache provider.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageChangeIntentsFactory
		implements Factory {
	private static final boolean assertionsOff = true;
	private final Provider<Application> applicationProvider;
	private final Provider<InstalledPackagesCache> dataRepoProvider;

	/**
	 * Delegates to newInstance, so callers get a new object on every call.
	 */
	@Override
	public Object get() {
		return newInstance();
	}

	public PackageChangeIntentsFactory(Provider<Application> provider, Provider<InstalledPackagesCache> provider2) {
		if (!assertionsOff && provider == null) {
			throw new AssertionError();
		}
		applicationProvider = provider;
		if (!assertionsOff && provider2 == null) {
			throw new AssertionError();
		}
		dataRepoProvider = provider2;
	}

	/**
	 * Asks both providers each time, in constructor order, and passes the results straight to the
	 * PackageChangeIntents constructor.
	 */
	public PackageChangeIntents newInstance() {
		return new PackageChangeIntents(applicationProvider.get(), dataRepoProvider.get());
	}

	/**
	 * Static equivalent of the constructor.
	 */
	public static Factory<PackageChangeIntents> create(Provider<Application> provider, Provider<InstalledPackagesCache> provider2) {
		return new PackageChangeIntentsFactory(provider, provider2);
	}
}
