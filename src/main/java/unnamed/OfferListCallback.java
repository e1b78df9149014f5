/*
 * Subtype of ListCallback that declares no methods of its own.
 */
package unnamed;

public interface OfferListCallback extends ListCallback {
}
