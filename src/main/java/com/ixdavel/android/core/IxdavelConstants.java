/*
 * Shared string and int constants for the SDK: error codes, offer wall types, advertising ID
 * status values, a referrer key, and ad placement and channel IDs. Code that needs one of these
 * values reads the static field, so the text stays the same in every place that uses it.
 */
package com.ixdavel.android.core;

/**
 * Shared SDK constants
 */
public class IxdavelConstants {
    public static final String AERSERV_FMA_APP_ID = "AERSERV_APP_ID_PLACEHOLDER";
    public static final String AERSERV_PLC_DEBUG = "1000741";
    public static final String AERSERV_PLC_VIDEO_PREROLLS = "1017788";
    public static final String AERSERV_PLC_VIDEO_REWARDED = "1018544";

    /**
     * This holds the same ID as AERSERV_PLC_VIDEO_REWARDED, so both names select the same
     * placement.
     */
    public static final String AERSERV_PLC_VIDEO_WATCH_AND_PLAY = "1018544";

    public static final int DEFAULT_AD_COUNT_LIMIT = 3;
    public static final int DEFAULT_AD_REQUEST_INTERVAL = 20;

    /**
     * Error codes are plain upper-case strings, so callers compare them with equals and not by
     * identity.
     */
    public static final String ERROR_AUTHENTICATION_FAILED = "AUTHENTICATION_FAILED";
    public static final String ERROR_CLICK_FAILED = "CLICK_FAILED";
    public static final String ERROR_DEVICE_ENROLL_FAILED = "DEVICE_ENROLL_FAILED";
    public static final String ERROR_GIFT_REDEEM_FAILED = "GIFT_REDEEM_FAILED";
    public static final String ERROR_MAINTENANCE_MODE = "MAINTENANCE_MODE";
    public static final String ERROR_SHARER_TOKEN_NOT_SET = "SHARER_TOKEN_NOT_SET";
    public static final String ERROR_UNSUPPORTED_APP_VERSION = "UNSUPPORTED_APP_VERSION";
    public static final String ERROR_USER_ENROLL_FAILED = "USER_ENROLL_FAILED";
    public static final String ERROR_PARAMETER_ERROR = "PARAMETER_ERROR";
    public static final String ERROR_MISSING_RESOURCE = "MISSING_RESOURCE";

    public static final String TYPE_OFFERS_ALL = "all_walls";
    public static final String TYPE_OFFERS_APP = "app_wall";
    public static final String TYPE_OFFERS_WEB = "offer_wall";

    /**
     * The "error" value appears as the adid_status entry in
     * DummyDeviceInfoCollector.DEVICE_INFO_S4_MINI_GAID_ERROR.
     */
    public static final String ADID_STATUS_ERROR = "error";
    public static final String ADID_STATUS_UNSUPPORTED = "unsupported";
    public static final String ADID_STATUS_CHANGED = "changed";

    public static final String REFERRER_SHARE_TOKEN_KEY = "share_token";

    public static final String SPOTX_CHANNEL_PREROLLS = "179746";
    public static final String SPOTX_CHANNEL_DEBUG = "85394";
}
