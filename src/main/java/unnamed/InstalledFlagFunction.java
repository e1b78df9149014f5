/*
 * Sets each offer's installed flag from a set of installed package ids, using an offer list
 * captured by create. It is the map step InstalledFlagMapper applies to the app-installs result.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.timedoffers.AppInstallsData;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import io.reactivex.functions.Function;

final class InstalledFlagFunction implements Function {
  private final List offers;

  private InstalledFlagFunction(List offers) {
    this.offers = offers;
  }

  public static Function create(List offers) {
    return new InstalledFlagFunction(offers);
  }

  @Override
  public Object apply(Object installsData) throws Exception {
    AppInstallsData data = (AppInstallsData) installsData;
    // Copying the ids into a hash set makes each lookup constant time and merges duplicate ids.
    final Set<String> allInstalled = new HashSet<>(data.packageIds);
    for (int idx = 0; idx < offers.size(); idx++) {
      Offer offer = (Offer) offers.get(idx);
      // Offers with a null or zero-length package id keep whatever installed value they already
      // had.
      if (offer.packageIdentifier != null && offer.packageIdentifier.length() > 0) {
        offer.installed = allInstalled.contains(offer.packageIdentifier);
      }
    }
    // Returns the same list object, changed in place, not a copy.
    return offers;
  }
}
