/*
 * Holds a fixed set of five Android package-change intent actions and stores the Application and
 * InstalledPackagesCache it receives from injection.
 */
package unnamed;

import android.app.Application;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class PackageChangeIntents implements AppStateSource {
	/**
	 * A HashSet, so lookups are by membership and the listed order is not kept.
	 */
	public static final Set<String> PACKAGE_ACTIONS = new HashSet<>(Arrays.asList("android.intent.action.PACKAGE_INSTALL",
			"android.intent.action.PACKAGE_ADDED",
			"android.intent.action.PACKAGE_CHANGED",
			"android.intent.action.PACKAGE_FIRST_LAUNCH",
			"android.intent.action.PACKAGE_REMOVED"));

	private Application application;
	private final InstalledPackagesCache dataRepo;

	@Inject
	public PackageChangeIntents(Application application, InstalledPackagesCache dataRepo) {
		this.application = application;
		this.dataRepo = dataRepo;
	}
}
