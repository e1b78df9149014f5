package com.brarevio.internal.ads;

import android.net.Uri;

import com.brarevio.internal.AdvertisingInfo;
import com.brarevio.internal.core.NetworkRequest;
import com.brarevio.internal.core.SPXContext;
import com.brarevio.internal.util.Encrypt;
import com.brarevio.internal.util.SPXLog;
import com.brarevio.internal.util.info.AppInfo;
import com.brarevio.internal.util.info.DeviceInfo;
import com.brarevio.v3.SpotXAd;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An implementation of {@link com.brarevio.internal.core.NetworkRequest} for making
 * requests to the ad platform.
 */
public class SpotMarketRequest extends NetworkRequest<InputStream> {
    private static final String TAG = SpotMarketRequest.class.getSimpleName();

    private final SpotXAd.Friend friend = SpotXAd.friend(this);

    private final JSONObject _params;
    private final String _channelID;

    /**
     * Creates a new {@link SpotMarketRequest} object, fully formed by all the
     * other required values.
     *
     * @param ctx The application context.
     * @param channelID The ID of the channel to request ads from.
     * @param params A JSON object containing the HTTP GET parameters to be
     *               appended to the request.
     */
    public SpotMarketRequest(SPXContext ctx, String channelID, JSONObject params) {
        super(ctx);
        this._channelID = channelID;
        this._params = params;
    }

    @Override
    protected void onPrepare() {
        // No need, just use the default HttpURLConnection object.
    }

    @Override
    protected String onCreateURL() {
        // The base URL can be overridden in settings. The channel ID is added as the last path
        // segment.
        String vastSearchUrl = _ctx.getSettings().getString(
                "spot_market_request.vast_search_url",
                "https://search.adexchange.example/vast/2.0/"
        );
        Uri.Builder url = Uri.parse(vastSearchUrl).buildUpon()
                .appendPath(_channelID);
        String key;

        // Add required parameters.
        addInfoParams();

        for (Iterator<String> keys = _params.keys(); keys.hasNext(); ) {
            key = keys.next();
            // optJSONArray gives null for non-array values. An array becomes repeated "key[]"
            // parameters, so {"k":["a","b"]} gives k[]=a&k[]=b. Any other value is sent as its
            // string form.
            JSONArray value = _params.optJSONArray(key);

            if (value != null) {
                for (int i = 0; i < value.length(); ++i) {
                    url.appendQueryParameter(key + "[]", value.optString(i, ""));
                }
            } else {
                url.appendQueryParameter(key, _params.optString(key, ""));
            }
        }

        return url.toString();
    }

    @Override
    protected void onRequest(HttpURLConnection c) throws IOException {
        // Turns off caching so every ad request reaches the server instead of getting a stored
        // response.
        c.setUseCaches(false);
    }

    @Override
    protected InputStream onResponse(HttpURLConnection c) throws IOException {
        // Stays null for any non-200 status or unsupported content type, and the caller gets that
        // null.
        InputStream stream = null;

        int responseCode = c.getResponseCode();

        // Handle some basic errors.
        if (responseCode != 200) {
            SPXLog.d(TAG, "Invalid response code: " + c.getResponseCode());
        } else {
            // Lower-cases with Locale.US so case mapping does not depend on the device locale, and
            // drops everything after the first ";". For example, "Text/XML; charset=UTF-8" becomes
            // "text/xml".
            String contentType = c.getContentType() == null ? "" :
                    c.getContentType().toLowerCase(Locale.US).split(";", 2)[0];

            switch (contentType) {
                case "text/xml":
                case "application/xml":
                    // The two supported content types.
                    stream = c.getInputStream();
                    break;

                default:
                    SPXLog.d(TAG, "Unsupported Content-Type: " + contentType);
                    break;
            }
        }

        return stream;
    }

    /**
     * Appends the default HTTP GET parameters needed for the market request
     * to work properly.
     */
    private void addInfoParams() {
        AppInfo appInfo = new AppInfo(_ctx);
        DeviceInfo deviceInfo = new DeviceInfo(_ctx);
        AdvertisingInfo.Info adInfo = _ctx.getAdvertisingInfo();

        try {
            // Add SDK information
            _params.put("app[ext][spotxsdk][ver]", "3.1.1");
            _params.put("app[ext][spotxsdk][name]", "spotx-sdk-android");

            // Add information about the application which is making the
            // requests.
            _params.put("app[name]", appInfo.getAppName());
            _params.put("app[version]", appInfo.getAppVersionName());
            _params.put("app[bundle]", appInfo.getPkgName());
            // Only a SHA-1 of the advertising ID followed by the app UID is sent here, not the two
            // values themselves.
            _params.put("app[uid]", Encrypt.sha1(adInfo.id + appInfo.getUid()));

            // Add information about the device.
            _params.put("device[connectiontype]", Integer.toString(deviceInfo.getConnectionType()));
            _params.put("device[osv]", deviceInfo.getDeviceOsVersion());
            _params.put("device[make]", deviceInfo.getDeviceMake());
            _params.put("device[model]", deviceInfo.getDeviceModel());
            _params.put("device[geo][country]", deviceInfo.getCountryCode());
            _params.put("device[ifa]", adInfo.id);
            _params.put("device[lang]", deviceInfo.getLanguageCode());
            _params.put("device[ua]", System.getProperty("http.agent"));

            String carrierId = deviceInfo.getCarrierId();

            // The carrier key is left out entirely when no carrier ID is available.
            if (carrierId != null) {
                _params.put("device[carrier]", carrierId);
            }

            double latitude = deviceInfo.getLatitude();
            double longitude = deviceInfo.getLongitude();

            // The lat/lon are sent as numbers, not strings. A value of 0 for
            // both means the location couldn't be obtained.
            if (latitude != 0 || longitude != 0) {
                _params.put("device[geo][lat]", latitude);
                _params.put("device[geo][lon]", longitude);
                _params.put("device[geo][type]", "1");
            }

            // If the width or height wasn't specified, attempt to get them
            // from the device.
            if (!_params.has("player_width")) {
                _params.put("player_width", deviceInfo.getDeviceWidth());
            }

            if (!_params.has("player_height")) {
                _params.put("player_height", deviceInfo.getDeviceHeight());
            }

            // Lastly indicate whether the user has opted-out for ad tracking.
            _params.put("device[lmt]", adInfo.isLimitAdTrackingEnabled ? "1" : "0");
        } catch (JSONException e) {
            // A JSONException stops at the failing put. Keys added before it stay, later ones are
            // skipped, and the request is still built.
            SPXLog.w(TAG, e.getMessage());
        }
    }
}
