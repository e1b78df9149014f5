package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Consumer;

/**
 * Consumer that passes the boolean fixed at creation, with each response, to
 * IxdavelRepository.saveEnrolledDevice.
 */
final class FlaggedResponseConsumer implements Consumer {

    private final IxdavelRepository service;
    /**
     * Fixed per instance; passing a different flag needs another consumer.
     */
    private final boolean enabled;

    private FlaggedResponseConsumer(IxdavelRepository service, boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    /**
     * Each call returns a new consumer; the flag is captured now, not read again when items
     * arrive.
     */
    public static Consumer create(IxdavelRepository service, boolean enabled) {
        return new FlaggedResponseConsumer(service, enabled);
    }

    @Override
    public void accept(Object value) throws Exception {
        // The flag goes before the response in the call; an item that is not a BaseResponse fails
        // the cast with ClassCastException.
        IxdavelRepository.saveEnrolledDevice(service, enabled, (BaseResponse) value);
    }
}
