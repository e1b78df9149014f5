/*
 * First step after the device-profile load in the fragment's refreshOffers: ignores that response
 * and returns the repository's offer load, moved onto the background scheduler.
 */
package unnamed;

import io.reactivex.functions.Function;

final class TimedOffersFetchFunction implements Function {
    private final TimedOffersFragment fragment;

    private TimedOffersFetchFunction(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(TimedOffersFragment fragment) {
        return new TimedOffersFetchFunction(fragment);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return fragment.offersService.loadOffers().compose(RxSchedulers.backgroundSingle());
    }
}
