package unnamed;

import com.ixdavel.android.core.model.Offer;

import java.util.List;

/**
 * Passes the offers to InstalledFlagFunction along with the fetchAppInstalls result.
 */
public class InstalledFlagMapper implements bxf<List<Offer>, bwk<List<Offer>>> {
  AppInstallsSource offerSource;

  public InstalledFlagMapper(AppInstallsSource offerSource) {
    this.offerSource = offerSource;
  }

  @Override
  public bwk<List<Offer>> a(List<Offer> offers) throws Exception {
    // The same offers list is updated in place, not copied.
    return offerSource.fetchAppInstalls().d(InstalledFlagFunction.create(offers));
  }
}
