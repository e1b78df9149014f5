package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.hideOnboarding with the values captured at creation.
 */
final class OnboardingCompleteFunction implements Function {

    private final IxdavelRepository repository;

    private OnboardingCompleteFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new OnboardingCompleteFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.hideOnboarding(repository, (BaseResponse) value);
    }
}
