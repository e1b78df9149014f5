/*
 * flatMapSingle step in the fragment's loadFeed: each emitted offer list is reduced to the offers
 * that VisibleOfferPredicate keeps.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class FilterOffersFunction implements Function {
    private final TimedOffersFragment fragment;

    private FilterOffersFunction(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(TimedOffersFragment fragment) {
        return new FilterOffersFunction(fragment);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        List<Offer> list = (List<Offer>) o;
        // The list is streamed item by item and collected back into a Single list, which
        // flatMapSingle requires; an empty input yields an empty list.
        return Flowable.fromIterable(list).filter(VisibleOfferPredicate.create(fragment)).toList();
    }
}
