/*
 * Turns each emitted offer list into a Single of that list without the offers HiddenOfferPredicate
 * rejects, for flatMapSingle in AppOffersFragment.loadOffers.
 */
package unnamed;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class OffersFlatMapper implements Function{
    private final AppOffersFragment owner;

    private OffersFlatMapper(AppOffersFragment owner)
    {
        this.owner=owner;
    }

    public static Function create(AppOffersFragment owner)
    {
        return new OffersFlatMapper(owner);
    }

    @Override
    public Object apply(Object o) throws Exception {
        List offers = (List) o;
        // An empty list yields an empty list, and the kept offers stay in their original order.
        return Flowable.fromIterable(offers).filter(HiddenOfferPredicate.create(owner)).toList();
    }
}
