package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.RedeemedGifts;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeRedeemedGifts with the values captured at creation.
 */
final class RedeemedGiftsStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private RedeemedGiftsStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new RedeemedGiftsStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeRedeemedGifts(repository, response, (RedeemedGifts) value);
    }
}
