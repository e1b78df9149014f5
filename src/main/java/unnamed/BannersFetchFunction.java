/*
 * Last step of the fragment's refreshOffers chain: ignores the user-profile response it receives
 * and returns the fragment's fetchBanners Single, which already runs on the background scheduler.
 */
package unnamed;

import io.reactivex.functions.Function;

final class BannersFetchFunction implements Function {
    private final TimedOffersFragment fragment;

    private BannersFetchFunction(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(TimedOffersFragment fragment) {
        return new BannersFetchFunction(fragment);
    }

    @Override
    public Object apply(Object p1) throws Exception {
        return this.fragment.fetchBanners();
    }
}
