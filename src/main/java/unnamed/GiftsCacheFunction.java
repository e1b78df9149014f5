package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheGifts with the values captured at creation.
 */
final class GiftsCacheFunction implements Function {

    private final IxdavelRepository repository;

    private GiftsCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new GiftsCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheGifts(repository, (BaseResponse) value);
    }
}
