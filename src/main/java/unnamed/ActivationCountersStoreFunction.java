package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.MaybeSource;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Forwards to IxdavelRepository.storeActivationCounters with the values captured at creation.
 */
final class ActivationCountersStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private ActivationCountersStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new ActivationCountersStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeActivationCounters(repository, response, (List) value);
    }
}
