/*
 * Applied to fetched device info, it posts that info to the enroll endpoint through the
 * repository's service and adds a success hook built from the repository and a flag saying whether
 * a share token was sent.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.DeviceInfo;
import com.ixdavel.android.core.model.DeviceToken;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class DeviceEnrollFunction implements Function<DeviceInfo, SingleSource<BaseResponse<DeviceToken>>> {

    private final IxdavelRepository owner;

    private DeviceEnrollFunction(IxdavelRepository owner) {
        this.owner = owner;
    }

    public static Function of(IxdavelRepository owner) {
        return new DeviceEnrollFunction(owner);
    }

    @Override
    public SingleSource<BaseResponse<DeviceToken>> apply(DeviceInfo deviceInfo) throws Exception {
        // Null and empty share tokens both count as absent, so only a non-empty token sets the
        // flag.
        boolean hasShareToken = deviceInfo.shareToken != null && !deviceInfo.shareToken.isEmpty();

        return owner.ixdavelService.enrollDevice(deviceInfo)
                .doOnSuccess(FlaggedResponseConsumer.create(owner, hasShareToken));
    }
}
