package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.reloadAfterRedeem with the values captured at creation.
 */
final class RedeemRefreshFunction implements Function {

    private final IxdavelRepository repository;

    private RedeemRefreshFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new RedeemRefreshFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.reloadAfterRedeem(repository, (BaseResponse) value);
    }
}
