package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * Forwards to IxdavelRepository.saveUnenrollToken with the values captured at creation.
 */
final class UnenrollTokenConsumer implements Consumer {

    private final IxdavelRepository repository;

    private UnenrollTokenConsumer(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Consumer create(IxdavelRepository repository) {
        return new UnenrollTokenConsumer(repository);
    }

    @Override
    public void accept(Object value) throws Exception {
        IxdavelRepository.saveUnenrollToken(repository, (BaseResponse) value);
    }
}
