/*
 * Filter used by FilterOffersFunction: drops installed offers from the timed feed when the profile
 * storage asks for installed timed offers to be hidden, and keeps every other offer.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;
import io.reactivex.functions.Predicate;

final class VisibleOfferPredicate implements Predicate {
    private final TimedOffersFragment fragment;

    private VisibleOfferPredicate(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static Predicate create(TimedOffersFragment fragment) {
        return new VisibleOfferPredicate(fragment);
    }

    @Override
    public boolean test(Object p1) throws Exception {
        Offer o = ((Offer) p1);
        // Both conditions must hold; with the setting off, installed offers stay in the feed, and
        // each hidden offer is logged with its package and public identifiers.
        if (this.fragment.profileStore.getProfileStorage().shouldHideInstalledTimedOffers() && o.installed) {
            ErrorReporter.debug("Hiding offer: %s with id: %s from feed", o.packageIdentifier, o.publicIdentifier);
            return false;
        } else {
            return true;
        }

    }
}
