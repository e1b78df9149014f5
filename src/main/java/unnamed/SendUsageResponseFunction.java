package unnamed;

import com.ixdavel.android.app.core.timedoffers.SendUsageToBackendJobService;
import com.ixdavel.android.core.model.BaseResponse;

/**
 * Hands a BaseResponse to SendUsageToBackendJobService.sendUsageStatsIfEnabled with the stored
 * service.
 */
public final class SendUsageResponseFunction implements bxf {
    private final SendUsageToBackendJobService service;

    private SendUsageResponseFunction(SendUsageToBackendJobService service) {
        this.service = service;
    }

    public static bxf create(SendUsageToBackendJobService service) {
        return new SendUsageResponseFunction(service);
    }

    @Override
    public Object a(Object response) throws Exception {
        // Any other response type fails the cast.
        return SendUsageToBackendJobService.sendUsageStatsIfEnabled(service, (BaseResponse) response);
    }
}
