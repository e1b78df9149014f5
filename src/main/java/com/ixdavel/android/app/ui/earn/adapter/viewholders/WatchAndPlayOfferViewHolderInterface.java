/*
 * Contract for the watch-and-play holder: attach the adapter, then call bind with no arguments.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import com.ixdavel.android.app.ui.earn.adapter.InstallOffersAdapter;

public interface WatchAndPlayOfferViewHolderInterface {

    void setAdapterContext(InstallOffersAdapter adapter);

    void bind();
}
