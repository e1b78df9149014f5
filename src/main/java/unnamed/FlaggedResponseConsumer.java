package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Consumer that passes the boolean fixed at creation, with each response, to
 * DataRepository.handleFlaggedResponse.
 */
final class FlaggedResponseConsumer implements bxe {

    private final DataRepository service;
    private final boolean enabled;

    private FlaggedResponseConsumer(DataRepository service, boolean enabled) {
        this.service = service;
        this.enabled = enabled;
    }

    public static bxe create(DataRepository service, boolean enabled) {
        return new FlaggedResponseConsumer(service, enabled);
    }

    @Override
    public void a(Object value) throws Exception {
        // Throws ClassCastException if value is not a BaseResponse.
        DataRepository.handleFlaggedResponse(service, enabled, (BaseResponse) value);
    }
}
