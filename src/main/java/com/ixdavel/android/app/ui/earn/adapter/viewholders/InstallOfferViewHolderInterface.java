/*
 * Contract for install-offer holders: attach the adapter first, then bind an offer along with its
 * position.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter;
import com.ixdavel.android.core.model.Offer;

public interface InstallOfferViewHolderInterface {

    void setAdapterContext(InstallOffersAdapter adapter);

    void bind(Offer offer, int position);
}
