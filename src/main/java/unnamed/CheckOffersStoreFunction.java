package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.CheckOfferDataList;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeCheckOffers with the values captured at creation.
 */
final class CheckOffersStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private CheckOffersStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new CheckOffersStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeCheckOffers(repository, response, (CheckOfferDataList) value);
    }
}
