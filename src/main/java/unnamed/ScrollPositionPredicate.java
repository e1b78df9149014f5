/*
 * Filter in the fragment's debounced scroll pipeline: it passes only a settled position that
 * differs from the one already selected, so settling back on the same row does not reselect it.
 */
package unnamed;

import io.reactivex.functions.Predicate;

final class ScrollPositionPredicate implements Predicate {
    private final TimedOffersFragment fragment;

    private ScrollPositionPredicate(TimedOffersFragment fragment) {
        this.fragment = fragment;
    }

    public static Predicate create(TimedOffersFragment fragment) {
        return new ScrollPositionPredicate(fragment);
    }

    @Override
    public boolean test(final Object o) throws Exception {
        Integer i = (Integer) o;
        // The Integer is unboxed for the comparison, so values are compared, not references.
        return i != fragment.selectedPosition;
    }
}
