/*
 * A single shared, stateless BiFunction that pairs its two inputs into an Android support Pair.
 * The first input is cast to Offer2 and becomes first; the second is cast to List and becomes
 * second.
 */
package unnamed;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

final class PageResultCombiner implements BiFunction {
    private static final PageResultCombiner INSTANCE;

    static {
        INSTANCE = new PageResultCombiner();
    }

    private PageResultCombiner() {
    }

    public static BiFunction getInstance() {
        return PageResultCombiner.INSTANCE;
    }

    @Override
    public Object apply(final Object o, final Object o2) {
        return new Pair<>((Offer2)o, (List)o2);
    }
}
