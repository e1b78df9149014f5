package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;

/**
 * Adapter that passes the captured service and response, plus the incoming rounds, to
 * DataRepository.handleTimedOfferRounds.
 */
final class TimedOfferRoundsResponseMapper implements bxf {

    private final DataRepository service;
    private final BaseResponse response;

    private TimedOfferRoundsResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static bxf create(DataRepository service, BaseResponse response) {
        return new TimedOfferRoundsResponseMapper(service, response);
    }

    @Override
    public Object a(Object value) throws Exception {
        // Throws ClassCastException for any value that is not TimedOfferRounds.
        return DataRepository.handleTimedOfferRounds(service, response, (TimedOfferRounds) value);
    }
}
