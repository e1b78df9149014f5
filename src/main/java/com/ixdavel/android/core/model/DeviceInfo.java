package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceInfo {

    /**
     * Fields are final and set only by the constructor, so only emulator and userAgent can change
     * after creation.
     */
    @Expose
    @SerializedName("advertising_identifier")
    public final String gaid;

    /**
     * Flags and display metrics are carried as strings, matching how they are serialized.
     */
    @Expose
    @SerializedName("limit_ad_tracking_enabled")
    public final String limitAdTrackingEnabled;

    @Expose
    @SerializedName("adid_status")
    public final String adIdStatus;

    @Expose
    @SerializedName("release_version")
    public final String releaseVersion;

    @Expose
    @SerializedName("manufacturer")
    public final String manufacturer;

    @Expose
    @SerializedName("brand")
    public final String brand;

    @Expose
    @SerializedName("model")
    public final String model;

    @Expose
    @SerializedName("user")
    public final String user;

    @Expose
    @SerializedName("display_pixel_width")
    public final String displayWidth;

    @Expose
    @SerializedName("display_pixel_height")
    public final String displayHeight;

    @Expose
    @SerializedName("display_xdpi")
    public final String displayXDpi;

    @Expose
    @SerializedName("display_ydpi")
    public final String displayYDpi;

    @Expose
    @SerializedName("rooted")
    public final String rooted;

    @Expose
    @SerializedName("share_token")
    public final String shareToken;

    @Expose
    @SerializedName("apps_flyer_identifier")
    public final String appsflyerId;

    @Expose
    @SerializedName("emulator")
    public String emulator;

    @Expose
    @SerializedName("user_agent")
    public String userAgent;

    /**
     * Device identifiers that the older generation's collectors (ContextDeviceInfoCollector,
     * DummyDeviceInfoCollector) send besides the fields above; null, and so left out of the JSON,
     * when built with the shorter constructor.
     */
    @Expose
    @SerializedName("android_id")
    public String androidId;

    @Expose
    @SerializedName("device_id")
    public String deviceId;

    @Expose
    @SerializedName("serial_number")
    public String serial;

    @Expose
    @SerializedName("sim_serial_number")
    public String iccid;

    @Expose
    @SerializedName("subscriber_id")
    public String imsi;

    @Expose
    @SerializedName("imei")
    public String imei;

    @Expose
    @SerializedName("meid")
    public String meid;

    @Expose
    @SerializedName("mac_address")
    public String macAddress;


    /**
     * Argument order must match the parameter list exactly; all of them are strings, so a swapped
     * pair still compiles.
     */
    public DeviceInfo(String gaid, String limitAdTrackingEnabled, String adIdStatus, String releaseVersion,
                      String manufacturer, String brand, String model, String user, String displayWidth,
                      String displayHeight, String displayXDpi, String displayYDpi, String rooted, String shareToken,
                      String appsflyerId, String emulator, String userAgent) {
        this.gaid = gaid;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        this.adIdStatus = adIdStatus;
        this.releaseVersion = releaseVersion;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.model = model;
        this.user = user;
        this.displayWidth = displayWidth;
        this.displayHeight = displayHeight;
        this.displayXDpi = displayXDpi;
        this.displayYDpi = displayYDpi;
        this.rooted = rooted;
        this.shareToken = shareToken;
        this.appsflyerId = appsflyerId;
        this.emulator = emulator;
        this.userAgent = userAgent;
    }

    /**
     * The older generation's argument order, with the device identifiers after the GAID fields.
     */
    public DeviceInfo(String gaid, String limitAdTrackingEnabled, String adIdStatus, String androidId,
                      String deviceId, String serial, String iccid, String imsi, String imei, String meid,
                      String releaseVersion, String manufacturer, String brand, String model, String macAddress,
                      String user, String displayWidth, String displayHeight, String displayXDpi,
                      String displayYDpi, String rooted, String shareToken, String appsflyerId) {
        this(gaid, limitAdTrackingEnabled, adIdStatus, releaseVersion, manufacturer, brand, model, user,
                displayWidth, displayHeight, displayXDpi, displayYDpi, rooted, shareToken, appsflyerId, null, null);
        this.androidId = androidId;
        this.deviceId = deviceId;
        this.serial = serial;
        this.iccid = iccid;
        this.imsi = imsi;
        this.imei = imei;
        this.meid = meid;
        this.macAddress = macAddress;
    }
}
