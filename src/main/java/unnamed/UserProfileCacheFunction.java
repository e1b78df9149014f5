package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.cacheUserProfile with the values captured at creation.
 */
final class UserProfileCacheFunction implements Function {

    private final IxdavelRepository repository;

    private UserProfileCacheFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new UserProfileCacheFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.cacheUserProfile(repository, (BaseResponse) value);
    }
}
