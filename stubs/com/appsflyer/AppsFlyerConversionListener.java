// Stand-in for the AppsFlyer SDK's AppsFlyerConversionListener: the callbacks of install
// conversion and app-open attribution data (the stand-in never calls them by itself).
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onInstallConversionDataLoaded(Map<String, String> conversionData);

    void onInstallConversionFailure(String errorMessage);

    void onAppOpenAttribution(Map<String, String> attributionData);

    void onAttributionFailure(String errorMessage);
}
