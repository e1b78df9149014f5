package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;
import java.util.List;

/**
 * Forwards to IxdavelRepository.extractOffers.
 */
final class OffersExtractor implements Function {

    private static final OffersExtractor INSTANCE = new OffersExtractor();

    private OffersExtractor() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.extractOffers((BaseResponse) value);
    }
}
