package com.ixdavel.android.app.core.utils;

import android.content.Intent;
import android.net.Uri;

public class DeepLinkFactory {

    public static final String REDEEMED_GIFT_ID = "redeemed_gift_id";
    public static final String DENOMINATION_ID = "denomination_id";
    public static final String VENDOR_ID = "vendor_id";
    public static final String CHANNEL_ID = "channel_id";

    /**
     * Uri.parse does not validate its input, so a malformed link still produces an intent.
     */
    public static Intent custom(String deepLink) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
    }

    public static Intent login() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("freemyapps://login"));
    }

    public static Intent mainShare() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("freemyapps://main/share"));
    }

    public static Intent mainEarn() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("freemyapps://main/earn"));
    }

    public static Intent mainOffers() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("freemyapps://main/web_offers"));
    }

    public static Intent mainTV() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("freemyapps://main/channel"));
    }

    public static Intent mainRedeem() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("freemyapps://main/redeem"));
    }
}
