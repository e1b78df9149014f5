/*
 * Keeps an offer in the feed unless it is a timed offer that is already installed while the
 * profile asks to hide installed timed offers; each dropped offer is logged.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import io.reactivex.functions.Predicate;
import timber.log.Timber;

final class HiddenOfferPredicate implements Predicate{
    private final AppOffersFragment owner;

    private HiddenOfferPredicate(AppOffersFragment owner)
    {
        this.owner=owner;
    }

    public static Predicate create(AppOffersFragment owner)
    {
        return new HiddenOfferPredicate(owner);
    }

    @Override
    public boolean test(Object o) throws Exception {
        Offer offer = (Offer)o;
        // Because of the && order, the profile setting is read only for timed offers. Example: a
        // timed, installed offer with the setting on returns false.
        if (offer.type == OfferType.TIMED && owner.appRater.getProfileStorage().shouldHideInstalledTimedOffers() && offer.installed) {
            Timber.d("Hiding offer: %s with id: %s from feed", new Object[]{offer.packageIdentifier, offer.publicIdentifier});
            return false;
        } else {
            return true;
        }
    }
}
