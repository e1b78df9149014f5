/*
 * Adapts DataRepository.handleBaseResponse to an RxJava Function, passing the service and a
 * response fixed at creation along with each emitted BaseResponse.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class BaseResponseMapper2 implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private BaseResponseMapper2(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new BaseResponseMapper2(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Two responses reach the handler: the captured one first, then the emitted value; a
        // non-BaseResponse item throws ClassCastException.
        return DataRepository.handleBaseResponse(service, response, (BaseResponse) value);
    }
}
