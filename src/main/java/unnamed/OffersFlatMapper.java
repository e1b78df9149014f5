package unnamed;

import java.util.List;

/**
 * Runs each fetched offer through HiddenOfferPredicate before the list reaches the combiner in
 * loadOffers.
 */
final class OffersFlatMapper implements bxf{
    private final AppOffersFragment owner;

    private OffersFlatMapper(AppOffersFragment owner)
    {
        this.owner=owner;
    }

    public static bxf create(AppOffersFragment owner)
    {
        return new OffersFlatMapper(owner);
    }

    @Override
    public Object a(Object o) throws Exception {
        List offers = (List) o;
        return bvr.a(offers).a(HiddenOfferPredicate.create(owner)).j();
    }
}
