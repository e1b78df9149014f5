/*
 * Function that DeviceInfoProvider flatMaps over a fetched Gaid: it gathers build fields, display
 * metrics, root state, install source, the AppsFlyer UID, emulator details and the WebView user
 * agent, and emits them as one DeviceInfo in a Single.
 */
package unnamed;

import android.os.Build;
import android.webkit.WebSettings;

import com.appsflyer.AppsFlyerLib;
import com.ixdavel.android.core.model.DeviceInfo;
import com.ixdavel.android.core.model.Gaid;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class DeviceInfoMapper implements Function {
	private final DeviceInfoProvider provider;

	private DeviceInfoMapper(DeviceInfoProvider provider) {
		this.provider = provider;
	}

	public static Function create(DeviceInfoProvider provider) {
		return new DeviceInfoMapper(provider);
	}

	@Override
	public Object apply(Object o) throws Exception {
		DeviceInfo info;
		Gaid gaid = (Gaid) o;
		String version = Build.VERSION.RELEASE;
		String manufacturer = Build.MANUFACTURER;
		String brand = Build.BRAND;
		String model = Build.MODEL;
		String user = Build.USER;
		// Display numbers become strings by concatenation: a width of 1080 gives "1080" and a
		// float xdpi of 420.0 gives "420.0".
		String displayWidth = "" + provider.application.getResources().getDisplayMetrics().widthPixels;
		String displayHeight = "" + provider.application.getResources().getDisplayMetrics().heightPixels;
		String displayDpiX = "" + provider.application.getResources().getDisplayMetrics().xdpi;
		String displayDpiY = "" + provider.application.getResources().getDisplayMetrics().ydpi;
		String rooted = RootChecker.isRooted() ? "1" : "0";
		String source = provider.settings.getValue();
		String apiKey = AppsFlyerLib.getInstance().getAppsFlyerUID(provider.application);
		// Stays null on a non-emulator; otherwise holds the detector's description of what
		// matched.
		String emulated = null;
		if (provider.clientInfo.isEmulator()) {
			emulated = provider.clientInfo.describeMatches();
		}
		String userAgent = null;
		// Null below API 17, where WebSettings.getDefaultUserAgent does not exist; any Throwable
		// from the call is reported and swallowed so DeviceInfo is still emitted with a null
		// agent.
		try {
			if (Build.VERSION.SDK_INT >= 17) {
				userAgent = WebSettings.getDefaultUserAgent(provider.application);
			}
		} catch (Throwable e) {
			ErrorReporter.report(e, "");
		}
		// Boolean flags are encoded as "1" or "0"; the arguments must stay in DeviceInfo's
		// constructor order.
		return Single.just(
				info = new DeviceInfo(gaid.gaid, gaid.optOut ? "1" : "0", gaid.status, version, manufacturer, brand, model, user, displayWidth, displayHeight, displayDpiX, displayDpiY, rooted, source, apiKey, emulated, userAgent)
		);
	}
}
