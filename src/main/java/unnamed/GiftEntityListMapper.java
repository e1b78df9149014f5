/*
 * Shared function that turns the list of Event rows read by getRedeemedGifts into a one-item
 * Flowable of converted redeemed gifts, mapping each row with RedeemedGiftEntityMapper in order.
 */
package unnamed;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class GiftEntityListMapper implements Function {
    private static final GiftEntityListMapper INSTANCE = new GiftEntityListMapper();

    private GiftEntityListMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object entities) throws Exception {
        // toFlowable is needed because getRedeemedGifts calls flatMap on a Flowable, which needs a
        // Publisher back; an empty list emits one empty list.
        return Flowable.fromIterable((List) entities)
                .map(RedeemedGiftEntityMapper.getInstance())
                .toList()
                .toFlowable();
    }
}
