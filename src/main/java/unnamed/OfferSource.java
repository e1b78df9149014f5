/*
 * Source tag for OfferInstallDialog; WebOffersTabFragment passes OFFERS.
 */
package unnamed;

public enum OfferSource {
  APPS,
  OFFERS
}
