/*
 * Dagger module that binds DeviceInfoCollector and GaidCollector to their Context-prefixed
 * implementations and supplies four fixed strings under @Named keys.
 */
package com.ixdavel.android.app.core;

import com.ixdavel.android.app.core.collect.ContextDeviceInfoCollector;
import com.ixdavel.android.app.core.collect.ContextGaidCollector;
import com.ixdavel.android.core.collect.DeviceInfoCollector;
import com.ixdavel.android.core.collect.GaidCollector;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public final class ReleaseCoreModule {
	@Provides @Singleton
	DeviceInfoCollector provideDeviceInfoCollector(ContextDeviceInfoCollector deviceInfoCollector) {
		return deviceInfoCollector;
	}

	@Provides @Singleton
	GaidCollector provideGaidCollector(ContextGaidCollector gaidCollector) {
		return gaidCollector;
	}

	@Provides @Singleton @Named("aerservJwPrerollPlc")
	String provideAerservJwPrerollPlc() {
		return "1017788";
	}

	@Provides @Singleton @Named("aerservJwRewardedPlc")
	String provideAerservJwRewardedPlc() {
		return "1018544";
	}

	/**
	 * Returns the same value as the rewarded binding. The two keys stay independent, so either one
	 * can change without touching the other.
	 */
	@Provides @Singleton @Named("aerservJwWatchAndPlayPlc")
	String provideAerservJwWatchAndPlayPlc() {
		return "1018544";
	}

	@Provides @Singleton @Named("spotXPrerollChannel")
	String provideSpotXPrerollChannel() {
		return "179746";
	}
}
