/*
 * Install-offer row type with no behavior beyond the base holder's binding and clicks.
 */
package com.ixdavel.android.app.ui.earn.adapter.viewholders;

import android.view.View;

public class InstallOfferStartedViewHolder extends InstallOfferViewHolder {

    public InstallOfferStartedViewHolder(final View itemView) {
        super(itemView);
    }
}
