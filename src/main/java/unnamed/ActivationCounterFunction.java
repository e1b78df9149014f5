/*
 * Maps each tick of the fragment's short-interval timer to a reset of the activation storage,
 * ignoring the tick value; the fragment consumes the result with flatMapCompletable.
 */
package unnamed;

import io.reactivex.functions.Function;

final class ActivationCounterFunction implements Function {
    private final TimedOffersFragment fragment;

    private ActivationCounterFunction(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static Function create(TimedOffersFragment fragment) {
        return new ActivationCounterFunction(fragment);
    }

    @Override
    public Object apply(final Object o) throws Exception {
        // Because of that flatMapCompletable, the value returned here must be a Completable
        // source.
        return fragment.profileStore.getActivationStorage().reset();
    }
}
