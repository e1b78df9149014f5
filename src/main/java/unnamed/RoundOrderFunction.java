package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;
import io.reactivex.functions.Function;

/**
 * Forwards to IxdavelRepository.fillRoundOrder.
 */
final class RoundOrderFunction implements Function {

    private static final RoundOrderFunction INSTANCE = new RoundOrderFunction();

    private RoundOrderFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return IxdavelRepository.fillRoundOrder((TimedOfferRounds) value);
    }
}
