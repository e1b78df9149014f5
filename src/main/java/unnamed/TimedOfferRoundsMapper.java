package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;

/**
 * Holds no state, so one shared instance serves every caller.
 */
final class TimedOfferRoundsMapper implements bxf {

    private static final TimedOfferRoundsMapper instance = new TimedOfferRoundsMapper();

    private TimedOfferRoundsMapper() {
    }

    public static bxf getInstance() {
        return instance;
    }

    @Override
    public Object a(Object value) throws Exception {
        // A value that is not TimedOfferRounds throws ClassCastException.
        return DataRepository.mapTimedOfferRounds((TimedOfferRounds) value);
    }
}
