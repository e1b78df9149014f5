/*
 * Maps each tick of the fragment's long-interval timer to the repository's activation-counter
 * load; the fragment uses flatMapMaybe, so the result must be a Maybe source.
 */
package unnamed;

import io.reactivex.functions.Function;

final class OfferTimerFunction implements Function {
    private final TimedOffersFragment fragment;

    private OfferTimerFunction(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(TimedOffersFragment fragment) {
        return new OfferTimerFunction(fragment);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        return fragment.offersService.loadActivationCounters();
    }
}
