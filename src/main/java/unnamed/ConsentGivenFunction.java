package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.hideConsent with the values captured at creation.
 */
final class ConsentGivenFunction implements Function {

    private final IxdavelRepository repository;

    private ConsentGivenFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new ConsentGivenFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.hideConsent(repository, (BaseResponse) value);
    }
}
