package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * Forwards to IxdavelRepository.markShareTokenSent with the values captured at creation.
 */
final class ShareTokenSetConsumer implements Consumer {

    private final IxdavelRepository repository;

    private ShareTokenSetConsumer(IxdavelRepository repository) {
        this.repository = repository;
    }

    public static Consumer create(IxdavelRepository repository) {
        return new ShareTokenSetConsumer(repository);
    }

    @Override
    public void accept(Object value) throws Exception {
        IxdavelRepository.markShareTokenSent(repository, (BaseResponse) value);
    }
}
