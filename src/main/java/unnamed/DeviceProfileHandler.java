/*
 * Adapts the static PackageAddedReceiver.fetchClickableOffer into an RxJava Function, fixing the
 * receiver and the package name so that only the DeviceProfile emitted upstream varies.
 */
package unnamed;

import com.ixdavel.android.app.core.timedoffers.PackageAddedReceiver;
import com.ixdavel.android.core.model.DeviceProfile;
import io.reactivex.functions.Function;

public final class DeviceProfileHandler implements Function {
    private final PackageAddedReceiver receiver;
    private final String pkgName;

    private DeviceProfileHandler(PackageAddedReceiver receiver, String pkgName) {
        this.receiver = receiver;
        this.pkgName = pkgName;
    }

    public static Function create(PackageAddedReceiver receiver, String pkgName) {
        return new DeviceProfileHandler(receiver, pkgName);
    }

    @Override
    public Object apply(Object profile) throws Exception {
        // If the incoming object is not a DeviceProfile, the cast throws ClassCastException and
        // the stream errors.
        return PackageAddedReceiver.fetchClickableOffer(receiver, pkgName, (DeviceProfile) profile);
    }
}
