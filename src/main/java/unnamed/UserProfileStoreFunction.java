package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.UserProfile;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeUserProfile with the values captured at creation.
 */
final class UserProfileStoreFunction implements Function {

    private final IxdavelRepository repository;
    private final BaseResponse response;

    private UserProfileStoreFunction(IxdavelRepository repository, BaseResponse response) {
        this.repository = repository;
        this.response = response;
    }

    public static Function create(IxdavelRepository repository, BaseResponse response) {
        return new UserProfileStoreFunction(repository, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeUserProfile(repository, response, (UserProfile) value);
    }
}
