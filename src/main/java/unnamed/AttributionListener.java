package unnamed;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.Map;

/**
 * Failures are only logged at debug level; conversion and attribution data are received and
 * ignored.
 */
public class AttributionListener implements AppsFlyerConversionListener {

    @Override
    public void onInstallConversionFailure(String message) {
        ErrorReporter.debug(message);
    }

    @Override
    public void onAttributionFailure(String message) {
        ErrorReporter.debug(message);
    }

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> map) {

    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {

    }
}
