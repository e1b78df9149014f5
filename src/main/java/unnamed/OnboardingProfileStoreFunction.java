package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeProfileWithoutOnboarding with the values captured at creation.
 */
final class OnboardingProfileStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private OnboardingProfileStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new OnboardingProfileStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeProfileWithoutOnboarding(repository, response, (UserProfile) value);
    }
}
