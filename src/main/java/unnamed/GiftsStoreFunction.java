package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.GiftVendors;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeGifts with the values captured at creation.
 */
final class GiftsStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private GiftsStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new GiftsStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeGifts(repository, response, (GiftVendors) value);
    }
}
