/*
 * Wraps the static SendUsageToBackendJobService.sendUsageStatsIfEnabled as an RxJava Function
 * bound to one service instance, so each BaseResponse emitted upstream is passed along with that
 * service. A value that is not a BaseResponse fails the cast.
 */
package unnamed;

import com.ixdavel.android.app.core.timedoffers.SendUsageToBackendJobService;
import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

public final class SendUsageResponseFunction implements Function {
    private final SendUsageToBackendJobService service;

    private SendUsageResponseFunction(SendUsageToBackendJobService service) {
        this.service = service;
    }

    public static Function create(SendUsageToBackendJobService service) {
        return new SendUsageResponseFunction(service);
    }

    @Override
    public Object apply(Object response) throws Exception {
        return SendUsageToBackendJobService.sendUsageStatsIfEnabled(service, (BaseResponse) response);
    }
}
