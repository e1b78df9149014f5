package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the link with a plain ACTION_VIEW intent when no Custom Tabs browser is installed.
 */
public class CustomTabsFallback implements CustomTabsLauncher.Fallback {

    @Override
    public void openUri(Activity activity, Uri uri) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
