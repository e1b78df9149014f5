package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * Consumer that hands each BaseResponse to IxdavelRepository.saveMeedUserEnrollment; it returns nothing.
 */
final class BaseResponseConsumer implements Consumer {

    private final IxdavelRepository service;

    private BaseResponseConsumer(IxdavelRepository service) {
        this.service = service;
    }

    /**
     * The constructor is private, so this factory is the only way in; each call makes a new
     * consumer bound to the given service.
     */
    public static Consumer create(IxdavelRepository service) {
        return new BaseResponseConsumer(service);
    }

    @Override
    public void accept(Object value) throws Exception {
        // Raw Consumer means the item arrives as Object; a value that is not a BaseResponse fails
        // the cast with ClassCastException.
        IxdavelRepository.saveMeedUserEnrollment(service, (BaseResponse) value);
    }
}
