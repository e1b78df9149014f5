/*
 * A single shared, stateless Function that casts its input to RedeemedGift and returns
 * EntityConverters.toEntity of it. An input that is not a RedeemedGift throws ClassCastException.
 */
package unnamed;

import com.ixdavel.android.core.model.RedeemedGift;
import io.reactivex.functions.Function;

final class RedeemedGiftConverter implements Function {
    private static final RedeemedGiftConverter INSTANCE;

    static {
        INSTANCE = new RedeemedGiftConverter();
    }

    private RedeemedGiftConverter() {
    }

    public static Function getInstance() {
        return RedeemedGiftConverter.INSTANCE;
    }

    @Override
    public Object apply(final Object o) {
        return EntityConverters.toEntity((RedeemedGift)o);
    }
}
