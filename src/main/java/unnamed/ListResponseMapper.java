package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

import java.util.List;
import io.reactivex.functions.Function;

/**
 * Adapter binding a service and response so a list result reaches
 * DataRepository.handleListResponse.
 */
final class ListResponseMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private ListResponseMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new ListResponseMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Raw List cast; element types are not checked here.
        return DataRepository.handleListResponse(service, response, (List) value);
    }
}
