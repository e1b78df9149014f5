/*
 * Dagger factory that builds a new GaidProvider from the Application provider on each get() or
 * newInstance call.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GaidProviderFactory
		implements Factory {
	private static final boolean assertionsOff = true;
	private final Provider<Application> applicationProvider;

	@Override
	public Object get() {
		return newInstance();
	}

	public GaidProviderFactory(Provider<Application> provider) {
		if (!assertionsOff && provider == null) {
			throw new AssertionError();
		}
		applicationProvider = provider;
	}

	/**
	 * Reads the Application provider afresh each time; no instance is kept.
	 */
	public GaidProvider newInstance() {
		return new GaidProvider(applicationProvider.get());
	}

	public static Factory<GaidProvider> create(Provider<Application> provider) {
		return new GaidProviderFactory(provider);
	}

}
