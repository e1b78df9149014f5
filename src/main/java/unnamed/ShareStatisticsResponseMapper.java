/*
 * Adapts DataRepository.handleShareStatisticsResponse to an RxJava Function, binding the service
 * and a response chosen when the operator is built.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.ShareStatistics;
import io.reactivex.functions.Function;

final class ShareStatisticsResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private ShareStatisticsResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new ShareStatisticsResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The handler gets the captured response first and the emitted value second; an item that
        // is not ShareStatistics fails the cast with ClassCastException.
        return DataRepository.handleShareStatisticsResponse(service, response, (ShareStatistics) value);
    }
}
