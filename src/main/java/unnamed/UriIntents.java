/*
 * Classifies URI strings and builds intents for them; each method parses the string afresh with
 * Uri.parse.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public class UriIntents {

  public static boolean isWebOrMarketUri(String source) {
    Uri uri = Uri.parse(source);
    // True for any market URI, or for an http or https URI whose host is play.google.com. An https
    // URI on any other host is false, and so is a mailto URI.
    return ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()) || "market".equals(uri.getScheme())) &&
        (("market".equals(uri.getScheme()) || "play.google.com".equals(uri.getHost())));
  }

  public static boolean isMailtoUri(String source) {
    Uri uri = Uri.parse(source);
    return "mailto".equals(uri.getScheme());
  }

  public static Intent createViewIntent(String source) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(source));
    return intent;
  }

  public static Intent createSendToIntent(String source) {
    // SENDTO carries only the parsed URI as data and adds no extras.
    Intent intent = new Intent(Intent.ACTION_SENDTO);
    intent.setData(Uri.parse(source));
    return intent;
  }

}
