package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheRedeemedGift with the values captured at creation.
 */
final class RedeemedGiftCacheFunction implements Function {

    private final IxdavelRepository repository;
    private final String identifier;

    private RedeemedGiftCacheFunction(IxdavelRepository repository, String identifier) {
        this.repository = repository;
        this.identifier = identifier;
    }

    public static Function create(IxdavelRepository repository, String identifier) {
        return new RedeemedGiftCacheFunction(repository, identifier);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheRedeemedGift(repository, identifier, (BaseResponse) value);
    }
}
