/*
 * Static helpers for checking an email's format and for writing an Intent as one readable line for
 * logs or reports.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Patterns;

public class CommonUtils {

  private static final String[] SIZE_SUFFIXES = {"", "K", "M", "B", "T", "P", "E"};

  public static boolean isValidEmail(CharSequence email) {
    // Null or empty input gives false before the platform email pattern is tried, and the whole
    // sequence must match that pattern.
    return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }

  public static String describeIntent(Intent intent) {
    // A null intent gives an empty string. Otherwise a null action or data prints as "null", and
    // each part ends with a space, e.g. "action: A data: null extras: k=v ".
    if (intent == null) {
      return "";
    }

    StringBuilder builder = new StringBuilder();

    builder.append("action: ");
    builder.append(intent.getAction()).append(" ");

    builder.append("data: ");
    builder.append(intent.getDataString()).append(" ");

    builder.append("extras: ");
    if (intent.getExtras() != null) {
      for (String key : intent.getExtras().keySet()) {
        builder.append(key).append("=").append(intent.getExtras().get(key)).append(" ");
      }
    }

    return builder.toString();
  }

}
