/*
 * Install-offer row type that reuses the base holder's binding and click handling unchanged.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.view.View;

public class InstallOfferRegularViewHolder extends InstallOfferViewHolder {

    public InstallOfferRegularViewHolder(final View itemView) {
        super(itemView);
    }


}
