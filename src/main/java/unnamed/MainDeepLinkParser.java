/*
 * Declares the app's deep link routes and matches a URI string against them for
 * DeepLinkDispatcher. Every entry is a CLASS entry with a null method, so a match makes the
 * dispatcher start the listed activity directly. Most routes open MainActivity; one opens
 * LoginActivity and one opens ExternalAppActivity. Placeholders in braces become named parameters,
 * which the dispatcher copies into the target intent's extras.
 */
package unnamed;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;
import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.deeplinks.ExternalAppActivity;
import com.ixdavel.android.app.ui.login.LoginActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MainDeepLinkParser implements Parser {
    public static final List<DeepLinkEntry> entries = Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry("empty://main/earn", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/earn/{offer_id}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/redeem", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/redeem/vendor/{vendor_id}/denomination/{denomination_id}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/share", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/redeemed_gifts", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/redeemed_gift/{redeemed_gift_id}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/sharing_stats", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/support", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/history", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/channel/{channel_id}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/web_offers", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/web_offers/{offer_id}", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/channel", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/timed_offers", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
            new DeepLinkEntry("empty://main/active_timed_offers", DeepLinkEntry.Type.CLASS, MainActivity.class, null),

            new DeepLinkEntry("empty://login", DeepLinkEntry.Type.CLASS, LoginActivity.class, null),
            new DeepLinkEntry("empty://external_app/{app_package_name}", DeepLinkEntry.Type.CLASS, ExternalAppActivity.class, null)
    ));

    @Override
    public DeepLinkEntry parseUri(String uri) {
        // The first matching entry wins, so a new route that overlaps an existing template must be
        // placed to reflect which one should take precedence.
        for (DeepLinkEntry entry : entries) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        // Null tells DeepLinkDispatcher.findEntry to try the next parser; if none is left, the
        // dispatch fails as having no registered entity.
        return null;
    }
}
