package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * Consumer that hands each BaseResponse to DataRepository.consumeResponse; it returns nothing.
 */
final class BaseResponseConsumer implements Consumer {

    private final DataRepository service;

    private BaseResponseConsumer(DataRepository service) {
        this.service = service;
    }

    public static Consumer create(DataRepository service) {
        return new BaseResponseConsumer(service);
    }

    @Override
    public void accept(Object value) throws Exception {
        // Throws ClassCastException if value is not a BaseResponse.
        DataRepository.consumeResponse(service, (BaseResponse) value);
    }
}
