/*
 * Runnable that captures a WebActivity and a URL and, when run, passes both to
 * WebActivity.openPlayStore; callers build one through create.
 */
package unnamed;

import com.ixdavel.android.app.ui.web.WebActivity;

public final class WebActivityLoadTask implements Runnable {
  private final WebActivity activity;
  private final String url;

  private WebActivityLoadTask(WebActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void run() {
    WebActivity.openPlayStore(activity, url);
  }

  public static Runnable create(WebActivity activity, String url) {
    return new WebActivityLoadTask(activity, url);
  }
}
