/*
 * Second step of the fragment's refreshOffers chain: ignores the offers response and returns the
 * repository's user-profile load on the background scheduler.
 */
package unnamed;

import io.reactivex.functions.Function;

final class WatchAndPlayFetchFunction implements Function {
    private final TimedOffersFragment fragment;

    private WatchAndPlayFetchFunction(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(TimedOffersFragment fragment) {
        return new WatchAndPlayFetchFunction(fragment);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return fragment.offersService.loadUserProfile().compose(RxSchedulers.backgroundSingle());
    }
}
