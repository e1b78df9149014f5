/*
 * Callable that GaidProvider defers: it asks Play Services for the advertising ID and
 * limit-ad-tracking flag and returns them as a Gaid in a Single.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.ixdavel.android.core.model.Gaid;

import java.io.IOException;
import java.util.concurrent.Callable;
import io.reactivex.Single;

final class GaidCallable implements Callable {
	private final GaidProvider provider;

	private GaidCallable(GaidProvider provider) {
		this.provider = provider;
	}

	public static Callable create(GaidProvider provider) {
		return new GaidCallable(provider);
	}

	@Override
	public Object call() throws Exception {
		// These defaults stand on failure: the ID stays null and optOut false, while status is
		// null only on success.
		String status = null;
		boolean optOut = false;
		String gaid = null;
		try {
			AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(provider.application);
			gaid = info.getId();
			optOut = info.isLimitAdTrackingEnabled();
		} catch (IOException e) {
			// I/O and repairable Play Services failures mark the status "error"; each handled
			// failure is reported, not rethrown, so the Single still succeeds.
			status = "error";
			ErrorReporter.reportFailure(e, "ADID retrieval failed");
		} catch (GooglePlayServicesRepairableException e) {
			status = "error";
			ErrorReporter.reportFailure(e, "ADID retrieval failed");
		} catch (GooglePlayServicesNotAvailableException e) {
			// Missing Play Services, or a null pointer from the lookup, mark the status
			// "unsupported".
			status = "unsupported";
			ErrorReporter.reportFailure(e, "ADID retrieval failed");
		} catch (NullPointerException e) {
			status = "unsupported";
			ErrorReporter.reportFailure(e, "ADID retrieval failed");
		}
		return Single.just(new Gaid(gaid, optOut, status));
	}
}
