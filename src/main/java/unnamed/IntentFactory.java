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
}
