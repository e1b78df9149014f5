package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * Forwards to IxdavelRepository.saveLegacyUserEnrollment with the values captured at creation.
 */
final class LegacyEnrollConsumer implements Consumer {

    private final IxdavelRepository repository;

    private LegacyEnrollConsumer(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Consumer create(IxdavelRepository repository) {
        return new LegacyEnrollConsumer(repository);
    }

    @Override
    public void accept(Object value) throws Exception {
        IxdavelRepository.saveLegacyUserEnrollment(repository, (BaseResponse) value);
    }
}
