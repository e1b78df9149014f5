package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

import java.util.List;
import io.reactivex.functions.Function;

/**
 * Adapter sending a list body to DataRepository.handleListBody, which is a separate path from
 * ListResponseMapper.
 */
final class ListBodyMapper implements Function {

    private final DataRepository service;
    private final BaseResponse response;

    private ListBodyMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static Function create(DataRepository service, BaseResponse response) {
        return new ListBodyMapper(service, response);
    }

    @Override
    public Object apply(Object value) throws Exception {
        // Raw List cast; element types are not checked here.
        return DataRepository.handleListBody(service, response, (List) value);
    }
}
