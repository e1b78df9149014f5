/*
 * Adapts DataRepository.handleTimedOfferRounds to an RxJava Function, carrying the service and a
 * response fixed at creation, unlike the stateless TimedOfferRoundsMapper.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRounds;
import io.reactivex.functions.Function;

final class TimedOfferRoundsResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private TimedOfferRoundsResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new TimedOfferRoundsResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The captured response precedes the emitted value; an item that is not TimedOfferRounds
        // fails the cast with ClassCastException.
        return DataRepository.handleTimedOfferRounds(service, response, (TimedOfferRounds) value);
    }
}
