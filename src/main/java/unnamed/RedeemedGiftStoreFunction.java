package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.RedeemedGift;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeRedeemedGift with the values captured at creation.
 */
final class RedeemedGiftStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final String identifier;
    private final BaseResponse response;

    private RedeemedGiftStoreFunction(IxdavelRepository repository, String identifier, BaseResponse response) {
        this.repository = repository;
        this.identifier = identifier;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, String identifier, BaseResponse response) {
        return new RedeemedGiftStoreFunction(repository, identifier, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeRedeemedGift(repository, identifier, response, (RedeemedGift) value);
    }
}
