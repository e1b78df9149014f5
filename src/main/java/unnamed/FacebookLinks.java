/*
 * Builds a VIEW intent for a web resource, sending it through the Facebook app when that app is
 * installed and enabled.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class FacebookLinks {

  public static Intent buildFacebookIntent(PackageManager packageManager, String resource) {
    Uri targetUri = Uri.parse(resource);

    try {
      // If the package is absent, NameNotFoundException is swallowed and the plain parsed resource
      // is kept; a disabled app keeps it as well.
      ApplicationInfo info = packageManager.getApplicationInfo("com.facebook.katana", 0);
      if (info.enabled) {
        targetUri = Uri.parse("fb://facewebmodal/f?href=" + resource);
      }
    } catch (PackageManager.NameNotFoundException ignored) {
    }

    return new Intent(Intent.ACTION_VIEW, targetUri);
  }

}
