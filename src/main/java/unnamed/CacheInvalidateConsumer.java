package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * Forwards to IxdavelRepository.invalidateServiceCache with the values captured at creation.
 */
final class CacheInvalidateConsumer implements Consumer {

    private final IxdavelRepository repository;

    private CacheInvalidateConsumer(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Consumer create(IxdavelRepository repository) {
        return new CacheInvalidateConsumer(repository);
    }

    @Override
    public void accept(Object value) throws Exception {
        IxdavelRepository.invalidateServiceCache(repository, (BaseResponse) value);
    }
}
