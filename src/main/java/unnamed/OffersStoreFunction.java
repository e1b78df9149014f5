package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Forwards to IxdavelRepository.storeOffers with the values captured at creation.
 */
final class OffersStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private OffersStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new OffersStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeOffers(repository, response, (List) value);
    }
}
