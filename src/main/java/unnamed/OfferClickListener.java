/*
 * Callback reporting a tapped offer with its position and data source.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;

public interface OfferClickListener {
  void onOfferClicked(Offer offer, int offerPosition, AdapterDataSource dataSource);
}
