package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Forwards to IxdavelRepository.removeSentCheckOffers with the values captured at creation.
 */
final class CheckOffersSentFunction implements Function {

    private final IxdavelRepository repository;
    private final List checkOffers;

    private CheckOffersSentFunction(IxdavelRepository repository, List checkOffers) {
        this.repository = repository;
        this.checkOffers = checkOffers;
    }

    public static Function create(IxdavelRepository repository, List checkOffers) {
        return new CheckOffersSentFunction(repository, checkOffers);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.removeSentCheckOffers(repository, checkOffers, (BaseResponse) value);
    }
}
