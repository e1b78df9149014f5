package unnamed;

import com.ixdavel.android.core.model.RedeemedGift;

/**
 * Stateless, so the single shared instance serves every caller; input must be a RedeemedGift or
 * the cast fails.
 */
final class RedeemedGiftConverter implements bxf {
    private static final RedeemedGiftConverter INSTANCE;

    static {
        INSTANCE = new RedeemedGiftConverter();
    }

    private RedeemedGiftConverter() {
    }

    public static bxf getInstance() {
        return RedeemedGiftConverter.INSTANCE;
    }

    @Override
    public Object a(final Object o) {
        return EntityConverters.toEntity((RedeemedGift)o);
    }
}
