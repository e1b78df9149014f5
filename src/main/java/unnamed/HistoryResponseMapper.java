/*
 * Adapts DataRepository.handleHistoryResponse to an RxJava Function, binding the service and a
 * response chosen when the operator is built.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.History;
import io.reactivex.functions.Function;

final class HistoryResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private HistoryResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new HistoryResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // The captured response goes ahead of the emitted History; any other type fails the cast
        // with ClassCastException.
        return DataRepository.handleHistoryResponse(service, response, (History) value);
    }
}
