/*
 * Function that compares usage statistics with the installed-package set and returns the packages
 * found only in the statistics as AppUninstallsData.
 */
package unnamed;

import android.content.Context;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;

import com.ixdavel.android.core.model.timedoffers.AppUninstallsData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.functions.Function;

final class UninstallsMapper implements Function {
	private final AppUninstallsProvider provider;

	private UninstallsMapper(AppUninstallsProvider provider) {
		this.provider = provider;
	}

	public static Function create(AppUninstallsProvider provider) {
		return new UninstallsMapper(provider);
	}

	@Override
	public Object apply(Object o) throws Exception {
		// Yearly buckets from time 0 to now span every stat the system keeps; the service cast
		// relies on AppUninstallsProvider having checked Lollipop and usage access first.
		List<UsageStats> list = ((UsageStatsManager) provider.application.getSystemService(Context.USAGE_STATS_SERVICE)).queryUsageStats(UsageStatsManager.INTERVAL_YEARLY, 0L, new Date().getTime());
		// Collect packages from usage stats that are missing from the given package set.
		Set<String> set = new HashSet<>();
		for (UsageStats stats : list) {
			String packageName = stats.getPackageName();
			// A package can appear in several buckets and the HashSet keeps it once: a package
			// absent from the set in two yearly buckets yields one entry.
			if ( (!((Set<String>) o).contains(packageName))) {
				set.add(packageName);
			}
		}
		return new AppUninstallsData(new ArrayList<String>(set));
	}
}
