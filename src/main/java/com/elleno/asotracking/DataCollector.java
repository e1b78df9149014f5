/*
 * Gathers device, app, locale and advertising details into a string map and turns a tracked event
 * into a request URL. collectData first fetches the advertising configuration asynchronously, then
 * builds the map in collectedData and hands it to the caller's Callback, substituting an empty map
 * when none was produced. buildURL later reads that map back from the event, together with
 * selected event parameters, and encodes them as query parameters under a fixed endpoint path. The
 * configuration manager is refreshed once in the constructor, and the device settings manager
 * supplies the opt-outs and client id consulted while collecting.
 */
package com.elleno.asotracking;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

class DataCollector {

    protected static final String ELLENO_ENDPOINT_1 = "https://a.elleno.com/";
    

    /**
     * Receives the finished map; collectData invokes it from inside the advertising configuration
     * callback, so subclasses must not assume it runs before collectData returns.
     */
    static abstract class Callback {
    abstract void didCollectData(Map<String, String> collectedData);
    }


    DataCollector(Context applicationContext,
        EllenoConfigurationManager configurationManager,
        EllenoDeviceSettingsManager deviceSettingsManager) {
    
    mConfigurationManager = configurationManager;
        // Refreshed with the context as passed, before anything else, so the configuration later
        // read in collectedData, such as the Facebook attribution flag, reflects this update.
        mConfigurationManager.updateConfiguration(applicationContext);

        // Stores the application-wide context rather than the caller's context, and every later
        // lookup goes through this field.
        mApplicationContext = applicationContext.getApplicationContext();
        mDeviceSettingsManager = deviceSettingsManager;

    }


    void collectData(final Callback callback) {
        
        if (mApplicationContext == null) {
            callback.didCollectData(new HashMap<String, String>());
        }
        
        // The map is built only once the advertising configuration arrives, because the
        // advertising id and the limit-tracking flag come from it.
        EllenoAdvertisingConfiguration.create(mApplicationContext, 
                new EllenoAdvertisingConfiguration.Callback() {
            @Override
            protected void didRetrieveAdvertisingConfiguration(EllenoAdvertisingConfiguration androidAdvertisingConfig) {

                if (mTestHasBeenReset) {
                    // This period between the beginning of the retrieval of the advertising
                    // configuration and this point is the async period during which
                    // mTestHasBeenReset could get set. If it gets set, we no longer wish to continue.
                
                    return;
                }
            
                // Hook for subclasses that runs before the map is built; the base implementation
                // does nothing.
                didGetAdvertisingConfiguration(androidAdvertisingConfig);
            
                Map<String, String> data = null;
                
                try {
                    data = collectedData(androidAdvertisingConfig);
                }
                finally {
                    // The finally block guarantees the callback gets a non-null map even when
                    // collectedData throws; the exception still propagates after the callback
                    // returns.
                    if (data == null) data = new HashMap<String, String>();
                
                    callback.didCollectData(data);
                }
            }
                });
    }
      
    
    protected Map<String, String> collectedData(EllenoAdvertisingConfiguration androidAdvertisingConfig) {
        
        Map<String, String> data = new HashMap<String, String>();
    
        data.put(URLKey.appid.toString(), mApplicationContext.getPackageName());
        
        // Both advertising keys are added only when the Google Play library is present and Play
        // services are available; otherwise neither key appears in the map.
        if (androidAdvertisingConfig.isGooglePlayLibraryPresent() 
                && androidAdvertisingConfig.isGooglePlayServicesAvailable()
         ) {          
            data.put(
                URLKey.a_id.toString(), 
                androidAdvertisingConfig.getAdvertisingIdentifier());
        
            data.put(
                URLKey.a_enabled.toString(), 
                androidAdvertisingConfig.limitAdTracking() ? "0" : "1");
        }

        // Exactly one of the disabled marker or the device id is written, never both.
        if (mDeviceSettingsManager.getDisableGetDeviceId()) {
            data.put(URLKey.deviceiddisabled.toString(), "1");
        }
        else {
            data.put(URLKey.deviceid.toString(), EllenoDeviceSettingsManager.getDeviceId(mApplicationContext));
        }
    
        data.put(URLKey.udid.toString(), EllenoDeviceSettingsManager.getAndroidId(mApplicationContext));
    
        data.put(URLKey.device.toString(), Build.MODEL);
    
        String clientId = mDeviceSettingsManager.getClientId();
        // An empty client id is left out rather than sent as an empty value; getClientId must not
        // return null here.
        if (clientId.length() > 0) data.put(URLKey.clientid.toString(), clientId);
        
        if (mConfigurationManager.getEllenoConfiguration().isFacebookAttributionEnabled()) {
            String facebookAttributionId = FacebookAttribution.getAttributionId(mApplicationContext);
            
            if (facebookAttributionId != null) {
                data.put(URLKey.fb_id.toString(), facebookAttributionId);
            }
        }
    
        /*
         * These fields may or may not have a value. If the value is not null, add the value to the data.
         * All of the fields may not have a value some of the time.
         */
    
        String packageName = mApplicationContext.getPackageName();
        
        // Failures while reading package data are logged and swallowed, so app_version and
        // app_name may be missing while the rest of the map is still returned.
        try {
            PackageManager packageManager = mApplicationContext.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        
            data.put(URLKey.app_version.toString(), packageInfo.versionName);
            ApplicationInfo applicationInfo = 
                packageManager.getApplicationInfo(packageName, 0);

            String appName = applicationInfo.loadLabel(packageManager).toString();

            if (appName != null) data.put(URLKey.app_name.toString(), appName);
        } catch (NameNotFoundException e) {
            // non-critical, so just warn that we could not collect some of the information
            Log.e("EllenoTracking", "Could not access package: " + packageName);
        } catch (Exception ex) {
            Log.e("EllenoTracking", "Unexpected exception", ex);
        }
    
        data.put(URLKey.system_version.toString(), android.os.Build.VERSION.RELEASE);
    
        data.put(URLKey.system_name.toString(), android.os.Build.PRODUCT);
    
        Locale locale = mApplicationContext.getResources().getConfiguration().locale;
    
        data.put(URLKey.country.toString(), locale.getCountry());
    
        data.put(URLKey.lang.toString(), locale.getLanguage());
        
        data.put(URLKey.timezone.toString(), TimeZone.getDefault().getDisplayName());

    
        // getRawOffset is in milliseconds and ignores daylight saving; integer division gives
        // seconds, e.g. UTC+2 gives 7200000 / 1000 = "7200", and UTC-5:30 gives "-19800".
        data.put(URLKey.gmtoffset.toString(), "" + (TimeZone.getDefault().getRawOffset() / 1000));
        // Recorded as "1" or "0"; buildURL deliberately moves this key to the end of the query.
        data.put(URLKey.app_tracking_enabled.toString(), mDeviceSettingsManager.isAppTrackingEnabled() ? "1" : "0");

        return data;
    }


    
    /**
     * The query is assembled in a fixed order: collected device fields in URLKey declaration
     * order, then the listed event parameters, then app_tracking_enabled last. Returns null when
     * the assembled string is not a valid URL.
     */
    protected URL buildURL(EllenoEvent event) {
    
        Map<String, String> eventParameters = event.getParameters();
        Map<String, String> collectedData = event.getCollectedData();
        
        String eventValue = eventParameters.get(EllenoEvent.Parameter.EVENT.keyString());
        
        // keys that will be extracted from the list of eventParameters
        String[] eventParameterKeys = {EllenoEvent.Parameter.EVENT.keyString(), 
            EllenoEvent.Parameter.USERNAME.keyString(), 
            EllenoEvent.Parameter.TVALUE.keyString(), 
            EllenoEvent.Parameter.FVALUE.keyString(),
            EllenoEvent.Parameter.IVALUE.keyString(),
            EllenoEvent.Parameter.PURCHASE_RECEIPT_DATA.keyString()
        };
        
        EllenoTrackingManager.logDebug("Event: " + eventValue);
    
        URLParameters urlParameter = new URLParameters();
    
        // make sure that all the default collected data are available in the url
        for (URLKey key : URLKey.values()) {
            
            String keyString = key.toString();
            
            // Leaves app_tracking_enabled out of this pass; it is appended after the event
            // parameters further down.
            if (keyString == URLKey.app_tracking_enabled.toString()) continue;
            
            // skip when collectedData is not set
            if (collectedData == null) continue;
        
            String value = collectedData.get(keyString);

            if (value != null) {
                safelyAddParameter(urlParameter, keyString, value);
            }
        }

    
        // Only the keys listed in eventParameterKeys are sent; any other event parameters are
        // ignored, and keys with null values are skipped.
        for (String currentKey : eventParameterKeys) {
            String currentValue = eventParameters.get(currentKey);
        
            if (currentValue != null) { 
                safelyAddParameter(urlParameter, currentKey, currentValue);
            }
        }

        // tracking enabled is added last, after the event parameters
            
        if (collectedData != null 
            && collectedData.containsKey(URLKey.app_tracking_enabled.toString())) {
            
            safelyAddParameter(urlParameter, URLKey.app_tracking_enabled.toString(), 
                collectedData.get(URLKey.app_tracking_enabled.toString()));
        
        }

    
        URL url = null;
    
        try {
            String packageName = mApplicationContext.getPackageName();
       
            String serverUrl = ELLENO_ENDPOINT_1 + "50026" + "/" 
                + "android" + "/" + packageName + "/" + "event" + "?" + urlParameter.queryString();
    
            url = new URL(serverUrl);
        } catch (MalformedURLException e) {
            Log.e("EllenoTracking", "Problem creating URL", e);
        }
        
        return url;
    }
    

  
    /**
     * Adds a single pair, logging and dropping it if URLParameters.add reports an encoding
     * failure, so one bad value never aborts building the rest of the URL.
     */
    protected static void safelyAddParameter(URLParameters urlParameter, String key, String value) {
        
        try {
            urlParameter.add(key, value);
        } catch (UnsupportedEncodingException e) {
        
            Log.e("EllenoTracking", "Problem creating URL query key: " 
                + key + " value:" + value, e);
        }
    }
 
    
    protected void didGetAdvertisingConfiguration(EllenoAdvertisingConfiguration androidAdvertisingConfig) {
    }


    protected Context context() {
        return mApplicationContext;
    }
    
    
    protected EllenoDeviceSettingsManager deviceSettingsManager() {
        return mDeviceSettingsManager;
    }
    
    
    protected EllenoConfigurationManager configurationManager() {
        return mConfigurationManager;
    }
    

    /**
     * Each constant's name, obtained via toString, is used as both the map key and the query key,
     * and the declaration order sets the order of the collected fields in the query.
     */
    private enum URLKey {
        appid,
        a_id,
        a_enabled,
        
        deviceiddisabled,
        deviceid,
        udid,
        
        device,

        clientid,
        
        fb_id,

        app_version,
        app_name,
        system_version,
        system_name,

        country,
        lang,
        
        timezone,
        gmtoffset,

        app_tracking_enabled
    }

    
    private final EllenoConfigurationManager mConfigurationManager;

    private final Context mApplicationContext;
    private final EllenoDeviceSettingsManager mDeviceSettingsManager;
    
    private boolean mTestHasBeenReset = false;
}
