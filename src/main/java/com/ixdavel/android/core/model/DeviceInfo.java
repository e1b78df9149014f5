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
}
