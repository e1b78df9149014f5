/*
 * Stateless adapter that passes each TimedOfferRounds to DataRepository.mapTimedOfferRounds; it
 * needs no service, so one shared instance serves every caller.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;
import io.reactivex.functions.Function;

final class TimedOfferRoundsMapper implements Function {

    /**
     * Created once when the class loads and shared, since it has no fields.
     */
    private static final TimedOfferRoundsMapper instance = new TimedOfferRoundsMapper();

    private TimedOfferRoundsMapper() {
    }

    public static Function getInstance() {
        return instance;
    }

    @Override
    public Object apply(Object value) throws Exception {
        return DataRepository.mapTimedOfferRounds((TimedOfferRounds) value);
    }
}
