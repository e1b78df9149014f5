/*
 * Adapts DataRepository.handleRedeemedGift to an RxJava Function. Along with the service and a
 * response, it captures a string key at creation, so one mapper serves one key.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.RedeemedGift;
import io.reactivex.functions.Function;

final class RedeemedGiftResponseMapper implements Function {

    private final DataRepository service;
    private final String key;
    private final BaseResponse response;

    private RedeemedGiftResponseMapper(DataRepository service, String key, BaseResponse response) {
        this.service = service;
        this.key = key;
        this.response = response;
    }

    public static Function create(DataRepository service, String key, BaseResponse response) {
        return new RedeemedGiftResponseMapper(service, key, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The key sits between the service and the captured response in the call; an item that is
        // not a RedeemedGift fails the cast with ClassCastException.
        return DataRepository.handleRedeemedGift(service, key, response, (RedeemedGift) value);
    }
}
