/*
 * Reports whether a file named "su" exists in any of a fixed list of system directories.
 */
package unnamed;

import java.io.File;

public class RootChecker {

  public static boolean isRooted() {
    try {
      return hasSuBinary("su");
    } catch (Throwable throwable) {
      // Any Throwable from the file checks is reported and then treated as not rooted.
      ErrorReporter.report(throwable, throwable.getMessage());
    }
    return false;
  }

  private static boolean hasSuBinary(String file) {
    final String[] places = {"/sbin/", "/system/bin/", "/system/xbin/",
        "/data/local/xbin/", "/data/local/bin/", "/system/sd/xbin/",
        "/system/bin/failsafe/", "/data/local/"};
    // The directories are checked in order, and the first one that has the file ends the search
    // with true.
    for (String place : places)
      if ((new File(place + file)).exists())
        return true;
    return false;
  }
}
