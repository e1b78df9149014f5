/*
 * Chains an offer list through the app-installs source and returns it with installed flags set by
 * InstalledFlagFunction.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public class InstalledFlagMapper implements Function<List<Offer>, Single<List<Offer>>> {
  AppInstallsSource offerSource;

  public InstalledFlagMapper(AppInstallsSource offerSource) {
    this.offerSource = offerSource;
  }

  @Override
  public Single<List<Offer>> apply(List<Offer> offers) throws Exception {
    // Nothing runs until the returned Single is subscribed. The flags are then written into the
    // very list passed here.
    return offerSource.fetchAppInstalls().map(InstalledFlagFunction.create(offers));
  }
}
