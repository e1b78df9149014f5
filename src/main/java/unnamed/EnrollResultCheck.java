package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.checkEnrollSucceeded.
 */
final class EnrollResultCheck implements Function {

    private static final EnrollResultCheck INSTANCE = new EnrollResultCheck();

    private EnrollResultCheck() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.checkEnrollSucceeded((BaseResponse) value);
    }
}
