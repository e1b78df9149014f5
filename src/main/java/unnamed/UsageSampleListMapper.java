/*
 * Shared function that getUsageSamples uses to turn the entity list from getBetween into a Single
 * of converted samples, keeping row order.
 */
package unnamed;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class UsageSampleListMapper implements Function {
    private static final UsageSampleListMapper INSTANCE = new UsageSampleListMapper();

    private UsageSampleListMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object usageSampleEntities) throws Exception {
        // An empty result gives a Single of an empty list.
        return Flowable.fromIterable((List) usageSampleEntities)
                .map(UsageSampleEntityMapper.getInstance())
                .toList();
    }
}
