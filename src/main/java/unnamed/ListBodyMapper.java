package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

import java.util.List;

/**
 * Adapter sending a list body to DataRepository.handleListBody, which is a separate path from
 * ListResponseMapper.
 */
final class ListBodyMapper implements bxf {

    private final DataRepository service;
    private final BaseResponse response;

    private ListBodyMapper(DataRepository service, BaseResponse response) {
        this.service = service;
        this.response = response;
    }

    public static bxf create(DataRepository service, BaseResponse response) {
        return new ListBodyMapper(service, response);
    }

    @Override
    public Object a(Object value) throws Exception {
        // Raw List cast; element types are not checked here.
        return DataRepository.handleListBody(service, response, (List) value);
    }
}
