/*
 * Produces DeviceInfo by fetching the advertising ID first and flatMapping it through
 * DeviceInfoMapper, which reads the package-private application, settings and clientInfo fields.
 */
package unnamed;

import android.app.Application;

import com.ixdavel.android.core.model.DeviceInfo;

import javax.inject.Inject;
import io.reactivex.Single;

public class DeviceInfoProvider implements DeviceInfoSource {

	final Application application;
	final InstallStore settings;
	private final GaidProvider gaidProvider;
	final EmulatorDetector clientInfo;

	@Inject
	public DeviceInfoProvider(Application application, InstallStore settings, GaidProvider gaidProvider, EmulatorDetector clientInfo) {
		this.application = application;
		this.settings = settings;
		this.gaidProvider = gaidProvider;
		this.clientInfo = clientInfo;
	}

	@Override
	public Single<DeviceInfo> fetchDeviceInfo() {
		// Device facts are read only when the Gaid arrives, not when this method is called.
		return gaidProvider.fetchGaid().flatMap(DeviceInfoMapper.create(this));
	}
}
