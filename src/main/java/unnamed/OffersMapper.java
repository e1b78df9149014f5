package unnamed;

import com.ixdavel.android.core.model.Offer;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * Numbers the offers in the order the server sent them, so the stored list keeps that order.
 */
final class OffersMapper implements Function<List<Offer>, List<Offer>> {

    @Override
    public List<Offer> apply(List<Offer> offers) throws Exception {
        for (int index = 0; index < offers.size(); index++) {
            offers.get(index).order = index;
        }
        return offers;
    }
}
