package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.ixdavel.android.app.IxdavelApp;

import java.net.URISyntaxException;
import java.util.Locale;

public class DeepLinkUtils {

  public static boolean handleDeepLink(Activity activity, final String deeplinkUrl) {
    if (TextUtils.isEmpty(deeplinkUrl)) {
      IllegalArgumentException exception =
          new IllegalArgumentException("DeepLinkUtils.checkDeepLink isEmpty");
      // The blank link is reported, yet true is returned, which is the same result as a link that
      // was started.
      ErrorReporter.report(exception, exception.getMessage());
      return true;
    }

    if (deeplinkUrl.startsWith("empty://")) {
      activity.startActivity(IntentFactory.viewUri(deeplinkUrl));
      activity.finishAffinity();
      return true;
    }

    if (deeplinkUrl.startsWith("intent://")) {
      try {
        // A malformed link throws URISyntaxException, which is reported before control falls
        // through to the generic non-web check below.
        Intent intent = Intent.parseUri(deeplinkUrl, Intent.URI_INTENT_SCHEME);
        if (intent != null) {
          // The parsed intent must accept BROWSABLE, and it loses its explicit component and
          // selector. Its URI read, write, persistable and prefix grant flags are also cleared.
          intent.addCategory(Intent.CATEGORY_BROWSABLE);
          intent.setComponent(null);
          intent.setSelector(null);
          intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
              | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
              | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
              | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
          PackageManager packageManager = activity.getPackageManager();
          // check if it's not possible to redirect user to application
          if (packageManager.resolveActivity(intent, 0) == null) {
            // When nothing resolves the intent, its "browser_fallback_url" extra is opened as a
            // plain VIEW intent; with no fallback, the link is reported and false is returned.
            String fallback = intent.getStringExtra("browser_fallback_url");
            if (fallback == null) {
              ErrorReporter.report(new Exception(String.format(Locale.US, "Can't open deeplink url: %s", deeplinkUrl)), "");
              return false;
            }
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(fallback));
          }
          activity.startActivity(intent);
          activity.finishAffinity();
          return true;
        }
      } catch (URISyntaxException e) {
        ErrorReporter.report(e, "");
      }
    }

    //check if we're really not able to open the deeplink in third party apps
    if (!deeplinkUrl.startsWith("http://") && !deeplinkUrl.startsWith("https://")) {
      final Intent nonHttpIntent = new Intent(Intent.ACTION_VIEW);
      nonHttpIntent.setData(Uri.parse(deeplinkUrl));
      final PackageManager packageManager = IxdavelApp.getInstance().getPackageManager();
      int result = packageManager.queryIntentActivities(nonHttpIntent, 0).size();
      if (result > 0) {
        activity.startActivity(nonHttpIntent);
        activity.finishAffinity();
        return true;
      } else {
        ErrorReporter.report(new Exception(String.format(Locale.US, "Can't open deeplink url: %s", deeplinkUrl)), "");
      }
    }
    return false;
  }

}
