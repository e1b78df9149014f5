/*
 * Dagger factory that builds DeviceInfoProvider from four providers: Application, InstallStore,
 * GaidProvider and EmulatorDetector.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoProviderFactory
		implements Factory {
	private static final boolean assertionsOff = true;
	/**
	 * Field names follow the DeviceInfoProvider constructor parameters they feed, not their types:
	 * settingsProvider supplies the InstallStore and clientInfoProvider the EmulatorDetector.
	 */
	private final Provider<Application> applicationProvider;
	private final Provider<InstallStore> settingsProvider;
	private final Provider<GaidProvider> gaidProviderProvider;
	private final Provider<EmulatorDetector> clientInfoProvider;

	/**
	 * Delegates to newInstance, so no instance is cached.
	 */
	@Override
	public Object get() {
		return newInstance();
	}

	public DeviceInfoProviderFactory(Provider<Application> provider, Provider<InstallStore> provider2, Provider<GaidProvider> provider3, Provider<EmulatorDetector> provider4) {
		if (!assertionsOff && provider == null) {
			throw new AssertionError();
		}
		applicationProvider = provider;
		if (!assertionsOff && provider2 == null) {
			throw new AssertionError();
		}
		settingsProvider = provider2;
		if (!assertionsOff && provider3 == null) {
			throw new AssertionError();
		}
		gaidProviderProvider = provider3;
		if (!assertionsOff && provider4 == null) {
			throw new AssertionError();
		}
		clientInfoProvider = provider4;
	}

	/**
	 * Asks all four providers on every call and builds a new DeviceInfoProvider; argument order
	 * must match its constructor.
	 */
	public DeviceInfoProvider newInstance() {
		return new DeviceInfoProvider(applicationProvider.get(), settingsProvider.get(), gaidProviderProvider.get(), clientInfoProvider.get());
	}

	/**
	 * Static form of the constructor, forwarding the providers in the same order.
	 */
	public static Factory<DeviceInfoProvider> create(Provider<Application> provider, Provider<InstallStore> provider2, Provider<GaidProvider> provider3, Provider<EmulatorDetector> provider4) {
		return new DeviceInfoProviderFactory(provider, provider2, provider3, provider4);
	}
}
