/*
 * Supplies the advertising-ID lookup as a Single; Single.defer calls GaidCallable again for each
 * subscriber, so nothing is queried until subscription.
 */
package unnamed;

import android.app.Application;

import com.ixdavel.android.core.model.Gaid;

import javax.inject.Inject;
import io.reactivex.Single;

public class GaidProvider implements GaidSource {

	Application application;

	@Inject
	public GaidProvider(Application application) {
		this.application = application;
	}

	@Override
	public Single<Gaid> fetchGaid() {
		return Single.defer(GaidCallable.create(this));
	}
}
