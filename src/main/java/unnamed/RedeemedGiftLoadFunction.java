package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.loadRedeemedGiftAfterRedeem with the values captured at creation.
 */
final class RedeemedGiftLoadFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse redeemResponse;

    private RedeemedGiftLoadFunction(IxdavelRepository repository, BaseResponse redeemResponse) {
        this.repository = repository;
        this.redeemResponse = redeemResponse;
    }

    public static Function create(IxdavelRepository repository, BaseResponse redeemResponse) {
        return new RedeemedGiftLoadFunction(repository, redeemResponse);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.loadRedeemedGiftAfterRedeem(repository, redeemResponse, (BaseResponse) value);
    }
}
