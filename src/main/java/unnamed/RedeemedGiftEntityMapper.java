/*
 * Shared, stateless function that converts one stored Event row into a redeemed gift through
 * EntityConverters; GiftEntityListMapper applies it to each element.
 */
package unnamed;

import io.reactivex.functions.Function;

final class RedeemedGiftEntityMapper implements Function {
    private static final RedeemedGiftEntityMapper INSTANCE = new RedeemedGiftEntityMapper();

    private RedeemedGiftEntityMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entity) {
        return EntityConverters.convert((Event) entity);
    }
}
