package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheRedeemedGifts with the values captured at creation.
 */
final class RedeemedGiftsCacheFunction implements Function {

    private final IxdavelRepository repository;

    private RedeemedGiftsCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new RedeemedGiftsCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheRedeemedGifts(repository, (BaseResponse) value);
    }
}
