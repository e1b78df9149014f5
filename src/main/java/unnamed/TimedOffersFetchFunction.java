package unnamed;

/**
 * Second step of refreshOffers: ignores the loaded device profile and reloads offers.
 */
final class TimedOffersFetchFunction implements ThrowingFunction {
    private final TimedOffersFragment fragment;

    private TimedOffersFetchFunction(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static ThrowingFunction create(TimedOffersFragment fragment) {
        return new TimedOffersFetchFunction(fragment);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return fragment.offersService.loadOffers().compose(RxSchedulers.identityObservable());
    }
}
