package unnamed;

import android.content.Intent;
import android.net.Uri;

/**
 * Builds ACTION_VIEW intents for in-app links; the URI alone picks the screen.
 */
public final class IntentFactory {

    private IntentFactory() {}

    public static Intent viewUri(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    public static String earnUrl() {
        return "empty://main/earn";
    }

    public static Intent earnIntent() {
        return viewUri(earnUrl());
    }

    public static String webOffersUrl() {
        return "empty://main/web_offers";
    }

    public static Intent webOffersIntent() {
        return viewUri(webOffersUrl());
    }

    public static Intent activeTimedOffersIntent() {
        return viewUri("empty://main/active_timed_offers");
    }

    public static Intent redeemIntent() {
        return viewUri("empty://main/redeem");
    }

    public static Intent shareIntent() {
        return viewUri("empty://main/share");
    }
}
