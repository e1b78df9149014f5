/*
 * Turns a failed job-scheduling result code into a reported exception that names the job tag and a
 * readable error name.
 */
package unnamed;

import java.util.Locale;

public class JobErrorReporter {

  public static void reportJobError(String tag, int errorCode) {
    // Zero reports nothing. Codes 2, 3 and 4 get names, and any other nonzero code, such as 1 or
    // -5, is reported as UNKNOWN_ERROR with its number.
    if (errorCode != 0) {
      String errorName = "UNKNOWN_ERROR";
      switch (errorCode) {
        case 2:
          errorName = "NO_DRIVER_AVAILABLE";
          break;
        case 3:
          errorName = "UNSUPPORTED_TRIGGER";
          break;
        case 4:
          errorName = "BAD_SERVICE";
          break;
        default:
          break;
      }
      Exception exception = new Exception(String.format(Locale.US,
          "Job scheduled with tag: %s has been unsuccessfully started due to: %s error code: %d", tag, errorName, errorCode));
      ErrorReporter.report(exception, "");
    }
  }

}
