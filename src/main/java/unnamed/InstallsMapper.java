/*
 * Shared stateless Function that casts the emitted object to a Set of package names and copies it
 * into a new list inside AppInstallsData.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.AppInstallsData;

import java.util.ArrayList;
import java.util.Set;
import io.reactivex.functions.Function;

final class InstallsMapper implements Function {
	private static final InstallsMapper INSTANCE = new InstallsMapper();

	private InstallsMapper() {
	}

	public static Function getInstance() {
		return INSTANCE;
	}

	@Override
	public Object apply(Object o) throws Exception {
		return new AppInstallsData(new ArrayList<String>((Set<String>) o));
	}
}
