package unnamed;

import com.ixdavel.android.core.model.UserProfile;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.storeProfileWithoutConsent with the values captured at creation.
 */
final class ConsentProfileStoreFunction implements Function {

    private final IxdavelRepository repository;

    private ConsentProfileStoreFunction(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Function create(IxdavelRepository repository) {
        return new ConsentProfileStoreFunction(repository);
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.storeProfileWithoutConsent(repository, (UserProfile) value);
    }
}
