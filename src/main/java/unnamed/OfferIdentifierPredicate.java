package unnamed;

import com.ixdavel.android.core.model.Offer;
import io.reactivex.functions.Predicate;

/**
 * Forwards to IxdavelRepository.hasIdentifier with the values captured at creation.
 */
final class OfferIdentifierPredicate implements Predicate {

    private final String identifier;

    private OfferIdentifierPredicate(String identifier) {
        this.identifier = identifier;
    }

    public static Predicate create(String identifier) {
        return new OfferIdentifierPredicate(identifier);
    }

    @Override
    public boolean test(Object value) throws Exception {
        return IxdavelRepository.hasIdentifier(identifier, (Offer) value);
    }
}
