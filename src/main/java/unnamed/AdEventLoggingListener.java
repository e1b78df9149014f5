/*
 * Adapts the AerServ event callback for logging: each event and its list are passed unchanged to
 * LoggedInActivity.logAerServEvent, together with the activity captured by create.
 */
package unnamed;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.AerServEventListener;
import com.ixdavel.android.app.ui.activities.LoggedInActivity;

import java.util.List;

public final class AdEventLoggingListener implements AerServEventListener {
  private final LoggedInActivity activity;

  private AdEventLoggingListener(final LoggedInActivity activity) {
    this.activity = activity;
  }

  public static AerServEventListener create(final LoggedInActivity activity) {
    return new AdEventLoggingListener(activity);
  }

  @Override
  public void onAerServEvent(final AerServEvent event, final List list) {
    // The raw List is forwarded exactly as received, and nothing here filters null.
    LoggedInActivity.logAerServEvent(activity, event, list);
  }
}
