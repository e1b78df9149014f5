/*
 * Contract called by OfferDialogBuilder.build() after binding, receiving that builder to populate
 * its views.
 */
package com.ixdavel.android.app.ui.earn;

public interface OfferDialogViewBuilder {
    void setViews(OfferDialogBuilder offerDialogBuilder);
}
